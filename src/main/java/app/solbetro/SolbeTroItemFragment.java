/*
 * Shows one year's gallery pictures in a three-column grid. onCreate sets the fragment as the view
 * model's navigator, gives the adapter its click listener and copies the year argument into the
 * view model. onCreateView sets up the RecyclerView from the binding the base class inflated and
 * starts observing galleryItems. onViewCreated fetches only when that year is the current one.
 * Tapping a picture opens PhotoViewPagerActivity on the whole current list at the tapped position.
 */
package app.solbetro;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;

import app.observers.GalleryItemsObserver;

import com.velrobex.colombiacalendar.R;
import com.velrobex.yunocalendar.model.GalleryItem;
import com.velrobex.yunocalendar.revamp.ui.main.yeargalleryitems.yeargalleryitemfragment.BaseSolbeTroItemFragment;
import com.velrobex.yunocalendar.revamp.ui.main.yeargalleryitems.yeargalleryitemfragment.SolbeTroItemViewModel;
import com.velrobex.yunocalendar.revamp.ui.photoviewpager.PhotoViewPagerActivity;
import com.velrobex.yunocalendar.uiutil.SpacingItemDecoration;

import databinding.SolbeTroItemBinding;

import gallery.GalleryAdapter;
import gallery.GalleryItemViewModel;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Reflection;

import java.util.ArrayList;
import java.util.Calendar;

import androidx.fragment.app.FragmentViewModelLazyKt;

import kotlin.Lazy;

public final class SolbeTroItemFragment extends BaseSolbeTroItemFragment implements SolbeTroView {
    /**
     * Companion has no members; its constructor ignores the null marker it is built with.
     */
    public static final GalleryItemFragmentCompanion Companion = new GalleryItemFragmentCompanion(null);
    public int year;
    public SolbeTroItemBinding binding;

    /**
     * The view model is created on the first getValue, in this fragment's own ViewModelStore, with
     * the fragment's default factory and creation extras. onCreate and getViewModel both read
     * through this lazy, so they share one instance.
     */
    public final Lazy viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(SolbeTroItemViewModel.class), new ViewModelStoreSupplier(new FragmentProvider(this)), this::getDefaultViewModelCreationExtras, this::getDefaultViewModelProviderFactory);
    public GalleryAdapter adapter = new GalleryAdapter(new ArrayList<>());
    public GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 3);
    public final GalleryItemViewModel.ItemListener itemListener = new GalleryItemViewModel.ItemListener() {
        @Override
        public void onItemClick(GalleryItem item, int position) {
            // Passes whatever galleryItems last held, together with the tapped position, so the
            // pager opens at the tapped picture.
            PhotoViewPagerActivity.Companion.start(SolbeTroItemFragment.this.requireActivity(), SolbeTroItemFragment.this.getViewModel().galleryItems.getValue(), position, true, true, false);
        }

        @Override
        public void onListAction() {
        }
    };

    @Override
    public int getBindingVariable() {
        return 1;
    }

    @Override
    public SolbeTroItemViewModel getViewModel() {
        return (SolbeTroItemViewModel) this.viewModelLazy.getValue();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_year_gallery_item;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ((SolbeTroItemViewModel) this.viewModelLazy.getValue()).navigator = this;
        this.adapter.itemListener = this.itemListener;
        // Calendar field 1 is Calendar.YEAR, so a missing "year" key falls back to the current
        // year. requireArguments throws if the fragment has no arguments at all.
        this.year = requireArguments().getInt("year", Calendar.getInstance().get(1));
        getViewModel().year = this.year;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View view = super.onCreateView(layoutInflater, viewGroup, bundle);
        // The base class has already inflated the layout. The cast relies on
        // fragment_year_gallery_item producing a SolbeTroItemBinding.
        SolbeTroItemBinding solbeTroItemBinding = (SolbeTroItemBinding) this.viewDataBinding;
        this.binding = solbeTroItemBinding;
        // A layout manager can serve only one RecyclerView at a time, and each onCreateView
        // produces a new RecyclerView, so each view gets its own manager.
        this.layoutManager = new GridLayoutManager(getContext(), 3);
        solbeTroItemBinding.recyclerViewGallery.setLayoutManager(this.layoutManager);
        SolbeTroItemBinding solbeTroItemBinding2 = this.binding;
        solbeTroItemBinding2.recyclerViewGallery.setHasFixedSize(true);
        // The same margin dimension spaces every grid cell.
        int dimensionPixelSize = getResources().getDimensionPixelSize(R.dimen.main_activity_action_square_margin);
        SolbeTroItemBinding solbeTroItemBinding3 = this.binding;
        solbeTroItemBinding3.recyclerViewGallery.addItemDecoration(new SpacingItemDecoration(dimensionPixelSize));
        SolbeTroItemBinding solbeTroItemBinding4 = this.binding;
        solbeTroItemBinding4.recyclerViewGallery.setItemAnimator(new DefaultItemAnimator());
        SolbeTroItemBinding solbeTroItemBinding5 = this.binding;
        solbeTroItemBinding5.recyclerViewGallery.setAdapter(this.adapter);
        // Tying the observer to the view lifecycle stops updates once the view is destroyed. It
        // also keeps observers from piling up when the view is recreated.
        getViewModel().galleryItems.observe(getViewLifecycleOwner(), new GalleryItemsObserver(this));
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Only the current year's gallery is loaded right away
        if (Calendar.getInstance().get(1) == this.year) {
            // Other years get no fetch from this fragment, so their grid stays empty here.
            getViewModel().fetchGalleryItems();
        }
    }

    /**
     * A failed load of the year's pictures: the error goes to the screen.
     */
    @Override
    public void onError(Throwable throwable) {
        handleError(throwable);
    }

    public static final class GalleryItemFragmentCompanion {
        public GalleryItemFragmentCompanion(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }
}
