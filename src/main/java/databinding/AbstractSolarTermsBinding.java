/*
 * Abstract base for the solar terms screen binding. The constructor forwards to ViewDataBinding
 * and renames its view arguments into public fields: the FrameLayout becomes adContainer and the
 * IconTextView becomes emptyListView. Only the ad frame, icon text, recycler view and toolbar are
 * kept.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.joanzapata.iconify.widget.IconTextView;
import com.velrobex.yunocalendar.revamp.ui.solarterm.SolarTermsViewModel;

public abstract class AbstractSolarTermsBinding extends ViewDataBinding
{
    public AbstractSolarTermsBinding(final Object bindingComponent, final View root, final int localFieldCount, final FrameLayout frameLayout, final IconTextView iconTextView, final LinearLayout linearLayout, final RecyclerView recyclerView, final Toolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.adContainer = frameLayout;
        this.emptyListView = iconTextView;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }
    
    public final FrameLayout adContainer;
    public final IconTextView emptyListView;
    public final RecyclerView recyclerView;
    /**
     * SolarTermsBinding.setVariable sets this. Until then executeBindings binds as if every
     * observable were absent.
     */
    public SolarTermsViewModel viewModel;
    public final Toolbar toolbar;
}
