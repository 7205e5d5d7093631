package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.joanzapata.iconify.widget.IconTextView;
import com.velrobex.colombiacalendar.R;
import com.velrobex.yunocalendar.revamp.data.model.SolarTerm;
import com.velrobex.yunocalendar.revamp.ui.solarterm.SolarTermsViewModel;

import solarterm.SolarTermsAdapter;

/**
 * Binds the solar terms screen to a SolarTermsViewModel, switching between a progress bar, the
 * term list and an empty view. setVariable and onFieldChange mark dirty bits, and executeBindings
 * clears them in one synchronized step. It re-registers the four observed fields (solarTerms,
 * isLoading, showList and showEmptyView as local fields 0-3), derives each visibility and sets
 * only the views whose bits were dirty. It then copies solarTerms into the recycler's
 * SolarTermsAdapter. The progress bar shows while loading; the list and the empty view each show
 * only when their flag is true and loading is false.
 */
public class SolarTermsBinding extends AbstractSolarTermsBinding  
{
    /**
     * Only the toolbar, bottom portion and ad frame are found by id. Slots 0-3 (content frame,
     * progress bar, recycler and empty view) are the views whose tags the constructor clears.
     */
    public static final SparseIntArray VIEW_ID_INDEX;
    public final FrameLayout contentFrame;
    public final ProgressBar progressBar;
    public long dirtyFlags;
    
    static {
        VIEW_ID_INDEX = new SparseIntArray();
        SolarTermsBinding.VIEW_ID_INDEX.put(R.id.toolbar, 4);
        SolarTermsBinding.VIEW_ID_INDEX.put(R.id.linear_layout_bottom_portion, 5);
        SolarTermsBinding.VIEW_ID_INDEX.put(R.id.frame_layout_adview, 6);
    }
    
    public SolarTermsBinding(final DataBindingComponent bindingComponent, final View view) {
        // 7 is the size of the bindings array, covering slots 0-6.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, null, SolarTermsBinding.VIEW_ID_INDEX));
    }

