/*
 * Keeps one team's running totals of matches, sets and points, fed one match at a time through
 * game, ranks teams through compareTo by a chain of tiebreakers, and renders the totals as
 * ANSI-colored text lines.
 */
package icc.equipos;

/**
 * Para competir entregando resultados mas faciles de evaluar, cada player
 * va a ser un equipo que guarda datos sobre cada partido
 */

public class Equipo implements Comparable<Equipo>
{

  String nombre;
  int ganados;
  int perdidos;
  int setsGanados;
  int setsPerdidos;
  int puntajeFavor;
  int puntajeContra;

  public Equipo(String nombre){
    this.nombre = nombre;
    ganados = 0;
    perdidos = 0;
    setsGanados = 0;
    setsPerdidos = 0;
    puntajeFavor = 0;
    puntajeContra = 0;
  }

  public String getNombre(){
    return nombre;
  }

  /**
   * f and c hold this team's and the rival's points per set and must be at least as long as each
   * other; every entry adds to both point totals.
   */
  public void game(int [] f, int [] c){
    int favor = 0;
    int contra = 0;
    for(int i=0;i<f.length;i++){
      puntajeFavor+=f[i];
      puntajeContra+=c[i];
      // A set tied on points, such as an unplayed 0-0 fifth set, counts for neither side.
      if(f[i] > c[i]){
        favor++;
      }else if(f[i] < c[i]){
        contra++;
      }
    }

    setsGanados += favor;
    setsPerdidos += contra;
    // Example: sets 25-20, 23-25, 25-18, 27-25, 0-0 give favor 3 and contra 1, so a win; equal set
    // counts record a loss.
    if((favor-contra) > 0){
      ganados++;
    }else{
      perdidos++;
    }
  }

  @Override
  public int compareTo(Equipo e){
    // Orders by matches won, then points scored, then the sets won/lost ratio, then the points
    // for/against ratio.
    int val = ganados - e.ganados;

    if(val < 0){
      return -1;
    }else if(val == 0){

      val = puntajeFavor - e.puntajeFavor;
      if( val < 0) {
        return -1;
      }else if( val == 0){
        double v1 = setsGanados / (setsPerdidos * 1.0);
        double v2 = e.setsGanados / (e.setsPerdidos * 1.0);
        if(v1 < v2){
          return -1;
        }else{
          v1 = v1 - v2;
          // Ratios within 0.01 of each other count as equal and fall through to the next
          // tiebreaker.
          if(-0.01 < v1 && v1 < 0.01){
            v1 = puntajeFavor / (puntajeContra * 1.0);
            v2 = e.puntajeFavor / (e.puntajeContra * 1.0);
            if(v1 < v2){
              return -1;
            }else{
              v1 = v1 - v2;
              if(-0.01 < v1 && v1 < 0.01){
                return 0;
              }
            }
          }
        }
      }
    }
    // Reached whenever a stage finds this team ahead.
    return 1;
  }

  @Override
  public String toString(){
    StringBuilder sb = new StringBuilder();

    sb.append("\033[0;36m");
    sb.append("\033[1m");
    sb.append("\tNombre: ");
    sb.append("\033[0;37m");
    sb.append("\033[1m");
    sb.append(nombre);
    sb.append("\033[0m");
    sb.append("\n");
    sb.append("\033[0;30m");
    sb.append("\033[1m");
    sb.append("\tAnotaciones:");
    sb.append("\033[0m");
    sb.append("\n");
    sb.append("\033[0;32m");
    sb.append("\tTotal a favor: ");
    sb.append("\033[0m");
    sb.append(puntajeFavor + "\n");
    sb.append("\033[0;31m");
    sb.append("\tTotal en contra: ");
    sb.append("\033[0m");
    sb.append(puntajeContra + "\n");
    sb.append("\033[0;32m");
    sb.append("\tSets a favor: ");
    sb.append("\033[0m");
    sb.append(setsGanados + "\n");
    sb.append("\033[0;31m");
    sb.append("\tSets en contra: ");
    sb.append("\033[0m");
    sb.append(setsPerdidos + "\n");
    sb.append("\033[0;32m");
    sb.append("\tJuegos Ganados: ");
    sb.append("\033[0m");
    sb.append(ganados+ "\n");
    sb.append("\033[0;31m");
    sb.append("\tJuegos Perdidos: ");
    sb.append("\033[0m");
    sb.append(perdidos + "\n");

    return sb.toString();
  }
}
