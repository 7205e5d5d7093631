/*
 * Declares ways to open a URL, open one with a title, or share a subject and text from a Context.
 */
package navigation;

import android.content.Context;

public interface ExternalLinkHandler {
   void openUrl(Context context, String url);

   void openWithTitle(Context context, String url, String title);

   void shareContent(Context context, String subject, String text);
}