    private SolarTermsBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // localFieldCount 4 matches the four observables that executeBindings registers in slots
        // 0-3.
        super(bindingComponent, view, 4, (FrameLayout)bindings[6], (IconTextView)bindings[3], (LinearLayout)bindings[5], (RecyclerView)bindings[2], (Toolbar)bindings[4]);
        this.dirtyFlags = -1L;
        this.emptyListView.setTag((Object)null);
        this.contentFrame = (FrameLayout)bindings[0];
        this.contentFrame.setTag((Object)null);
        this.progressBar = (ProgressBar)bindings[1];
        this.progressBar.setTag((Object)null);
        this.recyclerView.setTag((Object)null);
        view.setTag(R.id.dataBinding, (Object)this);
        this.invalidateAll();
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
            // 0x20 alone is a full rebind, because every mask in executeBindings (0x31, 0x32,
            // 0x36, 0x3a) includes it.
            this.dirtyFlags = 32L;
        }
        this.requestRebind();
    }
    
    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        boolean changed = false;
        switch (localFieldId) {
            case 0: {
                // A change to solarTerms sets 0x1, which reruns only the adapter update.
                final androidx.databinding.ObservableList solarTerms = (androidx.databinding.ObservableList)object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x1L;
                        changed = true;
                    }
                }
                return changed;
            }
            case 1: {
                // isLoading feeds all three visibilities, so its bit 0x2 appears in masks 0x32,
                // 0x36 and 0x3a.
                final ObservableBoolean isLoading = (ObservableBoolean)object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x2L;
                        changed = true;
                    }
                }
                return changed;
            }
            case 2: {
                // showList (0x4) affects only the recycler view.
                final ObservableBoolean showList = (ObservableBoolean)object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x4L;
                        changed = true;
                    }
                }
                return changed;
            }
            case 3: {
                // showEmptyView (0x8) affects only the empty view.
                final ObservableBoolean showEmptyView = (ObservableBoolean)object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x8L;
                        changed = true;
                    }
                }
                return changed;
            }
            default: {
                return false;
            }
        }
    }
    
    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        boolean b = true;
        if (1 == variableId) {
            // Bit 0x10 is in every mask, so a new model rebinds every view and moves every
            // registration to its fields.
            this.viewModel = (SolarTermsViewModel)variable;
            synchronized (this) {
                this.dirtyFlags |= 0x10L;
            }
            this.notifyPropertyChanged(1);
            this.requestRebind();
        }
        else {
            b = false;
        }
        return b;
    }
    
    @Override
    public void executeBindings() {
        // Bits 0x1-0x8 mark the observed fields, 0x10 the view model and 0x20 a full rebind.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final SolarTermsViewModel viewModel = this.viewModel;
        ObservableBoolean isLoading = null;
        androidx.databinding.ObservableList<SolarTerm> solarTerms;
        boolean loading;
        int progressVisibility;
        boolean listShown;
        boolean emptyShown;
        // 0x3f is any field, model or full-rebind bit. Without one, every value below keeps its
        // default and no view is touched.
        if ((0x3fL & dirtyFlags) != 0L) {
            if ((dirtyFlags & 0x31L) != 0L) {
                if (viewModel != null) {
                    solarTerms = viewModel.solarTerms;
                } else {
                    solarTerms = null;
                }
                this.updateRegistration(0, solarTerms);
            } else {
                solarTerms = null;
            }
            final long loadingDirty = dirtyFlags & 0x32L;
            if (loadingDirty != 0L) {
                if (viewModel != null) {
                    isLoading = viewModel.isLoading;
                } else {
                    isLoading = null;
                }
                this.updateRegistration(1, isLoading);
                if (isLoading != null) {
                    loading = isLoading.get();
                } else {
                    loading = false;
                }
                if (loadingDirty != 0L) {
                    if (loading) {
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x400L;
                    }
                }
                // 0 is View.VISIBLE and 8 is View.GONE, so the progress bar shows only while
                // loading. A null model or field counts as not loading.
                progressVisibility = loading ? 0 : 8;
            } else {
                isLoading = null;
                progressVisibility = 0;
                loading = false;
            }
            final long listDirty = dirtyFlags & 0x36L;
            if (listDirty != 0L) {
                ObservableBoolean showList;
                if (viewModel != null) {
                    showList = viewModel.showList;
                } else {
                    showList = null;
                }
                this.updateRegistration(2, showList);
                if (showList != null) {
                    listShown = showList.get();
                } else {
                    listShown = false;
                }
                if (listDirty != 0L) {
                    // 0x80 records that showList is true and 0x40 that it is false. Only 0x80
                    // feeds the 0x280 test below.
                    dirtyFlags |= listShown ? 128L : 64L;
                }
            } else {
                listShown = false;
            }
            final long emptyDirty = dirtyFlags & 0x3aL;
            if (emptyDirty != 0L) {
                ObservableBoolean showEmptyView;
                if (viewModel != null) {
                    showEmptyView = viewModel.showEmptyView;
                } else {
                    showEmptyView = null;
                }
                this.updateRegistration(3, showEmptyView);
                if (showEmptyView != null) {
                    emptyShown = showEmptyView.get();
                } else {
                    emptyShown = false;
                }
                if (emptyDirty != 0L) {
                    // 0x200 records that showEmptyView is true. Together with 0x80, it decides
                    // whether isLoading is read again below.
                    dirtyFlags |= emptyShown ? 512L : 256L;
                }
            } else {
                emptyShown = false;
            }
        } else {
            solarTerms = null;
            progressVisibility = 0;
            emptyShown = false;
            listShown = false;
            loading = false;
        }
        boolean notLoading;
        // isLoading is read and registered again only when the list or the empty view might show
        // (0x80 or 0x200). Otherwise notLoading stays false, which hides both.
        if ((0x280L & dirtyFlags) != 0L) {
            if (viewModel != null) {
                isLoading = viewModel.isLoading;
            }
            this.updateRegistration(1, isLoading);
            if (isLoading != null) {
                loading = isLoading.get();
            }
            if ((dirtyFlags & 0x32L) != 0L) {
                dirtyFlags |= loading ? 2048L : 1024L;
            }
            notLoading = !loading;
        } else {
            notLoading = false;
        }
        final long recyclerDirty = dirtyFlags & 0x36L;
        int recyclerVisibility;
        if (recyclerDirty != 0L) {
            boolean listVisible;
            // Example: showList true and isLoading false give listVisible true, so the recycler is
            // VISIBLE. isLoading true or showList false hides it with GONE.
            if (listShown) {
                listVisible = notLoading;
            } else {
                listVisible = false;
            }
            if (recyclerDirty != 0L) {
                dirtyFlags |= listVisible ? 32768L : 16384L;
            }
            if (!listVisible) {
                recyclerVisibility = 8;
            } else {
                recyclerVisibility = 0;
            }
        } else {
            recyclerVisibility = 0;
        }
        final long emptyViewDirty = dirtyFlags & 0x3aL;
        int emptyVisibility;
        if (emptyViewDirty != 0L) {
            // notLoading is reused as the empty view's result: it is true only when showEmptyView
            // is true and loading is false. Example: showList false, showEmptyView true and not
            // loading make the empty view VISIBLE and the recycler GONE.
            if (!emptyShown) {
                notLoading = false;
            }
            if (emptyViewDirty != 0L) {
                dirtyFlags |= notLoading ? 8192L : 4096L;
            }
            if (!notLoading) {
                emptyVisibility = 8;
            } else {
                emptyVisibility = 0;
            }
        } else {
            emptyVisibility = 0;
        }
        // Each view is set only when one of its inputs is dirty, using the same masks as above. A
        // change to showList (0x4) alone leaves the progress bar and empty view as they were.
        if ((dirtyFlags & 0x3aL) != 0L) {
            this.emptyListView.setVisibility(emptyVisibility);
        }
        if ((dirtyFlags & 0x32L) != 0L) {
            this.progressBar.setVisibility(progressVisibility);
        }
        if ((dirtyFlags & 0x36L) != 0L) {
            this.recyclerView.setVisibility(recyclerVisibility);
        }
        if ((dirtyFlags & 0x31L) != 0L) {
            // If no adapter is attached yet, the list is not copied. It is applied on the next
            // pass that has 0x1, 0x10 or 0x20 set.
            final SolarTermsAdapter adapter = (SolarTermsAdapter)this.recyclerView.getAdapter();
            if (adapter != null) {
                // Clearing and then adding replaces the adapter's items with the current list, and
                // notifyDataSetChanged redraws every row.
                adapter.items.clear();
                adapter.items.addAll(solarTerms);
                adapter.notifyDataSetChanged();
            }
        }
    }
}
