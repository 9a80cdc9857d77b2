/*
 * Fits a line Y = a + b·X whose slope is the square root of SSy/SSx, given the sign of SSxy, and
 * estimates how uncertain the intercept, slope and r2 are in three ways. The three-argument
 * constructor runs linear on the full sample, then jackKnife, then bootstrap. That order must be
 * kept: jackKnife subtracts each observation from the full-sample sums that linear leaves in the
 * shared sum fields, and bootstrap then overwrites those same fields. All results are kept in
 * fields and read back through the getters.
 */
package kim.stats.estimators;

import edu.cornell.lassp.houle.RngPack.RanMT;
import edu.cornell.lassp.houle.RngPack.RandomElement;
import edu.cornell.lassp.houle.RngPack.RandomSeedable;

import kim.math.sort.HeapSortAlgorithm;

public class RMA
{
	/**
	 * Running sums and sums of squares shared by linear, jackKnife and bootstrap; each method
	 * overwrites them, so after construction they hold the last bootstrap replicate's values, not
	 * the full sample's.
	 */
	double MSE, SSx, SSy, SSxy, sumX, sumX2, sumY, sumY2;
	double sumXY, YTemp, XTemp;
	double avX;
	double a, b;	//intercept and slope of the best-fitting line
	/**
	 * Squared correlation SSxy²/(SSx·SSy) of the full sample; a perfect straight-line fit gives 1.
	 */
	double r2;
	/**
	 * Standard errors from linear, built from the least-squares residual mean square; getCI scales
	 * these.
	 */
	double aSE, bSE;
	int replicate, population, ranPop, popCtr, temp;
	int replicate2;
	int N; //Sample size
	private String output = "";
	/**
	 * Held as passed in; X must be at least as long as Y, because every loop runs to N = Y.length.
	 */
	private double[] Y, X;
	
	/**
	 * Replicate count: it sizes the bootstrap arrays and sets the percentile positions in
	 * getBootstrapCI.
	 */
	private int bootstrapNum = 0;
	private boolean linearEstimated = false;
	private boolean jackKnifeEstimated = false;
	private boolean bootstrapEstimated = false;
	
	
	
	/**
	 * Leaves every field at its default, so N is 0 and aBoot is null: getCI returns zeros and
	 * getBootstrapCI returns null, and getLinearEstimates(Y, X) never runs a jackknife or
	 * bootstrap.
	 */
	public RMA()
	{
		
	}
	
	public RMA(double[] Y, double[] X)
	{
		// Uses 1000 replicates, which meets the 200 minimum that getBootstrapCI requires for the
		// high interval.
		this(Y, X, 1000);
	}
	

	public RMA(double[] Y, double[] X, int bootstrapNum)
	{
		this.Y = Y;
		this.X = X;
		this.bootstrapNum = bootstrapNum;
		N = Y.length;
		linear(Y, X);
		jackKnife();
		bootstrap();
	}

