package app.core;

// Stand-in for androidx.collection's ContainerHelpers (internal in androidx): binary search over
// the first size entries of a sorted int array; a miss gives ~insertionPoint.
public final class ContainerHelpers {
    public static int binarySearch(int size, int value, int[] array) {
        int lo = 0;
        int hi = size - 1;
        while (lo <= hi) {
            int mid = (lo + hi) >>> 1;
            int midVal = array[mid];
            if (midVal < value) {
                lo = mid + 1;
            } else if (midVal > value) {
                hi = mid - 1;
            } else {
                return mid;
            }
        }
        return ~lo;
    }
}
