/*
 * Stand-in for RngPack's RandomElement, which no registry serves: only what RMA calls.
 */
package edu.cornell.lassp.houle.RngPack;

/**
  * A source of random numbers.
  */
public interface RandomElement{
	/**
	  * Returns a uniformly drawn int from lo to hi, both included.
	  */
	int choose(int lo, int hi);
}