	//Calculates linear regression information for given observations X and Y.
	private double[] linear(double[] Y, double[] X)
	{
		// The sums are reset because a call through getLinearEstimates(Y, X) comes after bootstrap
		// has left replicate sums in these fields.
		sumX = 0;
		sumX2 = 0;
		sumY = 0;
		sumY2 = 0;
		sumXY = 0;
		N= Y.length;
		for(int x= 0;x<N;x++)
		{
			YTemp = Y[x];
			XTemp = X[x];
			sumX += XTemp;
			sumX2 += XTemp*XTemp;
			sumY += YTemp;
			sumY2 += YTemp*YTemp;
			sumXY += XTemp*YTemp;
		}
		SSx = sumX2 - sumX*sumX/N; 	//  Sum of Squares of X:
  									//  Sum(X_i^2)       -  (Sum(X_i))^2/N
		SSy = sumY2 -sumY*sumY/N;
		SSxy = sumXY - sumX*sumY/N;
		// Residual mean square of the ordinary least-squares fit. With N of 2 the divisor is zero,
		// so MSE and both standard errors become infinite or NaN.
		MSE = (SSy-SSxy*SSxy/SSx)/(N-2);
		
		avX = sumX/N;
		
		// Both lines print to standard output on every call.
		System.out.println("Sum Y/N: " + sumY/N);
		System.out.println("Sum Y/N: " + sumX/N);
		
		//Solve b first since the intercept depends on it; b takes the sign of SSxy
		b = SSxy<0 ? (-1)*Math.sqrt(SSy/SSx) : Math.sqrt(SSy/SSx);
		// Example X = {1,2,3}, Y = {2,4,6}: SSx = 14 − 36/3 = 2, SSy = 56 − 144/3 = 8, SSxy = 28 −
		// 72/3 = 4, so b = √(8/2) = 2 and a = 4 − 2·2 = 0. If all X are equal, SSx is 0 and b is
		// infinite or NaN.
		a = sumY/N - b*avX;
		// For the example above, r2 = 16/(2·8) = 1.
		r2 = SSxy*SSxy/(SSx*SSy);
		aSE = Math.sqrt(MSE*(1.0/N+avX*avX/SSx));
		bSE = Math.sqrt(MSE/SSx);
		
		double[] values = {a,b,r2};
		System.out.println("a: " + a);
		return values;
	}
	
	double aJackSum = 0.0;// sum of leave-one-out intercepts
	/**
	 * These sums start at zero and nothing resets them, so the averages are right only for one
	 * jackKnife run; the constructor makes exactly one call.
	 */
	double r2JackSum = 0.0;
	double bJackSum = 0.0;
	
	double[] aJackValues; // estimate of intercept with jackknife
	double[] bJackValues; // estimate of slope with jack knife
	double[] r2JackValues;
	
	/**
	 * Leave-one-out sums, formed by subtracting one observation from the full-sample sums rather
	 * than re-summing N−1 values.
	 */
	double sumXTemp = 0.0, sumYTemp= 0.0;
	double sumX2Temp = 0.0, sumY2Temp = 0.0, sumXYTemp = 0.0;
	int jackN; //N-1 for jack knife
	
	double aJAv, aJVar, aJSE; //aJAv is the jackknife intercept estimate
	double bJAv, bJVar, bJSE;  //bJAv is the jackknife slope estimate
	double r2JAv, r2JVar, r2JSE;
	
	double T, cutoff;
	double aCILow, aCIHigh, bCILow, bCIHigh, r2CILow, r2CIHigh; // low estimates and high estimates of def CI
	
	double[] aBoot, bBoot, r2Boot; // sorted estimates, one per bootstrap replicate
	
