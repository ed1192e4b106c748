/*
 * Reads the team names from the command line and builds a Calendarizacion from them. It then
 * loops: it prints the menu, reads one line from standard input and sends the choice to the
 * tournament, until the user enters 0 or input runs out.
 */
package icc.equipos;

import java.util.Scanner;

/**
 * Inicia el torneo con los nombres de los equipos como argumentos
 * y ofrece un menu para simularlo ronda por ronda
 */
public class Main
{

  public static void main(String[] args)
  {
    // With zero or one name it prints the usage line and returns before any tournament is built.
    if(args.length < 2){
      System.out.println("Uso: java -jar target/equipos.jar EQUIPO1 EQUIPO2 ...");
      return;
    }
    Calendarizacion torneo = new Calendarizacion(args);
    Scanner sc = new Scanner(System.in);
    while(true){
      System.out.println();
      System.out.println("1. Simular ronda");
      System.out.println("2. Consultar resumen");
      System.out.println("3. Mostrar equipo");
      System.out.println("4. Campeon");
      System.out.println("0. Salir");
      // End of input ends the program, so piped input without a final 0 still stops instead of
      // looping forever.
      if(!sc.hasNextLine()){
        return;
      }
      switch(sc.nextLine().trim()){
        case "0":
          return;
        case "1":
          // simular reports true once the last round has been played, and MainTest expects the
          // message again on each later choice of 1.
          if(torneo.simular()){
            System.out.println("El torneo ha terminado.");
          }
          break;
        case "2":
          torneo.consultar();
          break;
        case "3":
          String[] nombres = torneo.equipos();
          for(int i=0;i<nombres.length;i++){
            System.out.println(i + " " + nombres[i]);
          }
          System.out.print("ID: ");
          if(!sc.hasNextLine()){
            return;
          }
          int id;
          // Non-numeric input becomes -1, so it takes the same invalid branch as an out-of-range
          // number, such as "x" or 9 with four teams.
          try{
            id = Integer.parseInt(sc.nextLine().trim());
          }catch(NumberFormatException e){
            id = -1;
          }
          if(id >= 0 && id < nombres.length){
            torneo.mostrar(id);
          }else{
            System.out.println("ID invalido.");
          }
          break;
        case "4":
          torneo.campeon();
          break;
        default:
          System.out.println("Opcion invalida.");
      }
    }
  }
}
