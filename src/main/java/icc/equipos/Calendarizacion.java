package icc.equipos;

import icc.colors.Colors;

import java.util.Random;

/**
 * Clase para calendarizar un torneo de Rondas
 * La idea general es crear una tabla para los juegos
 *
 * Para calcular los equipos contrincantes de cada ronda se utilizara la estrategia clasica
 * de rotacion "horizontal" del primer renglon
 *
 * En caso de una cantidad impar de equipos, es suficiente con desplazar los numeros una columna.
 * Ya que el modulo que se utiliza como desplazamiento garantiza que no se repitan partidos,
 * Esta estrategia implica utilizar un indice para los equipos que empieza desde cero
 * hasta tener el primer indice siendo equipos.length() - 1;
 *
 */
public class Calendarizacion
{

  /**
   * Fixed team indices. Position equipos.length - 1 of an even-sized list never enters the
   * rotation. It only ever plays against the last slot of ronda.
   */
  Equipo[] equipos;
  int[] ronda;
  int modulo;

  /**
   * Builds the first round. ronda holds v indices, where v is the odd number of rotating teams.
   * Pairs are read from consecutive slots. The last slot starts at 0 and rises by one every round,
   * so it also counts the rounds played.
   */
  public Calendarizacion(String [] nombres)
  {
    int v;
    equipos = new Equipo[nombres.length];
    for(int i=0;i<nombres.length;i++){
      equipos[i] = new Equipo(nombres[i]);
    }
    // distribuimos para crear la primer ronda
    // el estado inicial representa la ronda 1
    if(nombres.length % 2 == 1){
      v = nombres.length;
    }else{
      v = nombres.length-1;
    }
    ronda = new int[v];
    modulo = v;

    // The last slot is skipped and keeps its default 0. For 4 teams, v = 3 gives [1, 2, 0]: 1
    // plays 2, and 0 plays team 3. For 5 teams, v = 5 gives [1, 4, 2, 3, 0]: 1 plays 4, 2 plays 3,
    // and 0 rests.
    for(int i=0;i<v-1;i++) {
      // con k = i/2 + 1, las posiciones pares toman k y las impares v - k (modulo v)
      int k = (i/2)+1;
      if(i%2 == 0){
        ronda[i] = k % v;
      }else{
        ronda[i] = (v - k) % v;
      }

    }



  }

  public void mostrar(int i){
    System.out.println(equipos[i]);
  }

  public String[] equipos(){
    String n[] = new String[equipos.length];
    for(int i=0;i<equipos.length;i++){
      n[i] = equipos[i].getNombre();
    }
    return n;
  }

  public void consultar()
  {
    Colors.println("Torneo de Volleybol, resumen de la ronda "+ (ronda[ronda.length-1] + 1)  +":","\033[0;34m\033[1m");
    System.out.println();

    for(int  i=0;i<equipos.length;i++){
        System.out.print("\033[0;30m");
        System.out.print("\033[1m");
        System.out.print("\tID: ");
        System.out.print("\033[0m");
        System.out.println(i);
        System.out.println(equipos[i]);
    }
  }

  private String equipo(int i){
    return equipos[i].getNombre() + "("+i+")";
  }

