/*
 * Checks that Calendarizacion plays a full round robin. The helper builds n teams named E0, E1 and
 * so on, then plays the expected number of rounds while capturing the printed output. It then
 * parses the pairing and rest lines and checks that each pair meets once and that every team plays
 * n-1 games.
 */
package icc.equipos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;

public class CalendarizacionTest
{

  /**
   * Plays every round and checks what holds for any draw: the end comes after the last round,
   * every pair meets once, each team rests once when the count is odd.
   */
  private void torneo(int n, int rondas){
    String[] nombres = new String[n];
    for(int i=0;i<n;i++){
      nombres[i] = "E" + i;
    }
    Calendarizacion c = new Calendarizacion(nombres);
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    PrintStream original = System.out;
    // Output is redirected so the pairings printed by simular can be parsed, and finally restores
    // it even when an assertion fails.
    System.setOut(new PrintStream(out));
    try{
      for(int r=1;r<rondas;r++){
        assertFalse(c.simular());
      }
      assertTrue(c.simular());
    }finally{
      System.setOut(original);
    }

    Set<String> pares = new HashSet<>();
    Set<String> descansan = new HashSet<>();
    for(String linea : out.toString().split("\n")){
      // A line of two integers is read as a match between team indices. The pair is stored
      // smallest first so "3 1" and "1 3" count as one meeting, and a repeat fails the add.
      if(linea.matches("\\d+ \\d+")){
        String[] p = linea.split(" ");
        int a = Integer.parseInt(p[0]);
        int b = Integer.parseInt(p[1]);
        assertTrue(linea, pares.add(Math.min(a, b) + " " + Math.max(a, b)));
      }else if(linea.contains("descansa")){
        assertTrue(linea, descansan.add(linea));
      }
    }
    // For n=4 this is 6 pairs and for n=5 it is 10.
    assertEquals(n * (n - 1) / 2, pares.size());
    assertEquals(n % 2 == 1 ? n : 0, descansan.size());
    for(Equipo e : c.equipos){
      assertEquals(n - 1, e.ganados + e.perdidos);
    }
  }

  @Test
  public void torneoParTerminaEnNMenosUnaRonda(){
    torneo(4, 3);
  }

  @Test
  public void torneoImparTerminaEnNRondasYCadaEquipoDescansa(){
    torneo(5, 5);
  }
}