	/**
	 * Depends on linear having just set sumX through sumXY, a, b and r2 from the same Y and X.
	 * With N of 2, each leave-one-out SSx is 0; with N of 1, jackN is 0 and every division fails
	 * to a non-finite value.
	 */
	private void jackKnife()
	{
		//Each pass leaves out one observation.
		aJackValues = new double[N];
		bJackValues = new double[N];
		r2JackValues = new double[N];

		jackN = N-1; // how many samples total -1
		for(int x = 0;x<N;x++)
	    {
		  //remove observation x from the sums
		  YTemp = Y[x];
		  XTemp = X[x];
		  
		  sumXTemp = sumX - XTemp;
		  sumYTemp = sumY - YTemp;
		  sumX2Temp = sumX2 - XTemp*XTemp;
		  sumY2Temp = sumY2 - YTemp*YTemp;
		  sumXYTemp = sumXY - XTemp*YTemp;
		  
		  // Overwrites the SSx, SSy and SSxy fields from linear; aSE and bSE were already
		  // computed, so they are unaffected.
		  SSx = (sumX2Temp) - (sumXTemp*sumXTemp)/(jackN); 
		  SSy = sumY2Temp - (sumYTemp*sumYTemp)/(jackN);
		  SSxy = sumXYTemp - (sumXTemp*sumYTemp)/(jackN);
		  bJackValues[x] = SSxy<0 ? (-1)*Math.sqrt(SSy/SSx) : Math.sqrt(SSy/SSx);
		  bJackSum += bJackValues[x];
		  // Intercept from the leave-one-out means of Y and X, using this pass's slope.
		  aJackValues[x] = sumYTemp/jackN - bJackValues[x]*(sumXTemp/jackN);
		  aJackSum += aJackValues[x];
		  r2JackValues[x] = SSxy*SSxy/(SSx*SSy);
		  r2JackSum += r2JackValues[x];
		  
	    }
		
		
	    //averages of the leave-one-out estimates
	     double aJack = aJackSum/N;
	     double bJack = bJackSum/N; 
	     double r2Jack = r2JackSum/N;
	 
		 //now do variance of a
		
		  double aTemp = 0;
		  for(int count = 0;count<N;count++)
		  {
			  aTemp += (aJackValues[count]-aJack)*(aJackValues[count]-aJack);
		  }
		  
		  // Bias-corrected estimate N·full − (N−1)·mean of the leave-one-out values; for example,
		  // N = 10, a = 1.0 and aJack = 0.98 give 10 − 8.82 = 1.18.
		  aJAv = N*a-(N-1)*aJack; 
		  // Jackknife variance: (N−1)/N times the summed squared deviations of the leave-one-out
		  // values from their mean.
		  aJVar = (double)(N-1)/N*(aTemp);
		  aJSE = Math.sqrt(aJVar);
		  
		  double bTemp = 0;
		  for(int count = 0;count<N;count++)
		  {
			  bTemp += (bJackValues[count]-bJack)*(bJackValues[count]-bJack);
		  }
		  
		  // Same correction and variance as for the intercept, applied to the slope and then to
		  // r2.
		  bJAv = N*b-(N-1)*bJack; 
		  bJVar = (double)(N-1)/N*(bTemp);
		  bJSE = Math.sqrt(bJVar);
		  
		  double r2Temp = 0;
		  for(int count = 0;count<N;count++)
		  {
			  r2Temp += (r2JackValues[count]-r2Jack)*(r2JackValues[count]-r2Jack);
		  }
		  
		  r2JAv = N*r2-(N-1)*r2Jack; 
		  r2JVar = (double)(N-1)/N*(r2Temp);
		  r2JSE = Math.sqrt(r2JVar);
	}

	  public double[] getLinearEstimates()
	  {
		  // Returns the values from the most recent linear call, which may come from
		  // getLinearEstimates(Y, X) rather than the constructor's data.
		  double[] values = {a, b, r2};
		  return values;
	  }
	  
	  public double[] getLinearEstimates(double[] Y, double[] X)
	  {
		  // Recomputes a, b, r2, aSE, bSE, N and the sums on the new data. The stored Y and X, the
		  // jackknife results and the bootstrap results are left alone, so getCI then uses the new
		  // standard errors and N.
		  return linear(Y, X);
	  }
	  
	  public double[] getLinearSE()
	  {
		  double[] values = {aSE, bSE};
		  return values;
	  }
	  
	  public double[] getJackKnifeEstimates()
	  {
		  double values[]  = {aJAv, bJAv, r2JAv};
		  return values;
	  }
	  
	  public double[] getJackKnifeSE()
	  {
		  double[] values = {aJSE, bJSE, r2JSE};
		  return values;
	  }
	  
