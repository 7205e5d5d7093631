/*
 * Builds the discover screen: a banner slider above a horizontal category row and two vertical
 * discovery lists, current and upcoming. onCreate gets the fragment-scoped DiscoverViewModel,
 * makes this fragment its navigator, and creates empty adapters and layout managers. onViewCreated
 * attaches them to the bound RecyclerViews, observes the model's three lists, then asks the model
 * to display content. Clicks from the adapters and the slider go to the model's navigator, which
 * is this fragment, and come back through the open* methods. Those methods start
 * DiscoveryListActivity or MeldeLorActivity, passing a shared image view when one is on screen.
 * onCreate must run before onViewCreated, because onViewCreated reads the adapters that onCreate
 * built.
 */
package discover;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.categories.CategoryAdapter;
import app.ui.categories.CategoryItemModel;
import app.discovery.DiscoveryItemViewModel;
import app.discovery.DiscoverySimplifiedAdapter;
import app.settings2.LanguagePrefs;

import com.google.gson.Gson;
import com.velrobex.yunocalendar.revamp.data.remote.model.Category;
import com.velrobex.yunocalendar.revamp.data.remote.model.DiscoverySimplified;
import com.velrobex.yunocalendar.revamp.data.remote.model.FeaturedDiscovery;
import com.velrobex.yunocalendar.revamp.ui.discover.BaseDiscoverFragment;
import com.velrobex.yunocalendar.revamp.ui.discover.DiscoverView;
import com.velrobex.yunocalendar.revamp.ui.discover.DiscoverViewModel;
import com.velrobex.yunocalendar.revamp.ui.meldelor.MeldeLorActivity;
import com.velrobex.yunocalendar.revamp.ui.discoverylist.DiscoveryListActivity;
import com.velrobex.yunocalendar.uiutil.MySlider;
import com.velrobex.yunocalendar.uiutil.SliderListener;
import com.velrobex.yunocalendar.uiutil.SliderPagerAdapter;
import com.velrobex.yunolibrary.ui.base.BaseViewModel;

import databinding.DiscoverBinding;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.DefaultConstructorMarker;

import ir.apend.slider.ui.customUI.LooperWrapViewPager;
import ir.apend.slider.ui.indicators.SlideIndicatorsGroup;
import ir.apend.slider.model.Slide;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import androidx.fragment.app.FragmentViewModelLazyKt;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

public final class DiscoverFragment extends BaseDiscoverFragment implements DiscoverView {
    public static final Companion Companion = new Companion(null);
    /**
     * Built in onCreate with an empty list and the stored language code; onViewCreated gives it
     * categoryListener and attaches it to the category RecyclerView.
     */
    public CategoryAdapter categoryAdapter;
    /**
     * Replaced in onViewCreated by a fresh horizontal manager each time a view is created, so each
     * new RecyclerView gets its own manager.
     */
    public LinearLayoutManager categoryLayoutManager;
    public DiscoverySimplifiedAdapter currentDiscoverySimplifiedAdapter;
    public LinearLayoutManager currentDiscoverySimplifiedLayoutManager;
    public DiscoverySimplifiedAdapter upcomingDiscoverySimplifiedAdapter;
    public LinearLayoutManager upcomingDiscoverySimplifiedLayoutManager;
    /**
     * Set in onCreateView from the base fragment's viewDataBinding; every view access below
     * null-checks it and the view inside it, and skips that step when either is null.
     */
    public DiscoverBinding binding;
    /**
     * Lazy holder for the DiscoverViewModel; getViewModel reads it, and the first read creates or
     * fetches the model.
     */
    public final Lazy viewModel$delegate;
    /**
     * All three listeners read the model's navigator only when a click happens, so they depend on
     * onCreate having set it; checkNotNull throws if it is still null.
     */
    public final CategoryItemModel.CategoryActionListener categoryListener;
    public final DiscoveryItemViewModel.DiscoveryItemListener currentListener;
    public final DiscoveryItemViewModel.DiscoveryItemListener upcomingListener;

