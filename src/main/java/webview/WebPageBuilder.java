package webview;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.browser.customtabs.CustomTabColorSchemeParams;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.ContextCompat;

/**
 * Opens a web page (privacy policy, terms) in a Custom Tab styled with the app's colours; without
 * a Custom Tabs provider the browser opens it. Colours are resource ids except the icon colour, a
 * colour value. The tab shows the page's own title; title names the page for the caller.
 */
public class WebPageBuilder {

    public final Context context;
    public String title;
    public boolean showTitle;
    public int toolbarColor;
    public int statusBarColor;
    public int titleColor;
    public int iconColor;
    public int titleSize;
    public boolean showShareOption;
    public boolean showCopyOption;
    public boolean showOpenWithOption;
    public boolean showFindOption;

    public WebPageBuilder(Context context) {
        this.context = context;
    }

    public void setShowTitle(boolean showTitle) {
        this.showTitle = showTitle;
    }

    public void setToolbarColor(int colorRes) {
        this.toolbarColor = colorRes;
    }

    public void setStatusBarColor(int colorRes) {
        this.statusBarColor = colorRes;
    }

    public void setTitleColor(int colorRes) {
        this.titleColor = colorRes;
    }

    public void setIconColor(int color) {
        this.iconColor = color;
    }

    public void setTitleSize(int px) {
        this.titleSize = px;
    }

    public void setShowShareOption(boolean show) {
        this.showShareOption = show;
    }

    public void setShowCopyOption(boolean show) {
        this.showCopyOption = show;
    }

    public void setShowOpenWithOption(boolean show) {
        this.showOpenWithOption = show;
    }

    public void setShowFindOption(boolean show) {
        this.showFindOption = show;
    }

    public void show(String url) {
        CustomTabsIntent tab = new CustomTabsIntent.Builder()
                .setShowTitle(showTitle)
                .setShareState(showShareOption ? CustomTabsIntent.SHARE_STATE_ON : CustomTabsIntent.SHARE_STATE_OFF)
                .setDefaultColorSchemeParams(new CustomTabColorSchemeParams.Builder()
                        .setToolbarColor(ContextCompat.getColor(context, toolbarColor))
                        .setNavigationBarColor(ContextCompat.getColor(context, statusBarColor))
                        .build())
                .build();
        tab.intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        tab.launchUrl(context, Uri.parse(url));
    }
}
