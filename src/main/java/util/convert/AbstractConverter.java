/*
 * Base for gx.a_2 converters whose string form is the full name of the concrete class.
 */
package util.convert;

public abstract class AbstractConverter
    implements gx.a_2 {


    @Override
    public String toString() {
        return getClass().getName();
    }
}
