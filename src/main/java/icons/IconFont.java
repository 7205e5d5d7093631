/*
 * Resolves icons by string key and supplies the typeface that renders them.
 */
package icons;

import android.content.Context;
import android.graphics.Typeface;

public interface IconFont {
	String getMappingPrefix();
	IconDefinition getIcon(String key);
	Typeface getTypeface(Context context);
}
