package kim.math.sort;

/**
  * Heap sort of doubles into ascending order, NaN last as in Double.compare.
  */
public class HeapSortAlgorithm{
	/**
	  * Sorts a in place and returns it.
	  */
	public static double[] sort(double[] a){
		int n = a.length;
		for (int i=n/2-1;i>=0;i--){
			siftDown(a,i,n);
		}
		for (int end=n-1;end>0;end--){
			// The largest left in the heap moves to the end of the unsorted part.
			double tmp = a[0];
			a[0] = a[end];
			a[end] = tmp;
			siftDown(a,0,end);
		}
		return a;
	}

	private static void siftDown(double[] a, int root, int n){
		int child;
		while ((child = 2*root+1) < n){
			if (child+1 < n && Double.compare(a[child+1],a[child]) > 0){
				child++;
			}
			if (Double.compare(a[root],a[child]) >= 0){
				return;
			}
			double tmp = a[root];
			a[root] = a[child];
			a[child] = tmp;
			root = child;
		}
	}
}
