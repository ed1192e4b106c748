package icc.colors;

/**
 * Stand-in for the outside icc.colors library, which no registry serves.
 * Only the member that icc.equipos calls.
 */
public class Colors
{

  public static void println(String texto, String color){
    System.out.print(color);
    System.out.print(texto);
    System.out.print("\033[0m");
    System.out.println();
  }
}
