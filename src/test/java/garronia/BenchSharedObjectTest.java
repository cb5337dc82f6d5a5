/*
 * Checks that each updateData call raises exactly one counter: keys 1 to 499 raise data_key, while
 * the sampled keys 500, 0, a negative, a large value and both int extremes all raise data_500;
 * counters are read by reflection and compared as whole arrays.
 */
package garronia;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;

import org.junit.jupiter.api.Test;

class BenchSharedObjectTest {

    /** Reads data_1 to data_500 into slots 1 to 500; slot 0 stays 0. */
    private static int[] counters(BenchSharedObject object) throws ReflectiveOperationException {
        // Size 501 makes the index equal the counter number.
        int[] values = new int[501];
        for (int n = 1; n <= 500; n++) {
            values[n] = BenchSharedObject.class.getDeclaredField("data_" + n).getInt(object);
        }
        return values;
    }

    @Test
    void eachKeyFromOneTo499RaisesOnlyItsOwnCounter() throws ReflectiveOperationException {
        BenchSharedObject object = new BenchSharedObject();
        int[] expected = counters(object);
        // Expected carries over between keys, so a stray increment fails at that key.
        for (int key = 1; key <= 499; key++) {
            expected[key]++;
            object.updateData(key);
            assertArrayEquals(expected, counters(object), "key " + key);
        }
    }

    @Test
    void everyOtherKeyLandsInData500Only() throws ReflectiveOperationException {
        BenchSharedObject object = new BenchSharedObject();
        int[] keys = {500, 0, -7, 9999, Integer.MIN_VALUE, Integer.MAX_VALUE};
        for (int key : keys) {
            object.updateData(key);
        }
        int[] expected = new int[501];
        // Six keys, so data_500 should reach 6.
        expected[500] = keys.length;
        assertArrayEquals(expected, counters(object));
    }
}
