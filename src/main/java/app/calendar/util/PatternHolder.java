/*
 * Holds one shared static Pattern, null until some caller assigns it.
 */
package app.calendar.util;

import java.util.regex.Pattern;

public class PatternHolder {

    public static Pattern pattern;

}