	  public double[] getCI(boolean high)
	  {
		  double[] values = new double[4];
		  // Row index is N−3, capped at 299. For example, N = 10 gives row 7 = {2.306, 3.3554}, so
		  // high = false yields a ± 2.306·aSE.
		  int DOF = N-3 < 299 ? N-3 : 299 ;
		  
		  // Fewer than three observations leave no usable row; all four bounds are returned as 0.
		  if(N < 3)
		  {
			  values[3] = 0;
			  values[2] = 0;
			  values[1] = 0;
			  values[0] = 0;
		  }
		  
		  else
		  {
		  if(high == true)
		  {
			  // Column 1 (the larger multiplier) when high is true, column 0 otherwise.
			  T = t[DOF][1];
		  }
		  else
			  T = t[DOF][0];
		  System.out.println("Old: " + T);
		  
		  // Layout: {a low, a high, b low, b high}, each centred on the full-sample estimate.
		  values[0] = a - T*aSE;
		  values[1] = a + T*aSE;
		  values[2] = b - T*bSE;
		  values[3] = b + T*bSE;
		  
		  }
		  
		  return values;
	  }
	  

	  public double[] getBootstrapCI(int bootstrapNumber,boolean high)
	  {
		  // Null only when bootstrap never ran, as with the no-argument constructor.
		  if(aBoot == null) return null;
		  
		  double[] values = new double[6];

		  if(high == true)
		  {
			  cutoff = 0.005;
			  // With 200 replicates, floor(0.005·200) = 1, so at least one value is trimmed from
			  // each end; fewer replicates return null.
			  if(200 > bootstrapNum) // too few replicates for the 99% interval
				  return null;
		  }
		  else
		  {
			  cutoff = 0.025;
		  }
		  
		  // Reads order statistics from the sorted arrays. For 1000 replicates and cutoff 0.025,
		  // the bounds are indices 25 and 1000−25−1 = 974; with cutoff 0.005 they are 5 and 994.
		  // With zero replicates the arrays are empty and this indexing throws.
		  values[0] = aBoot[(int)Math.floor(cutoff*bootstrapNum)];
		  values[1] = aBoot[(bootstrapNum-(int)Math.floor(cutoff*bootstrapNum))-1];
		  values[2] = bBoot[(int)Math.floor(cutoff*bootstrapNum)];
		  values[3] = bBoot[(bootstrapNum-(int)Math.floor(cutoff*bootstrapNum))-1];
		  values[4] = r2Boot[(int)Math.floor(cutoff*bootstrapNum)];
		  values[5] = r2Boot[(bootstrapNum-(int)Math.floor(cutoff*bootstrapNum))-1];
		  
		  return values;
	  }
	  
	  private void bootstrap()
	  {
		  // Each array holds one estimate per replicate and is replaced by its sorted copy at the
		  // end.
		  aBoot = new double[bootstrapNum];
		  bBoot = new double[bootstrapNum];
		  r2Boot = new double[bootstrapNum];
		  // Seeded from the clock, so intervals differ from run to run.
		  RandomElement chance = new RanMT(RandomSeedable.ClockSeed());
		  for(replicate = 0;replicate<bootstrapNum;replicate++)
		  {
			  // Reset per replicate, because each replicate is summed from scratch into the shared
			  // fields.
			  sumX = 0;
			  sumX2 = 0;
			  sumY = 0;
			  sumY2 = 0;
			  sumXY = 0;
			  for(int pop = 0;pop<N;pop++)	//Resamples N observations with replacement and calculates linear regression
			  {
				  // Draws an index between 0 and N−1 with replacement, so an observation can
				  // appear several times in a replicate or not at all.
				  ranPop = chance.choose(0, N-1);
				  YTemp = Y[ranPop];
				  XTemp = X[ranPop];
				  sumX += XTemp;
				  sumX2 += XTemp*XTemp;
				  sumY += YTemp;
				  sumY2 += YTemp*YTemp;
				  sumXY += YTemp*XTemp;
			  }
				
			  SSx = sumX2 - sumX*sumX/N; 	//  Sum of Squares of X:
			  								//  Sum(X_i^2)       -  (Sum(X_i))^2/N
			  SSy = sumY2 -sumY*sumY/N;
			  SSxy = sumXY - sumX*sumY/N;
				
			  avX = sumX/N;
				
			  // Unlike r2, the slope has no zero check; a resample whose X values are all equal
			  // gives an infinite or NaN slope, and that value is sorted along with the rest.
			  bBoot[replicate] = SSxy<0 ? (-1)*Math.sqrt(SSy/SSx) : Math.sqrt(SSy/SSx);
			  aBoot[replicate] = sumY/N - bBoot[replicate]*avX;
			  r2Boot[replicate] = SSx == 0 || SSy == 0 ? 0 : SSxy*SSxy/(SSx*SSy);	//checks if either denominator is zero
		  }
		  
		  // If a sort throws, the stack trace is printed, and any array not yet reassigned stays
		  // in draw order.
		  try
		  {
			  aBoot = HeapSortAlgorithm.sort(aBoot);
			  bBoot = HeapSortAlgorithm.sort(bBoot);
			  r2Boot = HeapSortAlgorithm.sort(r2Boot);
		  }
		  catch(Exception e)
		  { e.printStackTrace(); }
	  }
	  
