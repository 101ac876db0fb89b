/*
 * Permutation of 0..n-1 kept together with its inverse, able to grow by inserting new entries at
 * random places. withInsertions draws insertion points and an order for the new values from the
 * held Random, merges them in and returns a new Permutation seeded from that Random.
 */
package app.core;

import java.util.Arrays;
import java.util.Random;

public final class Permutation {

    public final int[] order;

    public final int[] inverse;

    public final Random random;

    public Permutation(int[] order, Random random) {
        this.order = order;
        this.random = random;
        // order must hold each of 0..n-1 once; a value out of range throws
        // ArrayIndexOutOfBoundsException.
        this.inverse = new int[order.length];
        for (int i = 0; i < order.length; i++) {
            this.inverse[order[i]] = i;
        }
    }

    // Returns a copy with count new entries (0..count-1, shuffled) inserted at random
    // positions; the existing values are shifted up by count.
    public final Permutation withInsertions(int count) {
        int[] positions = new int[count];
        int[] insertedOrder = new int[count];
        int inserted = 0;
        int step = 0;
        int[] current;
        Random random;
        while (true) {
            current = this.order;
            random = this.random;
            if (step >= count) {
                break;
            }
            positions[step] = random.nextInt(current.length + 1);
            // Inside-out shuffle: the new step value lands in a random slot and the value it
            // displaces moves to the end, so insertedOrder ends as a random ordering of
            // 0..count-1.
            int swapIndex = random.nextInt(step + 1);
            insertedOrder[step] = insertedOrder[swapIndex];
            insertedOrder[swapIndex] = step;
            step++;
        }
        Arrays.sort(positions);
        int[] result = new int[current.length + count];
        int source = 0;
        for (int out = 0; out < current.length + count; out++) {
            // Example: order [0,1], count 1, position 1 gives [1,0,2]: old 0 becomes 1, the new 0
            // goes before source index 1, and old 1 becomes 2. Equal positions insert several
            // values in a row, and a position equal to the length puts them after every old entry.
            if (inserted < count && source == positions[inserted]) {
                result[out] = insertedOrder[inserted];
                inserted++;
            } else {
                int value = current[source];
                result[out] = value;
                if (value >= 0) {
                    result[out] = value + count;
                }
                source++;
            }
        }
        return new Permutation(result, new Random(random.nextLong()));
    }

    public Permutation(Random random) {
        this(new int[0], random);
    }

    public Permutation() {
        this(new Random());
    }
}
