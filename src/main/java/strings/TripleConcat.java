package strings;

/**
 * Joins three strings in order.
 */
public final class TripleConcat {

    private TripleConcat() {
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }
}