    public DiscoverFragment() {
        FragmentOwnerFunction ownerFunction = new FragmentOwnerFunction(this);
        // The owner function returns this fragment, so ViewModelStoreSupplier yields the
        // fragment's own store and the model is scoped to this fragment, not to the activity;
        // extras and factory come from the fragment's defaults.
        viewModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(DiscoverViewModel.class), new ViewModelStoreSupplier(ownerFunction), this::getDefaultViewModelCreationExtras, this::getDefaultViewModelProviderFactory);
        categoryListener = new CategoryItemModel.CategoryActionListener() {
            @Override
            public void onViewAllClicked() {
                // View all opens the full discovery list with no category filter.
                Object discoverView = DiscoverFragment.this.getViewModel().navigator;
                Intrinsics.checkNotNull(discoverView);
                ((DiscoverView) discoverView).openAllDiscoveries();
            }

            // A category click opens that category's list through the navigator; the position
            // argument is not used.
            @Override
            public void onCategoryClicked(Category item, int position) {
                Intrinsics.checkNotNullParameter(item, "item");
                BaseViewModel viewModel = DiscoverFragment.this.getViewModel();
                Objects.requireNonNull(viewModel);
                Intrinsics.checkNotNullParameter(item, "category");
                Object discoverView = viewModel.navigator;
                Intrinsics.checkNotNull(discoverView);
                ((DiscoverView) discoverView).openCategory(item);
            }

            @Override
            public void onRetryClicked() {}
        };
        // The current and upcoming listeners differ only in the navigator method they call, which
        // decides which RecyclerView the shared image is looked up in.
        currentListener = new DiscoveryItemViewModel.DiscoveryItemListener() {
            @Override
            public void onDiscoveryClicked(DiscoverySimplified item, int position) {
                Intrinsics.checkNotNullParameter(item, "item");
                BaseViewModel viewModel = DiscoverFragment.this.getViewModel();
                Objects.requireNonNull(viewModel);
                Intrinsics.checkNotNullParameter(item, "discoverySimplified");
                Object discoverView = viewModel.navigator;
                Intrinsics.checkNotNull(discoverView);
                ((DiscoverView) discoverView).openCurrentDiscovery(item, position);
            }

            // On the discovery lists only item clicks act; view all and retry do nothing.
            @Override
            public void onViewAllClicked() {}

            @Override
            public void onRetryClicked() {}
        };
        upcomingListener = new DiscoveryItemViewModel.DiscoveryItemListener() {
            @Override
            public void onDiscoveryClicked(DiscoverySimplified item, int position) {
                Intrinsics.checkNotNullParameter(item, "item");
                BaseViewModel viewModel = DiscoverFragment.this.getViewModel();
                Objects.requireNonNull(viewModel);
                Intrinsics.checkNotNullParameter(item, "discoverySimplified");
                Object discoverView = viewModel.navigator;
                Intrinsics.checkNotNull(discoverView);
                ((DiscoverView) discoverView).openUpcomingDiscovery(item, position);
            }

            @Override
            public void onViewAllClicked() {}

            @Override
            public void onRetryClicked() {}
        };
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Calling getViewModel forces the lazy model to exist before the navigator is assigned on
        // the next line.
        getViewModel();
        // The navigator is set before any view exists, so the click listeners and model callbacks
        // can reach this fragment once the view is up.
        getViewModel().navigator = this;
        ArrayList<Category> categories = new ArrayList<>();
        // The language code is read here and passed into each adapter, so the adapters use the
        // language in effect when the fragment was created.
        String languageCode = LanguagePrefs.getLanguageCode(requireContext());
        CategoryAdapter newCategoryAdapter = new CategoryAdapter(categories, languageCode);
        Intrinsics.checkNotNullParameter(newCategoryAdapter, "<set-?>");
        categoryAdapter = newCategoryAdapter;
        requireContext();
        // Orientation 0 is horizontal, not reversed; the two discovery lists below use 1, which is
        // vertical.
        LinearLayoutManager newCategoryLayoutManager = new LinearLayoutManager(requireContext(), 0, false);
        Intrinsics.checkNotNullParameter(newCategoryLayoutManager, "<set-?>");
        categoryLayoutManager = newCategoryLayoutManager;
        ArrayList currentDiscoveries = new ArrayList<>();
        String currentLanguageCode = LanguagePrefs.getLanguageCode(requireContext());
        Intrinsics.checkNotNullExpressionValue(currentLanguageCode, "getLanguageCode(requireContext())");
        // Both discovery lists start empty; their items arrive through the observers registered in
        // onViewCreated.
        DiscoverySimplifiedAdapter newCurrentAdapter = new DiscoverySimplifiedAdapter(currentDiscoveries, currentLanguageCode, false, 4);
        Intrinsics.checkNotNullParameter(newCurrentAdapter, "<set-?>");
        currentDiscoverySimplifiedAdapter = newCurrentAdapter;
        requireContext();
        LinearLayoutManager newCurrentLayoutManager = new LinearLayoutManager(requireContext(), 1, false);
        Intrinsics.checkNotNullParameter(newCurrentLayoutManager, "<set-?>");
        currentDiscoverySimplifiedLayoutManager = newCurrentLayoutManager;
        ArrayList upcomingDiscoveries = new ArrayList<>();
        String upcomingLanguageCode = LanguagePrefs.getLanguageCode(requireContext());
        Intrinsics.checkNotNullExpressionValue(upcomingLanguageCode, "getLanguageCode(requireContext())");
        DiscoverySimplifiedAdapter newUpcomingAdapter = new DiscoverySimplifiedAdapter(upcomingDiscoveries, upcomingLanguageCode, false, 4);
        Intrinsics.checkNotNullParameter(newUpcomingAdapter, "<set-?>");
        upcomingDiscoverySimplifiedAdapter = newUpcomingAdapter;
        requireContext();
        LinearLayoutManager newUpcomingLayoutManager = new LinearLayoutManager(requireContext(), 1, false);
        Intrinsics.checkNotNullParameter(newUpcomingLayoutManager, "<set-?>");
        upcomingDiscoverySimplifiedLayoutManager = newUpcomingLayoutManager;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The cast assumes the base fragment's viewDataBinding is a DiscoverBinding; any other
        // binding type throws ClassCastException here.
        binding = (DiscoverBinding) viewDataBinding;
        return view;
    }

    /**
     * For each list the order is layout manager, then listener, then adapter, and only then the
     * LiveData observer, so an update lands in an adapter that is already attached.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        DiscoverBinding discoverBinding = binding;
        RecyclerView upcomingAdapterView = null;
        ViewGroup categoryView;
        ViewGroup.LayoutParams layoutParams;
        if (discoverBinding != null && (categoryView = discoverBinding.categoryRecyclerView) != null) {
            layoutParams = categoryView.getLayoutParams();
        } else {
            layoutParams = null;
        }
        // Worked number: on a screen 2400 pixels high the row becomes (int)(2400 * 0.15) = 360
        // pixels, and the cast to int drops any fraction.
        if (layoutParams != null) {
            // The category row takes 15% of the screen height
            layoutParams.height = (int) (requireActivity().getResources().getDisplayMetrics().heightPixels * 0.15F);
            DiscoverBinding resizeBinding = binding;
            ViewGroup group;
            if (resizeBinding == null) {
                group = null;
            } else {
                group = resizeBinding.categoryRecyclerView;
            }
            if (group != null) {
                group.setLayoutParams(layoutParams);
            }
        }
        DiscoverBinding categoryManagerBinding = binding;
        RecyclerView categoryManagerView;
        if (categoryManagerBinding == null) {
            categoryManagerView = null;
        } else {
            categoryManagerView = categoryManagerBinding.categoryRecyclerView;
        }
        if (categoryManagerView != null) {
            // A new horizontal manager replaces the one made in onCreate each time a view is
            // created, and is stored back into the field.
            LinearLayoutManager manager = categoryLayoutManager = new LinearLayoutManager(requireContext(), 0, false);
            if (manager == null) {
                Intrinsics.throwUninitializedPropertyAccessException("categoryLayoutManager");
                throw null;
            }
            categoryManagerView.setLayoutManager(manager);
        }
        // The adapter from onCreate is reused across view recreations; if onCreate had not run,
        // this throws, naming the missing property.
        CategoryAdapter categories = categoryAdapter;
        if (categories == null) {
            Intrinsics.throwUninitializedPropertyAccessException("categoryAdapter");
            throw null;
        }
        categories.listener = categoryListener;
        DiscoverBinding categoryAdapterBinding = binding;
        RecyclerView categoryAdapterView;
        if (categoryAdapterBinding == null) {
            categoryAdapterView = null;
        } else {
            categoryAdapterView = categoryAdapterBinding.categoryRecyclerView;
        }
        if (categoryAdapterView != null) {
            categoryAdapterView.setAdapter(categories);
        }
        // Observed with the view lifecycle owner, so the observer stops with the view and a
        // recreated view registers a fresh one instead of stacking duplicates.
        getViewModel().getCategories().observe(getViewLifecycleOwner(), new DiscoverObserver(this, 0));
        DiscoverBinding currentManagerBinding = binding;
        RecyclerView currentManagerView;
        if (currentManagerBinding == null) {
            currentManagerView = null;
        } else {
            currentManagerView = currentManagerBinding.currentRecyclerView;
        }
        if (currentManagerView != null) {
            // Vertical manager (orientation 1) for the current list, rebuilt for each new view
            // just like the category manager.
            LinearLayoutManager manager = currentDiscoverySimplifiedLayoutManager = new LinearLayoutManager(requireContext(), 1, false);
            if (manager == null) {
                Intrinsics.throwUninitializedPropertyAccessException("currentDiscoverySimplifiedLayoutManager");
                throw null;
            }
            currentManagerView.setLayoutManager(manager);
        }
        DiscoverySimplifiedAdapter currentAdapter = currentDiscoverySimplifiedAdapter;
        if (currentAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("currentDiscoverySimplifiedAdapter");
            throw null;
        }
        currentAdapter.listener = currentListener;
        DiscoverBinding currentAdapterBinding = binding;
        RecyclerView currentAdapterView;
        if (currentAdapterBinding == null) {
            currentAdapterView = null;
        } else {
            currentAdapterView = currentAdapterBinding.currentRecyclerView;
        }
        if (currentAdapterView != null) {
            currentAdapterView.setAdapter(currentAdapter);
        }
        // Current discoveries come from the model's getDiscoveries LiveData.
        getViewModel().getDiscoveries().observe(getViewLifecycleOwner(), new DiscoverObserver(this, 1));
        DiscoverBinding upcomingManagerBinding = binding;
        RecyclerView upcomingManagerView;
        if (upcomingManagerBinding == null) {
            upcomingManagerView = null;
        } else {
            upcomingManagerView = upcomingManagerBinding.upcomingRecyclerView;
        }
        if (upcomingManagerView != null) {
            LinearLayoutManager manager = upcomingDiscoverySimplifiedLayoutManager = new LinearLayoutManager(requireContext(), 1, false);
            if (manager == null) {
                Intrinsics.throwUninitializedPropertyAccessException("upcomingDiscoverySimplifiedLayoutManager");
                throw null;
            }
            upcomingManagerView.setLayoutManager(manager);
        }
        DiscoverySimplifiedAdapter upcomingAdapter = upcomingDiscoverySimplifiedAdapter;
        if (upcomingAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("upcomingDiscoverySimplifiedAdapter");
            throw null;
        }
        upcomingAdapter.listener = upcomingListener;
        DiscoverBinding upcomingAdapterBinding = binding;
        if (upcomingAdapterBinding != null) {
            upcomingAdapterView = upcomingAdapterBinding.upcomingRecyclerView;
        }
        if (upcomingAdapterView != null) {
            upcomingAdapterView.setAdapter(upcomingAdapter);
        }
        // The upcoming list is fed by the model's getSecondaryDiscoveries LiveData.
        getViewModel().getSecondaryDiscoveries().observe(getViewLifecycleOwner(), new DiscoverObserver(this, 2));
        // The content is loaded (or taken from the kept copy) once all three lists are observed.
        getViewModel().displayContent();
    }

    /**
     * Passing null as the category opens the unfiltered discovery list.
     */
    @Override
    public void openAllDiscoveries() {
        DiscoveryListActivity.Companion.start(requireActivity(), null);
    }

    /**
     * Looks up the tapped row's image to use as the shared transition view. findViewByPosition
     * returns null for a row that is not currently laid out, and the activity is then started with
     * a null view.
     */
    @Override
    public void openUpcomingDiscovery(DiscoverySimplified discoverySimplified, int position) {
        DiscoverBinding discoverBinding = binding;
        RecyclerView recyclerView;
        RecyclerView.LayoutManager layoutManager;
        View itemView;
        ImageView imageView;
        if (discoverBinding != null && (recyclerView = discoverBinding.upcomingRecyclerView) != null
                && (layoutManager = recyclerView.getLayoutManager()) != null
                && (itemView = layoutManager.findViewByPosition(position)) != null) {
            imageView = (ImageView) itemView.findViewById(com.velrobex.colombiacalendar.R.id.image_view_discovery);
        } else {
            imageView = null;
        }
        MeldeLorActivity.Companion.start(requireActivity(), discoverySimplified, imageView);
    }

    @Override
    public void openCategory(Category category) {
        DiscoveryListActivity.Companion.start(requireActivity(), category);
    }

    /**
     * The slide list is one fixed banner followed by one slide per entry of banners, in order.
     * With 3 banners the slider holds 4 slides, and DiscoverItemClickListener maps slide i to
     * featured discovery i - 1. An empty banners list leaves only the fixed slide.
     */
    @Override
    public void setBannerImages(List<String> banners) {
        ArrayList<Slide> slides = new ArrayList<>();
        slides.add(new Slide(0,
                "https://bucket.app.example/dashboard_uploads/202109/20210928/1632805269_1244429584.jpg", 0));
        int lastIndex = banners.size() - 1;
        if (lastIndex >= 0) {
            int index = 0;
            // Runs once for each index from 0 to lastIndex; an empty list gives lastIndex -1, and
            // the loop is skipped.
            while (true) {
                int nextIndex = index + 1;
                slides.add(new Slide(index, banners.get(index), 0));
                if (nextIndex > lastIndex) {
                    break;
                }
                index = nextIndex;
            }
        }
        // The item click listener is set on the slider before the pager and its slides are
        // rebuilt.
        DiscoverBinding listenerBinding = binding;
        if (listenerBinding != null) {
            MySlider slider = listenerBinding.slider;
            if (slider != null) {
                slider.setItemClickListener(new DiscoverItemClickListener(this));
            }
        }
        DiscoverBinding slidesBinding = binding;
        if (slidesBinding != null) {
            MySlider slider = slidesBinding.slider;
            if (slider != null) {
                // Old children are removed first, so a repeated call rebuilds the slider instead
                // of stacking pagers and indicator groups.
                slider.removeAllViews();
                if (slides.size() != 0) {
                    // A fresh looping pager is made on every call, with a generated view id and
                    // the shared transition name so it can act as a transition view.
                    slider.viewPager = new LooperWrapViewPager(slider.getContext());
                    slider.viewPager.setTransitionName(slider.getContext()
                            .getString(com.velrobex.colombiacalendar.R.string.general_image_transition));
                    slider.viewPager.setId(View.generateViewId());
                    // -1 is MATCH_PARENT, so the pager fills the slider in both directions.
                    slider.viewPager.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
                    slider.viewPager.addOnPageChangeListener(slider);
                    // The pager becomes child 0. openMeldeLor shares child 0 in its
                    // transition.
                    slider.addView(slider.viewPager);
                    SliderPagerAdapter pagerAdapter = new SliderPagerAdapter(slider.getContext(),
                            slides, new SliderListener(slider));
                    slider.viewPager.setAdapter(pagerAdapter);
                    int slideCount = slider.slideCount = slides.size();
                    // Starts on the last slide: with 4 slides the pager opens at item 3, and the
                    // indicators below mark slide 3 to match.
                    slider.viewPager.setCurrentItem(slideCount - 1);
                    // Indicators become a second child only when there is more than one slide and
                    // they are not hidden; auto-sliding likewise needs more than one slide.
                    if (!slider.hideIndicators && slider.slideCount > 1) {
                        slider.addView(slider.indicatorsGroup = new SlideIndicatorsGroup(slider.getContext(),
                                slider.selectedIndicator, slider.unselectedIndicator, slider.defaultIndicator,
                                slider.indicatorSize, slider.animateIndicators));
                        slider.indicatorsGroup.setSlides(slider.slideCount);
                        slider.indicatorsGroup.onSlideChange(slider.slideCount - 1);
                    }
                    if (slider.slideCount > 1) {
                        slider.startSliding();
                    }
                }
            }
        }
        // This runs after the build, so the hideIndicators check above used the value from before
        // this call.
        DiscoverBinding indicatorsBinding = binding;
        if (indicatorsBinding != null) {
            MySlider slider = indicatorsBinding.slider;
            if (slider != null) {
                slider.setHideIndicators(false);
            }
        }
    }

    /**
     * Used for a slider slide holding a single discovery. Child 0 of the slider is the pager and
     * serves as the shared view; getChildAt returns null when the slider has no children, and null
     * is then passed on.
     */
    @Override
    public void openMeldeLor(DiscoverySimplified discoverySimplified, int position) {
        MeldeLorActivity.Companion companion = MeldeLorActivity.Companion;
        FragmentActivity activity = requireActivity();
        DiscoverBinding discoverBinding = binding;
        View sharedView = null;
        if (discoverBinding != null) {
            FrameLayout slider = discoverBinding.slider;
            if (slider != null) {
                sharedView = slider.getChildAt(0);
            }
        }
        companion.start(activity, discoverySimplified, sharedView);
    }

    /**
     * The featured discovery travels to DiscoveryListActivity as a Gson JSON string under
     * FEATURED_DISCOVERY_KEY, so the receiver must read that key and parse the string back.
     */
    @Override
    public void openFeaturedDiscovery(FeaturedDiscovery featuredDiscovery) {
        Intrinsics.checkNotNullParameter(featuredDiscovery, "featuredDiscovery");
        DiscoveryListActivity.Companion companion = DiscoveryListActivity.Companion;
        Activity activity = requireActivity();
        Objects.requireNonNull(companion);
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(featuredDiscovery, "featuredDiscovery");
        Intent intent = new Intent(activity, DiscoveryListActivity.class);
        intent.putExtra("FEATURED_DISCOVERY_KEY", new Gson().toJson(featuredDiscovery));
        intent.addFlags(536870912);
        activity.startActivity(intent);
    }

    /**
     * Gives the base fragment the same lazily created DiscoverViewModel that the listeners use.
     */
    @Override
    public BaseViewModel getBaseViewModel() {
        return getViewModel();
    }

    /**
     * Opens the vendor page through an implicit VIEW intent, so whichever app handles the link
     * shows it; startActivity throws ActivityNotFoundException if no app can.
     */
    @Override
    public void openVendorPage() {
        startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://discover.app.example/vendor")));
    }

    /**
     * Same lookup as openUpcomingDiscovery, but in the current list, so the shared image comes
     * from the RecyclerView that was actually tapped.
     */
    @Override
    public void openCurrentDiscovery(DiscoverySimplified discoverySimplified, int position) {
        DiscoverBinding discoverBinding = binding;
        RecyclerView recyclerView;
        RecyclerView.LayoutManager layoutManager;
        View itemView;
        ImageView imageView;
        if (discoverBinding != null && (recyclerView = discoverBinding.currentRecyclerView) != null
                && (layoutManager = recyclerView.getLayoutManager()) != null
                && (itemView = layoutManager.findViewByPosition(position)) != null) {
            imageView = (ImageView) itemView.findViewById(com.velrobex.colombiacalendar.R.id.image_view_discovery);
        } else {
            imageView = null;
        }
        MeldeLorActivity.Companion.start(requireActivity(), discoverySimplified, imageView);
    }

    /**
     * Each call goes through the lazy delegate: the first creates or fetches the model from the
     * fragment's store, and later calls return that same instance.
     */
    public final DiscoverViewModel getViewModel() {
        return (DiscoverViewModel) viewModel$delegate.getValue();
    }

    public final boolean getHasViewModel() {
        return getViewModel() != null;
    }

    /**
     * The base fragment gets a span count of one.
     */
    @Override
    public int getSpanCount() {
        return 1;
    }

    @Override
    public int getLayoutRes() {
        return com.velrobex.colombiacalendar.R.layout.fragment_discover;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {}
    }
}
