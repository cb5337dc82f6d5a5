package garronia;

/**
 * Calls updateData once for each command-line argument, read as an int, in order, then prints
 * every counter that is not zero as "data_N = V", one a line, data_1 first.
 */
public class Example {

    public static void main(String[] args) throws ReflectiveOperationException {
        BenchSharedObject counters = new BenchSharedObject();
        for (String arg : args) {
            counters.updateData(Integer.parseInt(arg));
        }
        for (int n = 1; n <= 500; n++) {
            int value = BenchSharedObject.class.getDeclaredField("data_" + n).getInt(counters);
            if (value != 0) {
                System.out.println("data_" + n + " = " + value);
            }
        }
    }
}
