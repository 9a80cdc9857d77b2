/*
 * Stand-in for RngPack's RandomSeedable, which no registry serves: only what RMA calls.
 */
package edu.cornell.lassp.houle.RngPack;

/**
  * Seeds for generators.
  */
public class RandomSeedable{
	/**
	  * A seed taken from the clock.
	  */
	public static long ClockSeed(){
		return System.currentTimeMillis();
	}
}
