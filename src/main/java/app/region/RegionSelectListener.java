/*
 * Region-selection callback for BrateTixDialog. On a selection it rejects a null region and a null
 * owner, then tells the owner its region changed; cancelling does nothing.
 */
package app.region;

import com.velrobex.yunocalendar.model.Region;

import java.util.Objects;

import app.calendar.util.BrateTixDialog;
import kotlin.jvm.internal.Intrinsics;

public final class RegionSelectListener implements BrateTixDialog.RegionSelectionCallback {

    /**
     * Owner
     */
    public final RegionOwner owner;

    public RegionSelectListener(RegionOwner owner) {
        this.owner = owner;
    }

    @Override
    public void onRegionSelected(Region region) {
        Intrinsics.checkNotNullParameter(region, "region");
        RegionOwner model = this.owner;
        region.getId();
        Objects.requireNonNull(model);
        // The chosen region itself is not handed to the owner.
        this.owner.onRegionChanged();
    }

    @Override
    public void onCancelled() {

    }
}
