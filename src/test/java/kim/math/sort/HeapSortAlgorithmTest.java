/*
 * Sorts negatives, zero and repeated values, expecting exact ascending order.
 */
package kim.math.sort;

import static org.junit.Assert.assertArrayEquals;

import org.junit.Test;

public class HeapSortAlgorithmTest{
	@Test
	public void sortsAscendingWithDuplicatesAndNegatives(){
		double[] a = {3,-1.5,7,3,0,-8,7,2};
		assertArrayEquals(new double[]{-8,-1.5,0,2,3,3,7,7},HeapSortAlgorithm.sort(a),0);
	}
}
