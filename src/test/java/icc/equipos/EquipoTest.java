/*
 * Tests how Equipo adds up a game's sets and how compareTo ranks teams, using only its public
 * counters.
 */
package icc.equipos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class EquipoTest
{

  @Test
  public void gameSumaPuntosYCuentaSetsYJuegos(){
    Equipo a = new Equipo("A");
    Equipo b = new Equipo("B");
    // The first team takes three of four sets, scoring 25+20+25+25=95 for and 20+25+22+23=90
    // against. The trailing 0-0 entry counts as neither a won nor a lost set.
    int[] f = {25, 20, 25, 25, 0};
    int[] c = {20, 25, 22, 23, 0};
    a.game(f, c);
    b.game(c, f);
    assertEquals(95, a.puntajeFavor);
    assertEquals(90, a.puntajeContra);
    assertEquals(3, a.setsGanados);
    assertEquals(1, a.setsPerdidos);
    assertEquals(1, a.ganados);
    assertEquals(0, a.perdidos);
    assertEquals(0, b.ganados);
    assertEquals(1, b.perdidos);
  }

  @Test
  public void compareToOrdenaPorJuegosYLuegoPorPuntos(){
    Equipo a = new Equipo("A");
    Equipo b = new Equipo("B");
    Equipo c = new Equipo("C");
    Equipo d = new Equipo("D");
    a.game(new int[]{25, 20, 25, 25}, new int[]{20, 25, 20, 20});
    b.game(new int[]{20, 25, 20, 20}, new int[]{25, 20, 25, 25});
    c.game(new int[]{25, 20, 25, 25}, new int[]{20, 25, 20, 20});
    // d wins 3-1 like c but scores 97 points against c's 95, and the test expects d to rank
    // higher.
    d.game(new int[]{27, 20, 25, 25}, new int[]{25, 25, 20, 20});
    assertTrue(a.compareTo(b) > 0);
    assertTrue(b.compareTo(a) < 0);
    assertTrue(d.compareTo(c) > 0);
    assertTrue(c.compareTo(d) < 0);
    assertEquals(0, a.compareTo(c));
  }
}
