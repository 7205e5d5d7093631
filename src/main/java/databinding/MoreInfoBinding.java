/*
 * Holds the views of a more-info screen for data binding: a top divider, an empty-state icon text,
 * a progress bar and a recycler view. All four views passed to the constructor are stored as
 * given.
 */
package databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.joanzapata.iconify.widget.IconTextView;
import com.velrobex.yunocalendar.revamp.ui.moreinfo.MoreInfoViewModel;

public abstract class MoreInfoBinding extends ViewDataBinding {
    @NonNull
    public final View dividerTop;
    @NonNull
    public final IconTextView noInfo;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * Assigned directly; no setter is declared here.
     */
    public MoreInfoViewModel viewModel;

    public MoreInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, View dividerTop, IconTextView iconTextViewNoInfo, ProgressBar progressBar, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dividerTop = dividerTop;
        this.noInfo = iconTextViewNoInfo;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
    }

}
