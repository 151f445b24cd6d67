package org.usfirst.frc4453;

// A one-dimensional Kalman filter with process noise q and measurement noise r
public class Kalman {
	private double q, r, p1, k, x, p;

	public Kalman(double q, double r)
	{
		this.q = q;
		this.r = r;
	}

	// One predict-and-correct step of the filter handed in, for the measurement z_measured
	public void updateKalman(Kalman filter, double z_measured)
	{
		// Writes go to the filter argument; p and x start at zero, so the first step has p1 = q.
		filter.p1 = filter.p + filter.q;
		filter.k = filter.p1 / (filter.p1 + filter.r);
		filter.x = filter.x + filter.k * (z_measured - filter.x);
		filter.p = (1 - filter.k) * filter.p1;
	}

	public double getQ()
	{
		return q;
	}

	public double getR()
	{
		return r;
	}

	public double getP1()
	{
		return p1;
	}

	public double getK()
	{
		return k;
	}

	public double getX()
	{
		return x;
	}

	public double getP()
	{
		return p;
	}
}
