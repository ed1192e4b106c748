/*
 * Runs Main.main end to end. correr replaces System.in with a scripted string and System.out with
 * a buffer, runs the menu, restores both streams and returns everything printed. Each test then
 * searches that text for what it expects.
 */
package icc.equipos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;

import org.junit.Test;

public class MainTest
{

  private static final String[] CUATRO = {"Aguilas", "Pumas", "Tigres", "Halcones"};

  private String correr(String entrada, String... args){
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    PrintStream original = System.out;
    InputStream in = System.in;
    System.setOut(new PrintStream(out));
    // The Scanner in main reads these scripted lines. When they run out, hasNextLine fails and
    // main returns, so no script needs to end with 0.
    System.setIn(new ByteArrayInputStream(entrada.getBytes()));
    try{
      Main.main(args);
    }finally{
      System.setOut(original);
      System.setIn(in);
    }
    return out.toString();
  }

  @Test
  public void unNombreMuestraElUso(){
    String out = correr("", "Aguilas");
    assertTrue(out.startsWith("Uso: java -jar target/equipos.jar"));
    assertFalse(out.contains("Simular ronda"));
  }

  @Test
  public void simularJuegaLaPrimerRonda(){
    String out = correr("1\n", CUATRO);
    // With four teams, the first round is expected to pair index 1 with 2 and index 0 with 3.
    assertTrue(out.contains("\n1 2\n"));
    assertTrue(out.contains("\n0 3\n"));
  }

  @Test
  public void elTorneoTerminaTrasLaTerceraRonda(){
    // Four choices of 1 with four teams: the third round is the last one, and a fourth choice
    // still reports that the tournament has ended.
    String[] partes = correr("1\n1\n1\n1\n", CUATRO).split("Simular ronda");
    // partes[r] sigue al menu de la ronda r
    assertFalse(partes[2].contains("El torneo ha terminado."));
    assertTrue(partes[3].contains("El torneo ha terminado."));
    assertTrue(partes[4].contains("El torneo ha terminado."));
  }

  @Test
  public void consultarMuestraCadaEquipo(){
    String out = correr("2\n", CUATRO);
    assertTrue(out.contains("Torneo de Volleybol, resumen de la ronda 1:"));
    // Four teams give four "ID: " markers in the summary, so the split yields five pieces.
    assertEquals(5, out.split("ID: ").length);
  }

  @Test
  public void mostrarEquipoYRechazaIdInvalido(){
    assertTrue(correr("3\n1\n", CUATRO).contains("Nombre: \033[0;37m\033[1mPumas"));
    for(String id : new String[]{"9", "x"}){
      String out = correr("3\n" + id + "\n", CUATRO);
      assertTrue(out.contains("ID invalido."));
      // The menu must appear after the rejection, which shows the loop went on instead of exiting.
      assertTrue(out.substring(out.indexOf("ID invalido.")).contains("Simular ronda"));
    }
  }

  @Test
  public void campeonEsElGanadorDelUnicoJuego(){
    String out = correr("1\n4\n", "Aguilas", "Pumas");
    String ganador = out.contains("\033[0;32m\033[1mAguilas") ? "Aguilas" : "Pumas";
    assertTrue(out.contains("\033[0;32m\033[1m" + ganador));
    assertTrue(out.substring(out.lastIndexOf("Nombre: ")).contains(ganador));
  }
}
