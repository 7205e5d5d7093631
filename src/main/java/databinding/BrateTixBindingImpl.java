/*
 * Binds a RegionAdditionalInfoBrateTixViewModel to a header (icon, title, visibility) and to a
 * RecyclerView. setVariable stores the view model and onFieldChange marks one bit for each
 * observable that changes. executeBindings then takes and clears those bits under the lock,
 * rereads only the observables whose masks match, re-registers listeners on them and updates the
 * matching views. The bits follow the flag-mapping table above executeBindings, and every write to
 * dirtyFlags is synchronized on this binding.
 */
package databinding;

import com.velrobex.colombiacalendar.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class BrateTixBindingImpl extends BrateTixBindingBase {

    /**
     * Maps view ids to slots in the bindings array for views that are found by id rather than by
     * tag; slots 5 to 7 follow the tagged slots 0 to 4 in the array of 8 that mapBindings returns.
     */
    @androidx.annotation.Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.linear_layout_bottom_portion, 6);
        sViewsWithIds.put(R.id.frame_layout_adview, 7);
    }
    // views
    @androidx.annotation.NonNull
    public final android.widget.FrameLayout frameLayout;
    @androidx.annotation.NonNull
    public final android.widget.ImageView imageView;
    @androidx.annotation.NonNull
    public final android.widget.TextView textView;

    /**
     * Starts at -1 so that every bit reads as pending until the constructor's invalidateAll
     * narrows it to the initial-binding bit.
     */
    public long dirtyFlags = -1;

    public BrateTixBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        // mapBindings walks the inflated view tree and returns 8 views indexed by slot, which the
        // private constructor then casts slot by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private BrateTixBindingImpl(DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The local field count of 4 matches the four observables that executeBindings registers
        // under ids 0 to 3.
        super(bindingComponent, root, 4
                , (android.widget.FrameLayout) bindings[7]
                , (android.widget.LinearLayout) bindings[6]
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (android.widget.RelativeLayout) bindings[1]
                , (androidx.appcompat.widget.Toolbar) bindings[5]
        );
        this.frameLayout = (android.widget.FrameLayout) bindings[0];
        // Clears the tag that mapBindings used to locate this view; the same is done for each
        // tagged view below.
        this.frameLayout.setTag(null);
        this.imageView = (android.widget.ImageView) bindings[2];
        this.imageView.setTag(null);
        this.textView = (android.widget.TextView) bindings[3];
        this.textView.setTag(null);
        this.recyclerView.setTag(null);
        this.headerLayout.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding so that it can be looked up
        // from the view later.
        root.setTag(R.id.dataBinding, this);
        // Schedules the first executeBindings with only bit 0x20 set, so all four read sections
        // run once even before a view model exists.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 is the initial-binding bit, and every mask in executeBindings includes it, so
            // this forces a full rebind.
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 1 is accepted; any other id returns false and changes nothing.
        if (1 == variableId) {
            // The cast fails with ClassCastException for any other type; null is accepted and, on
            // the next rebind, clears the text, hides the header and passes null items.
            this.viewModel = (com.velrobex.yunocalendar.revamp.ui.regionadditionalinfo.bratetix.RegionAdditionalInfoBrateTixViewModel) variable;
            synchronized (this) {
                // Bit 0x10 is part of all four masks in executeBindings, so a new view model
                // causes every observable to be reread and re-registered.
                dirtyFlags |= 0x10L;
            }
            notifyPropertyChanged(1);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local field id is the one passed to updateRegistration in executeBindings, so each
        // case casts to the type registered under that id; unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelName((ObservableField) object, fieldId);
            case 1 :
                return onChangeViewModelIsTopBloodIconVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelTopIconTint((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelListItems((androidx.databinding.ObservableList<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelName(ObservableField ViewModelName, int fieldId) {
        // Only fieldId 0 marks the bit and returns true; any other fieldId returns false and
        // leaves the flags untouched.
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsTopBloodIconVisible(androidx.databinding.ObservableBoolean ViewModelIsTopBloodIconVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTopIconTint(androidx.databinding.ObservableInt ViewModelTopIconTint, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelListItems(androidx.databinding.ObservableList<java.lang.String> ViewModelListItems, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /* flag mapping
        flag 0 (0x1L): viewModel.name
        flag 1 (0x2L): viewModel.isTopBloodIconVisible
        flag 2 (0x4L): viewModel.topIconTint
        flag 3 (0x8L): viewModel.listItems
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): initial binding
    flag mapping end*/

    @Override
    public void executeBindings() {
        // Copying and clearing the flags under the lock means that changes arriving during this
        // pass set fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String viewModelName = null;
        ObservableField viewModelName1 = null;
        boolean viewModelIsTopBloodIconVisible = false;
        androidx.databinding.ObservableBoolean viewModelIsTopBloodIconVisible1 = null;
        int viewModelTopIconTint = 0;
        androidx.databinding.ObservableInt viewModelTopIconTint1 = null;
        com.velrobex.yunocalendar.revamp.ui.regionadditionalinfo.bratetix.RegionAdditionalInfoBrateTixViewModel viewModel = this.viewModel;
        int viewModelIsTopBloodIconVisibleViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableList<java.lang.String> viewModelListItems = null;

        // 0x3f covers bits 0 to 5; when none of them is set, nothing is read.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 is name, view model and initial binding. For example, flags 0x1 after only a
            // name change enter this block, while 0x2 alone skips it.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.name
                        viewModelName1 = viewModel.name;
                    }
                    // Registering the current observable, or null, moves local id 0's listener to
                    // it, so the field of a replaced view model stops triggering onFieldChange.
                    updateRegistration(0, viewModelName1);



                // With no view model or no field, viewModelName stays null and the text view is
                // cleared.
                if (viewModelName1 != null) {
                    // read viewModel.name.b
                    viewModelName = (java.lang.String) viewModelName1.get();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isTopBloodIconVisible
                        viewModelIsTopBloodIconVisible1 = viewModel.isTopBloodIconVisible;
                    }
                    updateRegistration(1, viewModelIsTopBloodIconVisible1);


                // Without a view model or field the value stays false, which selects View.GONE
                // below.
                if (viewModelIsTopBloodIconVisible1 != null) {
                    // read viewModel.isTopBloodIconVisible.b
                    viewModelIsTopBloodIconVisible = (boolean) viewModelIsTopBloodIconVisible1.get();
                }
                if((dirtyFlags & 0x32L) != 0) {
                    if(viewModelIsTopBloodIconVisible) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read viewModel.isTopBloodIconVisible.b ? View.VISIBLE : View.GONE
                    viewModelIsTopBloodIconVisibleViewGONEViewVISIBLE = ((viewModelIsTopBloodIconVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.topIconTint
                        viewModelTopIconTint1 = viewModel.topIconTint;
                    }
                    updateRegistration(2, viewModelTopIconTint1);


                // Without a view model the tint stays 0 and is still passed to setTint.
                if (viewModelTopIconTint1 != null) {
                    // read viewModel.topIconTint.b
                    viewModelTopIconTint = viewModelTopIconTint1.get();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.listItems
                        viewModelListItems = viewModel.listItems;
                    }
                    // The same ObservableList is handed to setItems, and registering it under id 3
                    // makes its changes mark bit 0x8.
                    updateRegistration(3, viewModelListItems);

            }
        }
        // View updates run only after all reads, each guarded by the same mask as its read; for
        // example, flags 0x4 only re-tint the icon.
        if ((dirtyFlags & 0x34L) != 0) {
            app.bindingadapters.CustomBindingAdapters.setTint(
                this.imageView,
                null,
                viewModelTopIconTint
            );
        }
        if ((dirtyFlags & 0x31L) != 0) {
            TextViewBindingAdapter.setText(
                this.textView,
                viewModelName
            );
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // Without a view model, setItems receives null.
            app.bindingadapters.CustomBindingAdapters.setItems(
                this.recyclerView,
                viewModelListItems
            );
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // GONE rather than INVISIBLE, so a hidden header takes no layout space.
            this.headerLayout.setVisibility(viewModelIsTopBloodIconVisibleViewGONEViewVISIBLE);
        }
    }
}
