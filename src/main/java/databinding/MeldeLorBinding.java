/*
 * Abstract binding base for a detail screen layout with a collapsing app bar, banner, map and
 * vendor images, a gallery list, and text views for title, pricing, location, contact and terms. A
 * subclass passes every view in through the constructor. The constructor hands the binding
 * component, root and observable count to ViewDataBinding and keeps the views it exposes in final
 * public fields. The MeldeLorViewModel sits in a public field with no setter declared here, so the
 * code that binds the screen assigns it directly or through a subclass.
 */
package databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.velrobex.yunocalendar.revamp.ui.meldelor.MeldeLorViewModel;

public abstract class MeldeLorBinding extends ViewDataBinding {

    /**
     * Public and non-final; it starts null, and nothing in this class assigns it.
     */
    public MeldeLorViewModel mMeldeLorViewModel;
    // views
    public final com.google.android.material.appbar.AppBarLayout appBarLayout;
    public final com.google.android.material.appbar.CollapsingToolbarLayout collapsingToolbar;
    /**
     * The banner and map images are separate ImageView fields; nothing here loads content into
     * either of them.
     */
    public final android.widget.ImageView imageViewBanner;
    public final android.widget.ImageView imageViewMap;
    public final com.makeramen.roundedimageview.RoundedImageView imageViewVendorProfile;
    /**
     * The gallery list; its adapter and layout manager are not set in this class.
     */
    public final androidx.recyclerview.widget.RecyclerView recyclerViewGallery;
    public final android.widget.TextView textViewAddToCalendar;
    public final android.widget.TextView textViewCalendarRange;
    public final android.widget.TextView textViewContactLabel;
    /**
     * textViewDescription and textViewTnc are typed as ReadMoreLinkClickTextView rather than a
     * plain TextView, so code that reaches them through this binding gets that type without a
     * cast.
     */
    public final com.velrobex.yunocalendar.widget.ReadMoreLinkClickTextView textViewDescription;
    public final android.widget.TextView textViewDiscoveryLocation;
    public final android.widget.TextView textViewEmail;
    public final android.widget.TextView textViewEventLocation;
    public final android.widget.TextView textViewGetDirections;
    public final android.widget.TextView textViewLocationLabel;
    public final android.widget.TextView textViewPhone;
    public final android.widget.TextView textViewPrice;
    public final android.widget.TextView textViewPriceLabel;
    public final android.widget.TextView textViewSubtitle;
    public final android.widget.TextView textViewTitle;
    public final com.velrobex.yunocalendar.widget.ReadMoreLinkClickTextView textViewTnc;
    public final android.widget.TextView textViewTncLabel;
    public final androidx.appcompat.widget.Toolbar toolbar;

    /**
     * Each parameter is one view of the layout in a fixed order. The caller must keep exactly that
     * order: many parameters share the TextView type, so a swap would still compile but bind the
     * wrong view.
     */
    public MeldeLorBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout appbar
        , com.google.android.material.appbar.CollapsingToolbarLayout collapsingToolbar
        , androidx.constraintlayout.widget.ConstraintLayout constraintLayout
        , android.widget.ImageView imageViewBanner
        , android.widget.ImageView imageViewMap
        , com.makeramen.roundedimageview.RoundedImageView imageViewVendorProfile
        , android.widget.LinearLayout linearLayoutBottomPortion
        , androidx.coordinatorlayout.widget.CoordinatorLayout mainContent
        , androidx.recyclerview.widget.RecyclerView recyclerViewGallery
        , android.widget.TextView textViewAddToCalendar
        , android.widget.TextView textViewCalendarRange
        , android.widget.TextView textViewContactLabel
        , com.velrobex.yunocalendar.widget.ReadMoreLinkClickTextView textViewDescription
        , android.widget.TextView textViewDiscoveryLocation
        , android.widget.TextView textViewEmail
        , android.widget.TextView textViewEmailLabel
        , android.widget.TextView textViewEventLocation
        , android.widget.TextView textViewGetDirections
        , android.widget.TextView textViewLocationLabel
        , android.widget.TextView textViewPhone
        , android.widget.TextView textViewPhoneLabel
        , android.widget.TextView textViewPrice
        , android.widget.TextView textViewPriceLabel
        , android.widget.TextView textViewSubtitle
        , android.widget.TextView textViewTitle
        , com.velrobex.yunocalendar.widget.ReadMoreLinkClickTextView textViewTnc
        , android.widget.TextView textViewTncLabel
        , androidx.appcompat.widget.Toolbar toolbar
    ) {
        // The base constructor runs first, so the final fields below are still unset while it
        // runs.
        super(_bindingComponent, _root, _localFieldCount);
        // The appbar parameter is stored as appBarLayout; the other stored views keep their
        // parameter names.
        this.appBarLayout = appbar;
        this.collapsingToolbar = collapsingToolbar;
        this.imageViewBanner = imageViewBanner;
        this.imageViewMap = imageViewMap;
        this.imageViewVendorProfile = imageViewVendorProfile;
        this.recyclerViewGallery = recyclerViewGallery;
        this.textViewAddToCalendar = textViewAddToCalendar;
        this.textViewCalendarRange = textViewCalendarRange;
        this.textViewContactLabel = textViewContactLabel;
        this.textViewDescription = textViewDescription;
        this.textViewDiscoveryLocation = textViewDiscoveryLocation;
        this.textViewEmail = textViewEmail;
        this.textViewEventLocation = textViewEventLocation;
        this.textViewGetDirections = textViewGetDirections;
        this.textViewLocationLabel = textViewLocationLabel;
        this.textViewPhone = textViewPhone;
        this.textViewPrice = textViewPrice;
        this.textViewPriceLabel = textViewPriceLabel;
        this.textViewSubtitle = textViewSubtitle;
        this.textViewTitle = textViewTitle;
        this.textViewTnc = textViewTnc;
        this.textViewTncLabel = textViewTncLabel;
        this.toolbar = toolbar;
    }
}
