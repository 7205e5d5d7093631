package app.main;

import android.view.View;

import com.velrobex.yunocalendar.revamp.ui.main.MainActivity;

import java.util.Objects;

import r3.q_2;
import kotlin.jvm.internal.Intrinsics;

/**
 * a always returns true and b always returns false.
 */
public final class MainProfileFocusListener
        implements si.a_2.a_3 {
    public final MainActivity activity;

    @Override
    public boolean a(View view, wi.b_2<?> profile, boolean current) {
        // Tapping the profile that is already current changes nothing.
        if (!current) {
            // Make the tapped profile active and select it in the drawer list
            si.a_2 header = this.activity.accountHeader;
            Intrinsics.checkNotNull(header);
            header.a.i(profile);
            si.b_2 builder = header.a;
            si.d_2 drawer = builder.B;
            // The drawer list is synced only when a drawer is attached and n is true.
            if (drawer != null && builder.n) {
                long identifier = profile.b();
                mi.b_2<wi.a_2> selectExtension = (mi.b_2) (hi.e_2<wi.a_2>) drawer.a.B.i.get(mi.b_2.class);
                if (selectExtension != null) {
                    selectExtension.m();
                    selectExtension.r(identifier, false, true);
                    hi.b_2 adapter = drawer.a.B;
                    Objects.requireNonNull(adapter);
                    g3.d_2 itemAndPosition = null;
                    // -1 means no identifier, so no lookup is made and the drawer position is left
                    // unchanged.
                    if (identifier != -1L) {
                        q_2 result = adapter.D(new hi.c_2(adapter, identifier), 0, true);
                        Object item = result.c;
                        if (item != null) {
                            itemAndPosition = new g3.d_2<>(item, result.d);
                        }
                    }
                    if (itemAndPosition != null) {
                        Integer position = (Integer) itemAndPosition.b_4;
                        // A missing position is passed on as -1.
                        drawer.c(position != null ? position.intValue() : -1, false);
                    }
                }
            }
        }
        return true;
    }

    @Override
    public boolean b(View view, wi.b_2<?> profile, boolean current) {
        return false;
    }

    public MainProfileFocusListener(MainActivity activity) {
        this.activity = activity;
    }
}
