/*
 * Holds three fixed int arrays, grouped under theme, search and icon names, for code elsewhere to
 * read.
 */
package app.base;

public final class AttrIds {
  public static final int[] themeAttrs = {2130968641, 2130968872, 2130969036, 2130969246, 2130969250, 2130969406, 2130969655,
      2130969864};

  public static final int[] searchAttrs = {2130968658, 2130969378, 2130969379, 2130969607, 2130969608, 2130969757, 2130969795};

  public static final int[] iconAttrs = {2130969596, 2130969597, 2130969598};
}
