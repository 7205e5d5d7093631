/*
 * Zero-argument function that builds the wrapper's ViewPumpLayoutInflater around the
 * LayoutInflater of the wrapper's base context; the wrapper's lazy delegate runs it on first use.
 */
package inflation;

import android.view.LayoutInflater;

import inflater.ViewPumpLayoutInflater;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class InflaterProvider extends Lambda implements Function0 {
    public final ViewPumpContextWrapper wrapper;

    @Override
    public Object invoke() {
        Object companion = ViewPumpLayoutInflater.Companion;
        // The base context is used, not the wrapper, because LayoutInflater.from calls
        // getSystemService on the context it is given, and the wrapper would route that call back
        // into this same lazy value.
        LayoutInflater from = LayoutInflater.from(this.wrapper.getBaseContext());
        ViewPumpContextWrapper wrapper = this.wrapper;
        return new ViewPumpLayoutInflater(from, wrapper, false);
    }

    public InflaterProvider(ViewPumpContextWrapper wrapper) {
        super(0);
        this.wrapper = wrapper;
    }
}
