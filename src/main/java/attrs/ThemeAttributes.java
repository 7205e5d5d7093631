/*
 * Holds two single-entry integer arrays of attribute resource identifiers.
 */
package attrs;

public final class ThemeAttributes {
   public static final int[] primaryAttrs = new int[]{2130969676};
   public static final int[] secondaryAttrs = new int[]{2130969677};
}
