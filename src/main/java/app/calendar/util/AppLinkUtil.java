/*
 * Opens store listings and in-app web pages. The two store methods try the store's market URI
 * first and fall back to the https listing page: openPlayStore by catching
 * ActivityNotFoundException, openPlayStoreApp by first looking for an activity from the package
 * com.android.vending. The policy and terms methods share one WebPageBuilder setup and differ only
 * in the title and URL strings they read.
 */
package app.calendar.util;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import com.velrobex.colombiacalendar.R;

import base.AppContext;
import app.core.AppUtils;
import webview.WebPageBuilder;

public class AppLinkUtil {

    public static void openPlayStore(Context context, String packageName) {
        String packageName2 = context.getPackageName();
        // The utm values are percent-encoded so they stay inside the single referrer parameter
        // instead of becoming separate query parameters. utm_source is the calling app's own
        // package, not the target one.
        Uri parse = Uri.parse("market://details?id=" + packageName + "&referrer=utm_source%3D" + packageName2 + "%26utm_medium%3Dshare%26utm_campaign%3Dnull");
        Intent intent = new Intent("android.intent.action.VIEW", parse);
        intent.addFlags(1208483840);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // Reached only when no activity handles the market URI; the web listing keeps the same
            // referrer.
            Intent intent2 = new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + packageName + "&referrer=utm_source%3D" + packageName2 + "%26utm_medium%3Dshare%26utm_campaign%3Dnull"));
            context.startActivity(intent2);
        }
    }

    public static void showPrivacyPolicy(Context context) {
        WebPageBuilder builder = new WebPageBuilder(context);
        builder.setShowTitle(true);
        builder.setToolbarColor(R.color.colorPrimary);
        builder.setStatusBarColor(R.color.colorPrimaryDark);
        builder.setTitleColor(android.R.color.white);
        builder.setIconColor(-1);
        builder.setShowShareOption(false);
        builder.setShowCopyOption(false);
        builder.setShowOpenWithOption(false);
        // The title size is 16 dp converted to pixels for the current display density.
        builder.setTitleSize(AppUtils.dipToPixelsWith(context, 16.0F));
        builder.setShowFindOption(false);
        builder.title = AppContext.getAppResources().getString(com.velrobex.colombiacalendar.R.string.privacy_policy);
        // The URL is the prefix string followed directly by the app name string with no separator
        // added, so the prefix must end exactly where the name belongs.
        builder.show(context.getString(com.velrobex.colombiacalendar.R.string.privacy_policy_url_prefix)
                + context.getString(com.velrobex.colombiacalendar.R.string.toolbar_app_name));
    }

    public static void showTermsOfUse(Context context) {
        WebPageBuilder builder = new WebPageBuilder(context);
        builder.setShowTitle(true);
        builder.setToolbarColor(R.color.colorPrimary);
        builder.setStatusBarColor(R.color.colorPrimaryDark);
        builder.setTitleColor(android.R.color.white);
        builder.setIconColor(-1);
        builder.setShowShareOption(false);
        builder.setShowCopyOption(false);
        builder.setShowOpenWithOption(false);
        builder.setTitleSize(AppUtils.dipToPixelsWith(context, 16.0F));
        builder.setShowFindOption(false);
        builder.title = AppContext.getAppResources().getString(com.velrobex.colombiacalendar.R.string.terms_of_use);
        // The URL is built the same way as the privacy page: prefix string plus app name.
        builder.show(context.getString(com.velrobex.colombiacalendar.R.string.terms_of_use_url_prefix)
                + context.getString(com.velrobex.colombiacalendar.R.string.toolbar_app_name));
    }

    public static void openPlayStoreApp(Context context) {
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + context.getPackageName()));
        boolean found = false;
        // Lists only activities that can handle the market URI. The first one from package
        // com.android.vending wins and the loop stops.
        for (ResolveInfo resolveInfo : context.getPackageManager().queryIntentActivities(intent, 0)) {
            String str = resolveInfo.activityInfo.applicationInfo.packageName;
            if (str.equals("com.android.vending")) {
                ActivityInfo activityInfo = resolveInfo.activityInfo;
                ComponentName componentName = new ComponentName(activityInfo.applicationInfo.packageName, activityInfo.name);
                intent.addFlags(337641472);
                // An explicit component sends the intent straight to that activity, skipping any
                // choice among other handlers.
                intent.setComponent(componentName);
                context.startActivity(intent);
                found = true;
                break;
            }
        }
        // With no matching handler, this app's web listing opens instead, without a referrer.
        if (!found) {
            Intent intent2 = new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + context.getPackageName()));
            context.startActivity(intent2);
        }
    }
}
