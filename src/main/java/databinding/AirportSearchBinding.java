/*
 * Abstract binding for the airport search screen. It holds the card, ad frame, empty-list icon,
 * recycler, search view and toolbar handed in by a subclass, plus the AirportSearchViewModel they
 * are bound to. The constructor passes the binding component, root and local field count to
 * ViewDataBinding and stores each view in a final field.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.joanzapata.iconify.widget.IconTextView;
import com.velrobex.yunocalendar.revamp.ui.airportsearch.AirportSearchViewModel;

public abstract class AirportSearchBinding extends ViewDataBinding {

    @NonNull
    public final MaterialCardView cardViewSearch;
    @NonNull
    public final FrameLayout frameLayoutAdview;
    @NonNull
    public final IconTextView iconTextViewEmptyList;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SearchView searchView;
    @NonNull
    public final Toolbar toolbar;

    public AirportSearchBinding(Object _bindingComponent, View _root, int _localFieldCount
            , MaterialCardView cardViewSearch, FrameLayout frameLayoutAdview, IconTextView
                                           iconTextViewEmptyList, LinearLayout linearLayoutBottomPortion
            , RecyclerView recyclerView, SearchView searchView, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardViewSearch = cardViewSearch;
        this.frameLayoutAdview = frameLayoutAdview;
        this.iconTextViewEmptyList = iconTextViewEmptyList;
        this.recyclerView = recyclerView;
        this.searchView = searchView;
        this.toolbar = toolbar;
    }

    /**
     * Stays null until a caller assigns it, so any code that reads it must handle null.
     */
    @Nullable
    public AirportSearchViewModel viewModel;

}
