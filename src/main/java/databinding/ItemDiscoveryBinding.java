/*
 * Fills one discovery card's seven views from a DiscoveryItemViewModel and sends taps on the root
 * to the model's listener with its item and position. setViewModel, directly or through
 * setVariable, stores the model, sets bit 0x1 and schedules a rebind. executeBindings clears the
 * bits and copies every value in one pass, formatting the date range through formatDateRange and
 * loading the banner with Glide. subtitleMaxLines is read during that pass but does not mark the
 * binding dirty itself.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bumptech.glide.Glide;
import com.velrobex.colombiacalendar.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import app.discovery.DiscoveryItemViewModel;
import kotlin.Pair;

/**
 * Binding of item_discovery, one discovery card: its banner, category, title, subtitle, dates,
 * place and price; a tap reports the discovery to the row's listener. The row's view model is set
 * once per bind and does not change after, so nothing is observed. Dirty bits: 0x1 viewModel set,
 * 0x2 a full rebind.
 */
public class ItemDiscoveryBinding extends ViewDataBinding {
    /**
     * Slot numbers for mapBindings: 0 is the root and 1 to 7 are the banner, category, title,
     * subtitle, date, place and price views.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.image_view_discovery, 1);
        sViewsWithIds.put(R.id.text_view_category, 2);
        sViewsWithIds.put(R.id.text_view_title, 3);
        sViewsWithIds.put(R.id.text_view_subtitle, 4);
        sViewsWithIds.put(R.id.text_view_date, 5);
        sViewsWithIds.put(R.id.text_view_location, 6);
        sViewsWithIds.put(R.id.text_view_cost, 7);
    }

    public final ImageView imageViewDiscovery;
    public final TextView textViewCategory;
    public final TextView textViewTitle;
    public final TextView textViewSubtitle;
    public final TextView textViewDate;
    public final TextView textViewLocation;
    public final TextView textViewCost;
    public DiscoveryItemViewModel viewModel;
    /**
     * Lines the subtitle may take; 0 leaves it unlimited.
     */
    public int subtitleMaxLines;
    public long dirtyFlags;

    public ItemDiscoveryBinding(DataBindingComponent bindingComponent, View root) {
        // Eight slots: the root plus the seven id'd views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private ItemDiscoveryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.imageViewDiscovery = (ImageView) bindings[1];
        this.textViewCategory = (TextView) bindings[2];
        this.textViewTitle = (TextView) bindings[3];
        this.textViewSubtitle = (TextView) bindings[4];
        this.textViewDate = (TextView) bindings[5];
        this.textViewLocation = (TextView) bindings[6];
        this.textViewCost = (TextView) bindings[7];
        this.dirtyFlags = -1L;
        ((View) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // The lambda reads viewModel when the tap happens, so a reused row reports the model bound
        // at that time.
        root.setOnClickListener(view -> {
            DiscoveryItemViewModel vm = viewModel;
            if (vm != null && vm.listener != null) {
                vm.listener.onDiscoveryClicked(vm.item, vm.position);
            }
        });
        this.invalidateAll();
    }

    public void setViewModel(DiscoveryItemViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(1);
        this.requestRebind();
    }

    /**
     * "d MMM yyyy", or "d MMM yyyy - d MMM yyyy" when the range spans several days.
     */
    public static String formatDateRange(Pair<Calendar, Calendar> range) {
        // A null range or null start gives an empty date text rather than an exception.
        if (range == null || range.getFirst() == null) {
            return "";
        }
        // A new formatter per call uses the device's current default locale, so month
        // abbreviations follow the user's language.
        SimpleDateFormat format = new SimpleDateFormat("d MMM yyyy", Locale.getDefault());
        String start = format.format(range.getFirst().getTime());
        if (range.getSecond() == null) {
            return start;
        }
        String end = format.format(range.getSecond().getTime());
        // The ends are compared as formatted strings, so two times on the same calendar day
        // collapse to one date, while different days give "start - end".
        return start.equals(end) ? start : start + " - " + end;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (1 == variableId) {
            setViewModel((DiscoveryItemViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        DiscoveryItemViewModel vm = this.viewModel;
        // A null model skips the whole pass, leaving the previous row's texts and image in place.
        if ((dirtyFlags & 0x3L) != 0L && vm != null) {
            textViewCategory.setText(vm.categoryLabel.get());
            textViewTitle.setText(vm.title.get());
            textViewSubtitle.setText(vm.subtitle.get());
            // A value of 0 or less skips setMaxLines, so the subtitle keeps whatever line limit
            // the view already has.
            if (subtitleMaxLines > 0) {
                textViewSubtitle.setMaxLines(subtitleMaxLines);
            }
            textViewDate.setText(formatDateRange(vm.dateRange.get()));
            textViewLocation.setText(vm.location.get());
            textViewCost.setText(vm.costLabel.get());
            // A null or empty cost label hides the price view; any other text shows it.
            textViewCost.setVisibility(vm.costLabel.get() == null || vm.costLabel.get().isEmpty() ? View.GONE : View.VISIBLE);
            // Glide shows the placeholder while loading and no_image if the load fails; loading
            // into the same view replaces that view's earlier request, so a recycled row does not
            // end up with an old banner.
            Glide.with(imageViewDiscovery)
                    .load(vm.bannerImageUrl.get())
                    .placeholder(R.drawable.image_placeholder)
                    .error(R.drawable.no_image)
                    .into(imageViewDiscovery);
        }
    }
}
