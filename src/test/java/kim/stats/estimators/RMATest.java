/*
 * Checks RMA estimates, standard errors, t-based and bootstrap intervals on hand-worked and
 * simulated data.
 */
package kim.stats.estimators;

import static org.junit.Assert.*;

import org.junit.Test;

public class RMATest{
	private static final double[] X = {1,2,3,4,5};
	private static final double[] Y = {2,4,5,4,5};

	// SSx = 10, SSy = 6, SSxy = 6, MSE = 0.8; jackknife from the five leave-one-out fits.
	@Test
	public void estimatesOnHandWorkedData(){
		RMA rma = new RMA(Y,X,10);
		// Slope sqrt(SSy/SSx) = sqrt(0.6); intercept 4 - 3·sqrt(0.6) from means 4 and 3; third
		// value SSxy²/(SSx·SSy) = 36/60 = 0.6.
		assertArrayEquals(new double[]{4-3*Math.sqrt(0.6),Math.sqrt(0.6),0.6},rma.getLinearEstimates(),1e-9);
		assertArrayEquals(new double[]{Math.sqrt(0.88),Math.sqrt(0.08)},rma.getLinearSE(),1e-9);
		assertArrayEquals(new double[]{1.2114703698,0.8591810982,0.7239097744},rma.getJackKnifeEstimates(),1e-9);
		assertArrayEquals(new double[]{1.1951151776,0.3555163282,0.4019134515},rma.getJackKnifeSE(),1e-9);
		// New data: Y = 3 - 2X exactly.
		assertArrayEquals(new double[]{3,-2,1},rma.getLinearEstimates(new double[]{1,-1,-3},new double[]{1,2,3}),1e-9);
	}

	@Test
	public void slopeSignFollowsCovariance(){
		double[] down = {5,4,5,4,2};
		double[] est = new RMA(down,X,10).getLinearEstimates();
		// Reversing Y gives SSxy = -6, so only the slope's sign flips; the squared third value
		// stays 0.6.
		assertEquals(-Math.sqrt(0.6),est[1],1e-9);
		assertEquals(0.6,est[2],1e-9);
	}

	@Test
	public void linearIntervalsUseTheTColumnAndNeedThreeCases(){
		RMA rma = new RMA(Y,X,10);
		double a = 4-3*Math.sqrt(0.6), b = Math.sqrt(0.6);
		// 3.1825 and 5.8409 are the 95% and 99% two-sided t values for 5 - 2 = 3 degrees of
		// freedom, each multiplied by the standard error.
		assertArrayEquals(new double[]{a-3.1825*Math.sqrt(0.88),a+3.1825*Math.sqrt(0.88),b-3.1825*Math.sqrt(0.08),b+3.1825*Math.sqrt(0.08)},rma.getCI(false),1e-9);
		assertEquals(b+5.8409*Math.sqrt(0.08),rma.getCI(true)[3],1e-9);
		// With two cases, n - 2 = 0, and all four bounds are 0.
		assertArrayEquals(new double[4],new RMA(new double[]{1,2},new double[]{1,3},10).getCI(false),0);
	}

	@Test
	public void bootstrapIntervalsAreOrderedAndHoldTheEstimate(){
		double[] x = new double[30], y = new double[30];
		for (int i=0;i<30;i++){
			x[i] = i;
			y[i] = 2*i+(i%4)-1.5;
		}
		RMA rma = new RMA(y,x,200);
		double[] est = rma.getLinearEstimates();
		double[] ci95 = rma.getBootstrapCI(200,false);
		double[] ci99 = rma.getBootstrapCI(200,true);
		for (int k=0;k<3;k++){
			assertTrue(ci99[2*k] <= ci95[2*k] && ci95[2*k] <= est[k] && est[k] <= ci95[2*k+1] && ci95[2*k+1] <= ci99[2*k+1]);
		}
		// 199 resamples give no 99% interval; an RMA without data gives none.
		assertNull(new RMA(y,x,199).getBootstrapCI(199,true));
		assertNull(new RMA().getBootstrapCI(1000,false));
	}
}
