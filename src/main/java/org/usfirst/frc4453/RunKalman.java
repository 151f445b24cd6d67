package org.usfirst.frc4453;

import java.util.Random;

public class RunKalman {
	public static void main(String args[])
	{
		double sum_error_kalman 	= 0;
		double sum_error_measure 	= 0;
		double qArg 				= 0.0;
		double rArg 				= 0.0;

		// With fewer than two arguments, exit with status 1.
		if(args.length < 2)
		{
			System.out.printf("No Arguments\n");
			System.exit(1);
		}
		// Non-numeric arguments throw NumberFormatException here.
		qArg = Double.parseDouble(args[0]);
		rArg = Double.parseDouble(args[1]);		

		Kalman filter = new Kalman(qArg, rArg);	

		System.out.printf("Expected\tMeasured\tq\tr\tp1\tk\tx\tp\n");
		// Two full periods of a sine wave with amplitude 2.5, sampled once per degree
		for(double i = 0; i < 720; i += 1)
		{
			double z_expected = (2.5 * Math.sin(Math.toRadians(i)));
			double z_measured = getMeasurement(z_expected);

			filter.updateKalman(filter, z_measured);

			// Column order must match the header printed before the loop.
			System.out.printf("%8.5f\t%8.5f\t%8.5f\t%8.5f\t%8.5f\t%8.5f\t%8.5f\t%8.5f\n", 
					z_expected, z_measured, filter.getQ(), filter.getR(), filter.getP1(), filter.getK(), filter.getX(), filter.getP());

			// Read after the update, so the error already reflects this sample.
			sum_error_kalman += Math.abs(z_expected - filter.getX());
			sum_error_measure += Math.abs(z_expected - z_measured);
		}
		System.out.printf("Sum error\tKalman %8.5f\tMeasured %8.5f\n", sum_error_kalman, sum_error_measure);
	}
	
	// Simulates a noisy sensor reading: the real value plus noise in [-0.5, 0.5)
	private static double getMeasurement(double z_real)
	{
		return z_real + (0.5 * random());
	}

	// Returns a value in [-1.0, 1.0) with a resolution of 1/10000
	private static double random()
	{
		Random rand 	= new Random();
		// nextInt(20000) gives 0..19999, so the shift yields -10000..9999.
		int ranInt 		= rand.nextInt(20000) - 10000;
		double ranDbl 	= ranInt / 10000.0;

		return ranDbl;
	}
}
