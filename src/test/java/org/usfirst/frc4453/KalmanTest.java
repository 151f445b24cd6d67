/*
 * Checks the Kalman filter: one test compares two steps with hand-worked values, the other
 * captures what RunKalman.main prints for q 0.01 and r 0.25 and checks its header, line count and
 * summary line.
 */
package org.usfirst.frc4453;

import static org.junit.Assert.*;

import java.io.*;
import org.junit.Test;

public class KalmanTest {
	@Test
	public void stepFollowsFormulas()
	{
		Kalman filter = new Kalman(1, 1);
		// First step from p = 0, x = 0: p1 = 1, k = 0.5, x = 1, p = 0.5.
		filter.updateKalman(filter, 2);
		filter.updateKalman(filter, 4);
		// Worked by hand: p1 = 0.5 + 1, k = 1.5 / 2.5, x = 1 + 0.6 * (4 - 1), p = 0.4 * 1.5
		assertEquals(1.5, filter.getP1(), 1e-9);
		assertEquals(0.6, filter.getK(), 1e-9);
		assertEquals(2.8, filter.getX(), 1e-9);
		assertEquals(0.6, filter.getP(), 1e-9);
	}

	@Test
	public void runPrintsTable()
	{
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		PrintStream console = System.out;
		System.setOut(new PrintStream(out));
		try
		{
			RunKalman.main(new String[] { "0.01", "0.25" });
		}
		finally
		{
			// Restores the console even if main throws.
			System.setOut(console);
		}
		String[] lines = out.toString().split("\n");
		assertEquals("Expected\tMeasured\tq\tr\tp1\tk\tx\tp", lines[0]);
		assertEquals(722, lines.length);
		assertTrue(lines[721].startsWith("Sum error\tKalman "));
	}
}
