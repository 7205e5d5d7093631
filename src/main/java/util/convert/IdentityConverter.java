/*
 * Converter whose a(...) returns its input unchanged, null included, and ignores the column.
 */
package util.convert;

public class IdentityConverter extends AbstractConverter {


    @Override
    public Object a(Object s, jx.b_2 column) {
        if (s == null) return null;
        return s;
    }
}
