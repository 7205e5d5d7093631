/*
 * Keeps an almanac screen's views in step with an AlmanacViewModel and sends taps on three text
 * views to the view model's navigator. Setting the viewModel variable, or a change to its dateText
 * or loadingVisible observables, sets a bit in mDirtyFlags and asks for a rebind. executeBindings
 * later reads and clears those bits and refreshes only the views that depend on them. The bits are
 * 1 for dateText, 2 for loadingVisible, 4 for viewModel and 8 for a full refresh. The constructor
 * must end with invalidateAll so the first pass attaches the click listeners and writes every
 * bound value.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.velrobex.colombiacalendar.R;
import com.velrobex.yunocalendar.revamp.ui.almanac.AlmanacViewModel;
import listeners.ItemClickListener;

public class AlmanacBindingImpl extends AlmanacBinding implements ItemClickListener.ItemClickCallback {

    /**
     * Views that have an id but no binding expression, mapped to slots 6, 7 and 8 of the array
     * mapBindings fills; slots 0 to 5 hold the root and the views tagged for binding.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.frame_layout_adview, 7);
        sViewsWithIds.put(R.id.view_pager, 8);
    }
    // views
    public final RelativeLayout relativeLayoutMain;

    public final TextView textViewPrevious;

    public final TextView textViewToday;

    public final TextView textViewNext;
    /**
     * Each listener wraps this object with a source id (2 for today, 1 for previous, 3 for next),
     * and onItemClick switches on that id.
     */
    public final View.OnClickListener onClickListenerToday;
    public final View.OnClickListener onClickListenerPrevious;
    public final View.OnClickListener onClickListenerNext;

    /**
     * Pending-update bits, read and written only under synchronized(this); the starting value of
     * all ones is replaced by 8 when invalidateAll runs at the end of the constructor.
     */
    public long mDirtyFlags = -1L;

    public AlmanacBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root, five tagged views and the three id-only views listed in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private AlmanacBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is how many observables this binding can watch; they are local field ids 0 (dateText)
        // and 1 (loadingVisible), the same ids used by onFieldChange and updateRegistration.
        super(bindingComponent, root, 2
                , (com.google.android.material.appbar.AppBarLayout) bindings[1]
                , (android.widget.FrameLayout) bindings[7]
                , (androidx.appcompat.widget.Toolbar) bindings[6]
                , (androidx.viewpager.widget.ViewPager) bindings[8]
        );
        // mapBindings needed the binding tags only to find these views; once the references are
        // held, the tags are cleared.
        this.appBar.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        this.relativeLayoutMain = (android.widget.RelativeLayout) bindings[2];
        this.relativeLayoutMain.setTag(null);
        this.textViewPrevious = (android.widget.TextView) bindings[3];
        this.textViewPrevious.setTag(null);
        this.textViewToday = (android.widget.TextView) bindings[4];
        this.textViewToday.setTag(null);
        this.textViewNext = (android.widget.TextView) bindings[5];
        this.textViewNext.setTag(null);
        // Stores this binding on the root under R.id.dataBinding, so a lookup on the root view
        // returns this instance.
        root.setTag(R.id.dataBinding, this);
        // listeners
        this.onClickListenerToday = new listeners.ItemClickListener(this, 2);
        this.onClickListenerPrevious = new listeners.ItemClickListener(this, 1);
        this.onClickListenerNext = new listeners.ItemClickListener(this, 3);
        // Marks everything dirty and schedules the first executeBindings; without this call the
        // click listeners would never be attached.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns the flags rather than OR-ing them: bit 8 on its own matches both masks
            // in executeBindings (0xd and 0xe both contain 8), so one bit stands for a full
            // refresh.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, 0 for dateText and 1 for
        // loadingVisible; any other slot returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelDateText((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeViewModelLoadingVisible((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    /**
     * Only a whole-value change marks dateText dirty; returning true tells the caller that a
     * rebind is needed.
     */
    private boolean onChangeViewModelDateText(ObservableField<String> ViewModelDateText, int fieldId) {
        // field id 0 means all properties changed
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same rule as for dateText, but it sets bit 2, which feeds only the visibility block in
     * executeBindings.
     */
    private boolean onChangeViewModelLoadingVisible(ObservableBoolean ViewModelLoadingVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any variable id other than 1 is refused with false and leaves the flags untouched.
        boolean variableSet = true;
        // 1 is the id of the viewModel variable
        if (1 == variableId) {
            this.viewModel = (AlmanacViewModel) variable;
            synchronized (this) {
                mDirtyFlags |= 4L;
            }
            // Notifies observers of this binding that viewModel changed, then schedules a pass
            // with bit 4 set, which matches both the dateText and the loadingVisible masks.
            notifyPropertyChanged(1);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        // Source id 1 (textViewPrevious) calls hideLoading, 2 (textViewToday) calls updateCalendar
        // with selectedCalendar and true, and 3 (textViewNext) calls showError. Each case reads
        // viewModel once into a local and does nothing when it is null, so a tap before
        // setVariable is ignored.
        switch (sourceId) {
            case 1: {
                // viewModel
                final AlmanacViewModel viewModel = this.viewModel;
                // viewmodel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // viewModel.binding.hideLoading()
                    viewModel.navigator.hideLoading();
                }
                break;
            }
            case 2: {
                // viewModel
                final AlmanacViewModel viewModel = this.viewModel;
                // viewmodel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.binding.updateCalendar(viewModel.selectedCalendar, true)
                    viewModel.navigator.updateCalendar(viewModel.selectedCalendar, true);
                }
                break;
            }
            case 3: {
                // viewModel
                final AlmanacViewModel viewModel = this.viewModel;
                // viewmodel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // viewModel.binding.showError()
                    viewModel.navigator.showError();
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {

        // The flags are copied and zeroed under the lock, so a change that arrives while the views
        // are being updated sets new bits and triggers another pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelLoadingVisibleGet = false;
        boolean viewModelLoadingVisibleAndroidDatabindingObservableViewDataBindingSafeUnboxGet = false;
        String viewModelDateTextGet = null;
        AlmanacViewModel viewModel = this.viewModel;
        // ViewModel.dateText.get() != null
        boolean viewModelDateTextJavaLangObjectNull = false;
        // ViewModel.dateText.get()
        String viewModelDateTextGet1 = null;
        int viewGONEViewVISIBLE = 0;
        // ViewModel.loadingVisible.get()
        boolean viewModelLoadingVisibleGet1 = false;
        // ViewModel != null
        boolean viewModelJavaLangObjectNull1 = false;
        // ViewModel.dateText
        ObservableField<String> viewModelDateText = null;
        // ViewModel.loadingVisible
        ObservableBoolean viewModelLoadingVisible = null;


        // 0xf covers all four dirty bits; when none of them is set, no value is read and the
        // locals keep their defaults.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd means dateText, viewModel or a full refresh. For example, a dateText change
            // alone (flags 1) runs this block but not the 0xe one, so visibility is left as it is.
            if ((dirtyFlags & 0xdL) != 0) {

                // ViewModel != null
                viewModelJavaLangObjectNull1 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull1) {

                    // ViewModel.dateText
                    viewModelDateText = viewModel.dateText;
                }

                // Registering slot 0 again on each pass moves the listener to whatever dateText
                // the current viewModel holds; it receives null when there is no viewModel.
                updateRegistration(0, viewModelDateText);


                if (viewModelDateText != null) {

                    // ViewModel.dateText.get()
                    viewModelDateTextGet1 = viewModelDateText.get();
                }

                // ViewModel.dateText.get() != null
                viewModelDateTextJavaLangObjectNull = (viewModelDateTextGet1) != (null);
                // A null date, or a missing viewModel, leaves viewModelDateTextGet null, and null
                // is then passed to setText for textViewToday.
                if (viewModelDateTextJavaLangObjectNull) {


                    viewModelDateTextGet = viewModelDateTextGet1;
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                // ViewModel != null
                viewModelJavaLangObjectNull1 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull1) {

                    // ViewModel.loadingVisible
                    viewModelLoadingVisible = viewModel.loadingVisible;
                }

                updateRegistration(1, viewModelLoadingVisible);


                if (viewModelLoadingVisible != null) {

                    // ViewModel.loadingVisible.get()
                    viewModelLoadingVisibleGet1 = viewModelLoadingVisible.get();
                }

                // A missing viewModel or loadingVisible leaves this false, so the views stay
                // visible.
                viewModelLoadingVisibleGet = viewModelLoadingVisibleGet1;
                viewModelLoadingVisibleAndroidDatabindingObservableViewDataBindingSafeUnboxGet = viewModelLoadingVisibleGet;
                if ((dirtyFlags & 0xeL) != 0) {
                    if (viewModelLoadingVisibleAndroidDatabindingObservableViewDataBindingSafeUnboxGet) {
                        dirtyFlags |= 0x10L;
                    } else {
                        dirtyFlags |= 0x20L;
                    }
                }

                // the views are hidden while loading
                viewGONEViewVISIBLE = (viewModelLoadingVisibleAndroidDatabindingObservableViewDataBindingSafeUnboxGet) ? View.GONE : View.VISIBLE;
            }
        }
        // Runs when bit 2, 4 or 8 is set. For example, loadingVisible true gives GONE for both the
        // app bar and the main layout, and false gives VISIBLE.
        if ((dirtyFlags & 0xeL) != 0) {
            this.appBar.setVisibility(viewGONEViewVISIBLE);
            this.relativeLayoutMain.setVisibility(viewGONEViewVISIBLE);
        }
        // Only invalidateAll sets bit 8, so the click listeners are attached on the first pass and
        // on later full refreshes, not on each data change.
        if ((dirtyFlags & 0x8L) != 0) {
            this.textViewPrevious.setOnClickListener(this.onClickListenerPrevious);
            this.textViewToday.setOnClickListener(this.onClickListenerToday);
            this.textViewNext.setOnClickListener(this.onClickListenerNext);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.textViewToday, viewModelDateTextGet);
        }
    }
}
