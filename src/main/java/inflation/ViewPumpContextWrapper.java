/*
 * Context wrapper that answers layout_inflater lookups with its own ViewPumpLayoutInflater and
 * passes every other service name to the wrapped context. InflaterProvider builds the inflater
 * lazily on the first such lookup, and the wrapper reuses it afterwards. The lazy mode NONE means
 * that first build is not synchronized. wrap is the static entry point and passes a null marker to
 * the constructor.
 */
package inflation;

import android.content.Context;
import android.content.ContextWrapper;

import inflater.ViewPumpLayoutInflater;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class ViewPumpContextWrapper extends ContextWrapper {
    public static final KProperty[] properties;
    public static final Companion Companion;
    /**
     * LazyThreadSafetyMode.NONE takes no lock, so two threads making the first lookup at the same
     * time could each build an inflater.
     */
    public final Lazy inflater$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new InflaterProvider(this));

    static {
        KProperty[] delegatedProperties = new KProperty[1];
        PropertyReference1Impl inflaterProperty = new PropertyReference1Impl(
                Reflection.getOrCreateKotlinClass(ViewPumpContextWrapper.class), "inflater",
                "getInflater()Lio/github/inflationx/viewpump/internal/-ViewPumpLayoutInflater;");
        delegatedProperties[0] = inflaterProperty;
        properties = delegatedProperties;
        Companion = new Companion(null);
    }

    public ViewPumpContextWrapper(Context context, DefaultConstructorMarker marker) {
        super(context);
    }

    public static final ContextWrapper wrap(Context base) {
        return new ViewPumpContextWrapper(base, null);
    }

    @Override
    public Object getSystemService(String name) {
        // The name must equal the exact string layout_inflater, the value of
        // Context.LAYOUT_INFLATER_SERVICE; any other name, including null, falls through to
        // ContextWrapper.
        if (Intrinsics.areEqual("layout_inflater", name)) {
            Lazy inflaterDelegate = this.inflater$delegate;
            KProperty kProperty = properties[0];
            return (ViewPumpLayoutInflater) inflaterDelegate.getValue();
        }
        return super.getSystemService(name);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {}
    }
}