	  /**
	   * Multipliers for getCI, indexed [DOF][column]. Each row holds a pair, both values shrink
	   * down the table, and many later rows repeat so that any DOF up to the cap finds an entry.
	   */
	  double t[][] = {{12.706,63.657},
			  {4.3027,9.9248},
			  {3.1825,5.8409},
			  {2.7764,4.6041},
			  {2.5706,4.0321},
			  {2.4469,3.7074},
			  {2.3646,3.4995},
			  {2.306,3.3554},
			  {2.2622,3.2498},
			  {2.2281,3.1693},
			  {2.201,3.1058},
			  {2.1788,3.0545},
			  {2.1604,3.0123},
			  {2.1448,2.9768},
			  {2.1315,2.9467},
			  {2.1199,2.9208},
			  {2.1098,2.8982},
			  {2.1009,2.8784},
			  {2.093,2.8609},
			  {2.086,2.8453},
			  {2.0796,2.8314},
			  {2.0739,2.8188},
			  {2.0687,2.8073},
			  {2.0639,2.7969},
			  {2.0595,2.7874},
			  {2.0555,2.7787},
			  {2.0518,2.7707},
			  {2.0484,2.7633},
			  {2.0452,2.7564},
			  {2.0423,2.75},
			  {2.0423,2.75},
			  {2.0423,2.75},
			  {2.0423,2.75},
			  {2.0423,2.75},
			  {2.0301,2.7239},
			  {2.0301,2.7239},
			  {2.0301,2.7239},
			  {2.0301,2.7239},
			  {2.0301,2.7239},
			  {2.0211,2.7045},
			  {2.0211,2.7045},
			  {2.0211,2.7045},
			  {2.0211,2.7045},
			  {2.0211,2.7045},
			  {2.0141,2.6896},
			  {2.0141,2.6896},
			  {2.0141,2.6896},
			  {2.0141,2.6896},
			  {2.0141,2.6896},
			  {2.0086,2.6778},
			  {2.0086,2.6778},
			  {2.0086,2.6778},
			  {2.0086,2.6778},
			  {2.0086,2.6778},
			  {2.0086,2.6778},
			  {2.0086,2.6778},
			  {2.0086,2.6778},
			  {2.0086,2.6778},
			  {2.0086,2.6778},
			  {2.0003,2.6603},
			  {2.0003,2.6603},
			  {2.0003,2.6603},
			  {2.0003,2.6603},
			  {2.0003,2.6603},
			  {2.0003,2.6603},
			  {2.0003,2.6603},
			  {2.0003,2.6603},
			  {2.0003,2.6603},
			  {2.0003,2.6603},
			  {1.9945,2.648},
			  {1.9945,2.648},
			  {1.9945,2.648},
			  {1.9945,2.648},
			  {1.9945,2.648},
			  {1.9945,2.648},
			  {1.9945,2.648},
			  {1.9945,2.648},
			  {1.9945,2.648},
			  {1.9945,2.648},
			  {1.9901,2.6388},
			  {1.9901,2.6388},
			  {1.9901,2.6388},
			  {1.9901,2.6388},
			  {1.9901,2.6388},
			  {1.9901,2.6388},
			  {1.9901,2.6388},
			  {1.9901,2.6388},
			  {1.9901,2.6388},
			  {1.9901,2.6388},
			  {1.9867,2.6316},
			  {1.9867,2.6316},
			  {1.9867,2.6316},
			  {1.9867,2.6316},
			  {1.9867,2.6316},
			  {1.9867,2.6316},
			  {1.9867,2.6316},
			  {1.9867,2.6316},
			  {1.9867,2.6316},
			  {1.9867,2.6316},
			  {1.984,2.626},
			  {1.984,2.626},
			  {1.984,2.626},
			  {1.984,2.626},
			  {1.984,2.626},
			  {1.984,2.626},
			  {1.984,2.626},
			  {1.984,2.626},
			  {1.984,2.626},
			  {1.984,2.626},
			  {1.984,2.626},
			  {1.984,2.626},
			  {1.984,2.626},
			  {1.984,2.626},
			  {1.984,2.626},
			  {1.984,2.626},
			  {1.984,2.626},
			  {1.984,2.626},
			  {1.984,2.626},
			  {1.984,2.626},
			  {1.9799,2.6175},
			  {1.9799,2.6175},
			  {1.9799,2.6175},
			  {1.9799,2.6175},
			  {1.9799,2.6175},
			  {1.9799,2.6175},
			  {1.9799,2.6175},
			  {1.9799,2.6175},
			  {1.9799,2.6175},
			  {1.9799,2.6175},
			  {1.9799,2.6175},
			  {1.9799,2.6175},
			  {1.9799,2.6175},
			  {1.9799,2.6175},
			  {1.9799,2.6175},
			  {1.9799,2.6175},
			  {1.9799,2.6175},
			  {1.9799,2.6175},
			  {1.9799,2.6175},
			  {1.9799,2.6175},
			  {1.9771,2.6114},
			  {1.9771,2.6114},
			  {1.9771,2.6114},
			  {1.9771,2.6114},
			  {1.9771,2.6114},
			  {1.9771,2.6114},
			  {1.9771,2.6114},
			  {1.9771,2.6114},
			  {1.9771,2.6114},
			  {1.9771,2.6114},
			  {1.9771,2.6114},
			  {1.9771,2.6114},
			  {1.9771,2.6114},
			  {1.9771,2.6114},
			  {1.9771,2.6114},
			  {1.9771,2.6114},
			  {1.9771,2.6114},
			  {1.9771,2.6114},
			  {1.9771,2.6114},
			  {1.9771,2.6114},
			  {1.9749,2.607},
			  {1.9749,2.607},
			  {1.9749,2.607},
			  {1.9749,2.607},
			  {1.9749,2.607},
			  {1.9749,2.607},
			  {1.9749,2.607},
			  {1.9749,2.607},
			  {1.9749,2.607},
			  {1.9749,2.607},
			  {1.9749,2.607},
			  {1.9749,2.607},
			  {1.9749,2.607},
			  {1.9749,2.607},
			  {1.9749,2.607},
			  {1.9749,2.607},
			  {1.9749,2.607},
			  {1.9749,2.607},
			  {1.9749,2.607},
			  {1.9749,2.607},
			  {1.9733,2.6035},
			  {1.9733,2.6035},
			  {1.9733,2.6035},
			  {1.9733,2.6035},
			  {1.9733,2.6035},
			  {1.9733,2.6035},
			  {1.9733,2.6035},
			  {1.9733,2.6035},
			  {1.9733,2.6035},
			  {1.9733,2.6035},
			  {1.9733,2.6035},
			  {1.9733,2.6035},
			  {1.9733,2.6035},
			  {1.9733,2.6035},
			  {1.9733,2.6035},
			  {1.9733,2.6035},
			  {1.9733,2.6035},
			  {1.9733,2.6035},
			  {1.9733,2.6035},
			  {1.9733,2.6035},
			  {1.9719,2.6006},
			  {1.9719,2.6006},
			  {1.9719,2.6006},
			  {1.9719,2.6006},
			  {1.9719,2.6006},
			  {1.9719,2.6006},
			  {1.9719,2.6006},
			  {1.9719,2.6006},
			  {1.9719,2.6006},
			  {1.9719,2.6006},
			  {1.9719,2.6006},
			  {1.9719,2.6006},
			  {1.9719,2.6006},
			  {1.9719,2.6006},
			  {1.9719,2.6006},
			  {1.9719,2.6006},
			  {1.9719,2.6006},
			  {1.9719,2.6006},
			  {1.9719,2.6006},
			  {1.9719,2.6006},
			  {1.9719,2.6006},
			  {1.9719,2.6006},
			  {1.9719,2.6006},
			  {1.9719,2.6006},
			  {1.9719,2.6006},
			  {1.9719,2.6006},
			  {1.9719,2.6006},
			  {1.9719,2.6006},
			  {1.9719,2.6006},
			  {1.9719,2.6006},
			  {1.9719,2.6006},
			  {1.9719,2.6006},
			  {1.9719,2.6006},
			  {1.9719,2.6006},
			  {1.9719,2.6006},
			  {1.9719,2.6006},
			  {1.9719,2.6006},
			  {1.9719,2.6006},
			  {1.9719,2.6006},
			  {1.9719,2.6006},
			  {1.9719,2.6006},
			  {1.9719,2.6006},
			  {1.9719,2.6006},
			  {1.9719,2.6006},
			  {1.9719,2.6006},
			  {1.9719,2.6006},
			  {1.9719,2.6006},
			  {1.9719,2.6006},
			  {1.9719,2.6006},
			  {1.9719,2.6006},
			  {1.9719,2.6006},
			  {1.9719,2.6006},
			  {1.9719,2.6006},
			  {1.9719,2.6006},
			  {1.9719,2.6006},
			  {1.9719,2.6006},
			  {1.9719,2.6006},
			  {1.9719,2.6006},
			  {1.9719,2.6006},
			  {1.9719,2.6006},
			  {1.9719,2.6006},
			  {1.9719,2.6006},
			  {1.9719,2.6006},
			  {1.9719,2.6006},
			  {1.9719,2.6006},
			  {1.9719,2.6006},
			  {1.9719,2.6006},
			  {1.9719,2.6006},
			  {1.9719,2.6006},
			  {1.9719,2.6006},
			  {1.9719,2.6006},
			  {1.9719,2.6006},
			  {1.9719,2.6006},
			  {1.9719,2.6006},
			  {1.9719,2.6006},
			  {1.9719,2.6006},
			  {1.9719,2.6006},
			  {1.9719,2.6006},
			  {1.9719,2.6006},
			  {1.9719,2.6006},
			  {1.9719,2.6006},
			  {1.9719,2.6006},
			  {1.9719,2.6006},
			  {1.9719,2.6006},
			  {1.9719,2.6006},
			  {1.9719,2.6006},
			  {1.9719,2.6006},
			  {1.9719,2.6006},
			  {1.9719,2.6006},
			  {1.9719,2.6006},
			  {1.9719,2.6006},
			  {1.9719,2.6006},
			  {1.9719,2.6006},
			  {1.9719,2.6006},
			  {1.9719,2.6006},
			  {1.9719,2.6006},
			  {1.9719,2.6006},
			  {1.9719,2.6006},
			  {1.9719,2.6006},
			  {1.9719,2.6006},
			  {1.9719,2.6006},
			  {1.9719,2.6006},
		{1.9600,2.5760}
	  };

}
