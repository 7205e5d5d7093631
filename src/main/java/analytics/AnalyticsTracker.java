/*
 * Records navigation and sharing requests as Firebase Analytics data instead of opening anything:
 * a titled link becomes a user property, a plain URL becomes an event, and shared content becomes
 * an event named by its value. Construction turns analytics collection on for the app.
 */
package analytics;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import bundles.BundleFactory;

import navigation.ExternalLinkHandler;


public class AnalyticsTracker implements ExternalLinkHandler {

    public AnalyticsTracker(Context context) {
        // Enable analytics collection.
        FirebaseAnalytics.getInstance(context).setAnalyticsCollectionEnabled(true);
    }


    @Override
    public void openWithTitle(Context context, String title, String url) {
        // Set user property
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
        // The title is the user property name and the url is its value.
        firebaseAnalytics.setUserProperty(title, url);
    }

    @Override
    public void openUrl(Context context, String url) {
        // Log Event
        Bundle itemBundle = new Bundle();
        itemBundle.putString("Category", "Screen");
        itemBundle.putString("value", url);

        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
        // The url itself is the event name; the bundle marks it as a Screen item.
        firebaseAnalytics.logEvent(url, itemBundle);
    }

    @Override
    public void shareContent(Context context, String category, String value) {
        // Log Event
        if (category.toLowerCase().contains("share") || value.toLowerCase().contains("share")) {
            Bundle sharebundle = BundleFactory.create("share", value);
            FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
            firebaseAnalytics.logEvent(value, sharebundle);
        } else {
            // Any other category is logged under the value as event name, with the raw category
            // and value.
            Bundle itemBundle = new Bundle();
            itemBundle.putString("Category", category);
            itemBundle.putString("value", value);
            FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
            firebaseAnalytics.logEvent(value, itemBundle);
        }
    }
}
