/*
 * Abstract binding base for a list item layout holding an empty-list icon, a ProgressBar and a
 * RecyclerView, with a public SolbeTroItemViewModel field and no setter declared here.
 */
package databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.velrobex.yunocalendar.revamp.ui.main.yeargalleryitems.yeargalleryitemfragment.SolbeTroItemViewModel;

public abstract class SolbeTroItemBinding extends ViewDataBinding {

    public SolbeTroItemViewModel mSolbeTroItemViewModel;
    // views
    public final com.joanzapata.iconify.widget.IconTextView iconTextViewEmptyList;
    public final android.widget.ProgressBar progressBar;
    public final androidx.recyclerview.widget.RecyclerView recyclerViewGallery;

    public SolbeTroItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.joanzapata.iconify.widget.IconTextView iconTextViewEmptyList
        , android.widget.ProgressBar progressBar
        , androidx.recyclerview.widget.RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconTextViewEmptyList = iconTextViewEmptyList;
        this.progressBar = progressBar;
        // The recyclerView parameter is stored as recyclerViewGallery, which is the name outside
        // code must use.
        this.recyclerViewGallery = recyclerView;
    }
}
