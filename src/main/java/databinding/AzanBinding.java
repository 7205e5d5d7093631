/*
 * Holds the views of an azan screen for data binding, passing the binding component, root and
 * local field count to ViewDataBinding. Eight of the ten views it is given are kept as final
 * fields, among them the methodSpinner MaterialSpinner, the close and dropdown icon text views, a
 * map image and text views for the hijri date and the weekday-and-month line.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.joanzapata.iconify.widget.IconTextView;
import com.velrobex.yunocalendar.revamp.ui.azan.AzanViewModel;

import fr.ganfra.materialspinner.MaterialSpinner;

public abstract class AzanBinding extends ViewDataBinding {
    @NonNull
    public final View divider;
    @NonNull
    public final FrameLayout adView;
    @NonNull
    public final IconTextView closeIcon;
    @NonNull
    public final IconTextView dropdownIcon;
    @NonNull
    public final ImageView mapImage;
    @NonNull
    public final MaterialSpinner methodSpinner;
    @NonNull
    public final TextView hijriDate;
    @NonNull
    public final TextView weekdayAndMonth;
    /**
     * Assigned directly; nothing in this class marks the binding dirty or rebinds when it changes.
     */
    public AzanViewModel viewModel;

    /**
     * The bottom-portion and top layouts are accepted but not kept in fields.
     */
    public AzanBinding(Object _bindingComponent, View _root, int _localFieldCount, View divider, FrameLayout frameLayoutAdview, IconTextView iconTextViewClose, IconTextView iconTextViewDropdown, ImageView imageViewMap, LinearLayout linearLayoutBottomPortion, RelativeLayout relativeLayoutTop, MaterialSpinner spinnerMethod, TextView textViewHijriDate, TextView textViewWeekdayNMonth) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.adView = frameLayoutAdview;
        this.closeIcon = iconTextViewClose;
        this.dropdownIcon = iconTextViewDropdown;
        this.mapImage = imageViewMap;
        this.methodSpinner = spinnerMethod;
        this.hijriDate = textViewHijriDate;
        this.weekdayAndMonth = textViewWeekdayNMonth;
    }

}
