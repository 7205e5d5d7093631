/*
 * Has no fields: any two MenuItem2 objects are equal, hashCode is always 0, and toString always
 * reports null text, icon and listener.
 */
package menu.model;

import kotlin.jvm.internal.Intrinsics;

public final class MenuItem2 {

    // text, icon and onClickListener are always null
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof MenuItem2)) return false;
        // Each comparison is null against null, so this is always true.
        return Intrinsics.areEqual((Object) null, null) &&
                Intrinsics.areEqual((Object) null, null) &&
                Intrinsics.areEqual((Object) null, null);
    }

    @Override
    public int hashCode() {
        return 0;
    }

    @Override
    public String toString() {
        return "MenuItem(text=null, icon=null, onClickListener=null)";
    }
}
