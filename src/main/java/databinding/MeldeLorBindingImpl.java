/*
 * Fills the discovery details screen from a MeldeLorViewModel. setVariable stores the model, and
 * each executeBindings pass registers the fifteen observables returned by fields() and then writes
 * every view from their current values. The static show helper sets a text and hides the view,
 * plus its label when one is given, if the text is null or empty. isEmpty applies the same test to
 * a field. Glide loads the banner and the organiser picture only when their URLs are non-empty.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.Observable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.velrobex.colombiacalendar.R;
import com.velrobex.yunocalendar.revamp.ui.meldelor.MeldeLorViewModel;
import com.velrobex.yunocalendar.widget.ReadMoreLinkClickTextView;

/**
 * Binding of activity_discovery_details, the discovery details: banner, title, subtitle, dates,
 * price, regions and address, description, contact with the organiser's picture, and terms. Each
 * of the view model's fields is observed (local field ids 0 to 14, in the order of fields()); any
 * change rebinds the screen. A part without a value is hidden with its label. Dirty bits: 0x1 a
 * field changed, 0x2 viewModel set, 0x4 a full rebind.
 */
public class MeldeLorBindingImpl extends MeldeLorBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Array position i becomes binding slot i + 1 because slot 0 holds the root. With 27 ids
        // the slots run from 1 to 27, hence the size 28 passed to mapBindings. Reordering the ids
        // shifts every slot and breaks the casts in the constructor.
        int[] ids = {R.id.appbar, R.id.collapsing_toolbar, R.id.constraint_layout, R.id.image_view_banner,
                R.id.image_view_map, R.id.image_view_vendor_profile, R.id.linear_layout_bottom_portion,
                R.id.recycler_view_gallery, R.id.text_view_add_to_calendar, R.id.text_view_calendar_range,
                R.id.text_view_contact_label, R.id.text_view_description, R.id.text_view_discovery_location,
                R.id.text_view_email, R.id.text_view_email_label, R.id.text_view_event_location,
                R.id.text_view_get_directions, R.id.text_view_location_label, R.id.text_view_phone,
                R.id.text_view_phone_label, R.id.text_view_price, R.id.text_view_price_label,
                R.id.text_view_subtitle, R.id.text_view_title, R.id.text_view_tnc, R.id.text_view_tnc_label,
                R.id.toolbar};
        for (int i = 0; i < ids.length; i++) {
            sViewsWithIds.put(ids[i], i + 1);
        }
    }

    public final TextView textViewEmailLabel;
    public final TextView textViewPhoneLabel;
    public long dirtyFlags;

    public MeldeLorBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 28, null, sViewsWithIds));
    }

    private MeldeLorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 15 is the count of local fields. It must equal the length of the array fields() returns,
        // because each index of that array is passed to updateRegistration.
        super(bindingComponent, root, 15, (AppBarLayout) bindings[1], (CollapsingToolbarLayout) bindings[2],
                (ConstraintLayout) bindings[3], (ImageView) bindings[4], (ImageView) bindings[5],
                (RoundedImageView) bindings[6], (LinearLayout) bindings[7], (CoordinatorLayout) bindings[0],
                (RecyclerView) bindings[8], (TextView) bindings[9], (TextView) bindings[10], (TextView) bindings[11],
                (ReadMoreLinkClickTextView) bindings[12], (TextView) bindings[13], (TextView) bindings[14],
                (TextView) bindings[15], (TextView) bindings[16], (TextView) bindings[17], (TextView) bindings[18],
                (TextView) bindings[19], (TextView) bindings[20], (TextView) bindings[21], (TextView) bindings[22],
                (TextView) bindings[23], (TextView) bindings[24], (ReadMoreLinkClickTextView) bindings[25],
                (TextView) bindings[26], (Toolbar) bindings[27]);
        // Slot 15 is text_view_email_label and slot 20 is text_view_phone_label (positions 14 and
        // 19 in ids, plus one). They are kept as extra handles so show can hide them with their
        // values.
        this.textViewEmailLabel = (TextView) bindings[15];
        this.textViewPhoneLabel = (TextView) bindings[20];
        this.dirtyFlags = -1L;
        ((View) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    /**
     * The observed fields, in local field id order.
     */
    private static Observable[] fields(MeldeLorViewModel vm) {
        // The array order fixes the local field ids: getTitle() is 0 and isFavourite() is 14.
        // Changing the order or the length must keep the 15 in the constructor in step. vm must be
        // non-null, which executeBindings checks first.
        return new Observable[]{vm.getTitle(), vm.getSchedule(), vm.getPriceText(), vm.getDateRange(),
                vm.getRegions(), vm.getLocation(), vm.getPhone(), vm.getEmail(), vm.getDescriptionHtml(),
                vm.getTicketInfo(), vm.getVendorName(), vm.getBannerImageUrl(), vm.getVendorImageUrl(),
                vm.contentLoaded, vm.isFavourite()};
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
            this.dirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any registered field reporting a whole-value change (fieldId 0) sets the same bit,
        // whatever its local id. One change therefore rebinds every view, not only the view it
        // feeds.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (1 == variableId) {
            this.mMeldeLorViewModel = (MeldeLorViewModel) variable;
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
            }
            this.notifyPropertyChanged(1);
            this.requestRebind();
            return true;
        }
        return false;
    }

    private static void show(TextView view, CharSequence text, View label) {
        // Example: an empty price string hides both textViewPrice and textViewPriceLabel, while
        // "10" shows both. The text is set either way, so a hidden view still holds its last
        // value.
        boolean empty = text == null || text.length() == 0;
        view.setText(text);
        view.setVisibility(empty ? View.GONE : View.VISIBLE);
        if (label != null) {
            label.setVisibility(empty ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        MeldeLorViewModel vm = this.mMeldeLorViewModel;
        // With no view model, nothing is written and no fields are registered. The dirty bits were
        // already cleared, so only a later setVariable or invalidateAll brings another pass.
        if ((dirtyFlags & 0x7L) == 0L || vm == null) {
            return;
        }
        Observable[] fields = fields(vm);
        for (int i = 0; i < fields.length; i++) {
            // Registration runs on every pass, so the listeners follow whichever observable
            // instances the getters return at that point.
            this.updateRegistration(i, fields[i]);
        }
        textViewTitle.setText(vm.getTitle().get());
        // The collapsing toolbar shows a single space until contentLoaded is true, and then shows
        // the title.
        collapsingToolbar.setTitle(vm.contentLoaded.get() ? vm.getTitle().get() : " ");
        show(textViewSubtitle, vm.getSchedule().get(), null);
        textViewCalendarRange.setText(ItemDiscoveryBinding.formatDateRange(vm.getDateRange().get()));
        textViewAddToCalendar.setVisibility(vm.contentLoaded.get() ? View.VISIBLE : View.GONE);
        show(textViewPrice, vm.getPriceText().get(), textViewPriceLabel);
        show(textViewDiscoveryLocation, vm.getRegions().get(), textViewLocationLabel);
        show(textViewEventLocation, vm.getLocation().get(), null);
        // The directions link uses the same emptiness test as textViewEventLocation, so the two
        // show and hide together.
        textViewGetDirections.setVisibility(isEmpty(vm.getLocation()) ? View.GONE : View.VISIBLE);
        show(textViewDescription, vm.getDescriptionHtml().get(), null);
        // isEmpty turns an empty phone string into null. show treats null and empty the same way,
        // hiding textViewPhone and textViewPhoneLabel.
        show(textViewPhone, isEmpty(vm.getPhone()) ? null : vm.getPhone().get(), textViewPhoneLabel);
        show(textViewEmail, vm.getEmail().get(), textViewEmailLabel);
        textViewContactLabel.setVisibility(vm.contentLoaded.get() ? View.VISIBLE : View.GONE);
        show(textViewTnc, vm.getTicketInfo().get(), textViewTncLabel);
        // With an empty banner URL Glide is not called, so the banner keeps whatever image it last
        // held.
        if (!isEmpty(vm.getBannerImageUrl())) {
            Glide.with(imageViewBanner).load(vm.getBannerImageUrl().get())
                    .placeholder(R.drawable.image_placeholder).error(R.drawable.no_image).into(imageViewBanner);
        }
        // The organiser picture is hidden when its URL is empty. When it is loaded, the account
        // placeholder serves as both the loading image and the error image.
        imageViewVendorProfile.setVisibility(isEmpty(vm.getVendorImageUrl()) ? View.GONE : View.VISIBLE);
        if (!isEmpty(vm.getVendorImageUrl())) {
            Glide.with(imageViewVendorProfile).load(vm.getVendorImageUrl().get())
                    .placeholder(R.drawable.account_placeholder).error(R.drawable.account_placeholder)
                    .into(imageViewVendorProfile);
        }
    }

    private static boolean isEmpty(ObservableField<? extends CharSequence> field) {
        return field.get() == null || field.get().length() == 0;
    }
}
