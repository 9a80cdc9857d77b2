/*
 * Stand-in for RngPack's RanMT, which no registry serves: a Mersenne Twister that hands the
 * generating on to commons-math3's MersenneTwister.
 */
package edu.cornell.lassp.houle.RngPack;

import org.apache.commons.math3.random.MersenneTwister;

public class RanMT implements RandomElement{
	private MersenneTwister twister;

	public RanMT(long seed){
		twister = new MersenneTwister(seed);
	}

	public int choose(int lo, int hi){
		return lo+twister.nextInt(hi-lo+1);
	}
}
