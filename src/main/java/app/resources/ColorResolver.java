/*
 * Resolves a color resource id to a color int through the context from AppContext.
 */
package app.resources;

import androidx.core.content.ContextCompat;

import base.AppContext;

public class ColorResolver {
  public static int getColor(int colorResId) {
    return ContextCompat.getColor(AppContext.getAppContext(), colorResId);
  }
}