  private void juego(int a, int b)
  {
    int[] e1,e2;
    int v1,v2;
    int i;
    Random rdm = new Random();
    e1 = new int[5];
    e2 = new int[5];
    v1 = 0;
    v2 = 0;
    // jugar cuatro sets a 25 puntos con diferencia de al menos 2
    for(i=0;i<e1.length-1;i++){
      // Both sides may score in the same pass, so a set can end above 25. For example, 24-24 can
      // become 25-25, and the loop below then plays on until the gap is 2.
      while(e1[i] < 25 && e2[i] < 25){
        if(rdm.nextDouble() > 0.5) { e1[i]++; };
        if(rdm.nextDouble() > 0.5) { e2[i]++; };
      }

      while(Math.abs(e1[i]-e2[i]) < 2 ) {
        if(rdm.nextDouble() > 0.5){ e1[i]++; };
        if(rdm.nextDouble() > 0.5){ e2[i]++; };
      }
      if(e1[i] > e2[i]){
        v1++;
      }else{
        v2++;
      }
    }

    // si quedan empatados se juega un quinto set a 15 puntos
    // con diferencia de al menos 2
    if(v1 == v2) {
      while(e1[i] < 15 && e2[i] < 15){
        if(rdm.nextDouble() > 0.5) { e1[i]++; };
        if(rdm.nextDouble() > 0.5) { e2[i]++; };
      }
      while(Math.abs(e1[i]- e2[i]) < 2) {
        if(rdm.nextDouble() > 0.5) { e1[i]++; };
        if(rdm.nextDouble() > 0.5) { e2[i]++; };
      }
      if(e1[i] > e2[i]){
        v1++;
      }else{
        v2++;
      }
    }

    // Each team receives the scores from its own side first.
    equipos[a].game(e1,e2);
    equipos[b].game(e2,e1);

    String c1,c2;
    if(v1 > v2){
      c1 = "\033[0;32m";
      c2 = "\033[0;31m";
    }else if(v1  < v2){
      c1 = "\033[0;31m";
      c2 = "\033[0;32m";
    }else{
      c1 = "\033[0;34m";
      c2 = "\033[0;34m";
    }

    System.out.println();
    System.out.print(c1);
    System.out.print("\033[1m");
    System.out.print(equipos[a].getNombre());
    System.out.print("\033[0m");
    System.out.print(" ");
    System.out.print("\033[1m");
    System.out.print(v1);
    System.out.print(" vs ");
    System.out.print(v2);
    System.out.print(" ");
    System.out.print(c2);
    System.out.print("\033[1m");
    System.out.print(equipos[b].getNombre());
    System.out.print("\033[0m");
    System.out.println();

    for(i=0;i<e1.length;i++){
      System.out.print("\033[1m");
      System.out.print(e1[i]);
      System.out.print(" - ");
      System.out.print(e2[i]);
      System.out.print("\033[0m");
      System.out.println();
    }

    System.out.println();
    System.out.println(a + " " + b);
  }

  /**
   * The last slot of ronda counts the rounds played. Play ends after exactly v rounds: the team
   * count when it is odd, or one less when it is even.
   */
  private boolean checkEnd(){
    if(equipos.length % 2 == 0){
      return ronda[ronda.length-1] == equipos.length-1;
    }
    return ronda[ronda.length-1] == equipos.length;
  }

  /**
   * The end check comes before the modulo. That way the final increment, which reaches v, is seen
   * as the end and is not wrapped back to 0.
   */
  public boolean simular(){

    if(checkEnd()){
      return true;
    }

    // Brings every slot back into 0..v-1 after the previous round's increment. For example, [1, 2,
    // 0] becomes [2, 3, 1] and then [2, 0, 1].
    for(int i=0;i<ronda.length;i++){
      ronda[i] = ronda[i] % modulo;
    }

    for(int i=0;i<ronda.length-1;i+=2){
      juego(ronda[i],ronda[i+1]);
    }

    if(equipos.length % 2 == 0){
      juego(ronda[ronda.length-1], equipos.length-1);
    }else{
      Colors.println("Equipo "+equipo(ronda[ronda.length-1])+" descansa.", "\033[0;34m\033[1m");
    }

    for(int i=0;i<ronda.length;i++){
      ronda[i]++;
    }
    return checkEnd();
  }

  /**
   * Keeps the greatest team under compareTo. When two teams compare as equal, a coin flip decides
   * whether the new one replaces the current leader.
   */
  public void campeon(){
    Equipo e = equipos[0];
    Random rdm = new Random();
    for(int i=1; i<equipos.length;i++){
      int c = e.compareTo(equipos[i]);
      if(c < 0){
        e = equipos[i];
      }else if(c == 0){
        if(rdm.nextDouble() < 0.5){
          e = equipos[i];
        }
      }
    }
    System.out.println(e);
  }
}
