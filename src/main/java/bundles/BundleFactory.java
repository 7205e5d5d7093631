package bundles;

import android.os.Bundle;

/**
 * The analytics parameters of an event: its category and value.
 */
public class BundleFactory {

    public static Bundle create(String category, String value) {
        Bundle bundle = new Bundle();
        bundle.putString("Category", category);
        bundle.putString("value", value);
        return bundle;
    }
}
