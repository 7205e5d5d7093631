/*
 * Binds an ImageItemViewModel to a square card with an image, a background view and an autofit
 * text view, and forwards card clicks to the view model's listener. setViewModel and onFieldChange
 * set dirty bits under the lock. executeBindings takes and clears those bits, rereads the
 * observables whose masks match, re-registers them under ids 0 to 2 and updates the matching
 * views. The click listener is attached only on the bit that invalidateAll sets; onItemClick reads
 * the current view model when the click happens.
 */
package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableInt;

import app.imageitem.ImageItemViewModel;
import com.velrobex.colombiacalendar.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class CalendarCardBindingImpl extends ImageTextItemBinding implements listeners.ItemClickListener.ItemClickCallback {

    // views
    @NonNull
    public final com.google.android.material.card.MaterialCardView cardView;
    @NonNull
    public final View backgroundView;
    // listeners
    @Nullable
    public final View.OnClickListener clickListener;

    /**
     * Holds -1 until the constructor's invalidateAll replaces it with 16 (bit 0x10).
     */
    public long dirtyFlags = -1;

    public CalendarCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Passing null instead of an id map means all five slots come from tagged views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }

    private CalendarCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 3 matches the three observables that executeBindings registers.
        super(bindingComponent, root, 3
                , (android.widget.ImageView) bindings[2]
                , (com.velrobex.yunocalendar.widget.SquareRelativeLayout) bindings[0]
                , (me.grantland.widget.AutofitTextView) bindings[4]
        );
        this.imageViewAvdp.setTag(null);
        this.cardView = (com.google.android.material.card.MaterialCardView) bindings[1];
        this.cardView.setTag(null);
        @Nullable final View backgroundViewRoot = (View) bindings[3];
        this.backgroundView = backgroundViewRoot;
        (this.backgroundView).setTag(null);
        this.squareLayout.setTag(null);
        this.textViewText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // listeners
        clickListener = new listeners.ItemClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 16 is bit 0x10, which every mask in executeBindings includes, so the first pass both
            // reads all three observables and sets the click listener.
            dirtyFlags = 16;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is accepted; any other id returns false.
        if (1 == variableId) {
            setViewModel((ImageItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ImageItemViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 0x8 is in the 0x19, 0x1a and 0x1c masks, so a new view model rereads all three
            // observables but does not reattach the click listener.
            dirtyFlags |= 8L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The ids are those passed to updateRegistration in executeBindings; each case casts to
        // the type registered under that id, and unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTextViewText((ObservableField) object, fieldId);
            case 1 :
                return onChangeViewModelBackgroundAvdp((ObservableField) object, fieldId);
            case 2 :
                return onChangeViewModelTextViewTextColorInt((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTextViewText(ObservableField ViewModelTextViewText, int fieldId) {
        // Only fieldId 0 sets the bit and returns true; any other fieldId returns false.
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBackgroundAvdp(ObservableField ViewModelBackgroundAvdp, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTextViewTextColorInt(ObservableInt ViewModelTextViewTextColorInt, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    // callback impls
    @Override
    public final void onItemClick(int position, android.view.View v) {
        // Reading the field once keeps the null check and the call on the same object. The
        // listener receives the view model's own item and position, and the click's position and
        // view arguments are ignored; with no view model the click does nothing.
        ImageItemViewModel viewModel = this.viewModel;
        boolean hasViewModel = (viewModel != null);
        if (hasViewModel) {
            viewModel.listener.onItemSelected(viewModel.item, viewModel.position);
        }
    }

    @Override
    public void executeBindings() {
        // Copying and clearing the flags under the lock lets changes made during this pass set
        // bits for the next one.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ObservableField viewModelBackgroundAvdp = null;
        android.graphics.drawable.Drawable viewModelBackgroundAvdpB = null;
        ObservableField viewModelTextViewText = null;
        java.lang.String viewModelTextViewTextB = null;
        ObservableInt viewModelTextViewTextColorInt = null;
        int viewModelTextViewTextColorIntB = 0;
        ImageItemViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is text, view model and initial binding. Flags 0x8 run all three read blocks,
            // while flags 0x1 run only this one.
            if ((dirtyFlags & 0x19L) != 0) {
                    // read viewModel.textViewText
                    viewModelTextViewText = (viewModel != null) ? viewModel.textViewText : null;
                    // Re-registering under id 0 moves the listener to the current field, so the
                    // field of an old view model no longer marks bits.
                    updateRegistration((0), viewModelTextViewText);


                    if (viewModelTextViewText != null) {
                        // read viewModel.textViewText.b
                        viewModelTextViewTextB = (java.lang.String) viewModelTextViewText.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                    // read viewModel.backgroundAvdp
                    viewModelBackgroundAvdp = (viewModel != null) ? viewModel.backgroundAvdp : null;
                    updateRegistration((1), viewModelBackgroundAvdp);


                    // If the view model or field is missing, the drawable stays null and the
                    // background is removed.
                    if (viewModelBackgroundAvdp != null) {
                        // read viewModel.backgroundAvdp.b
                        viewModelBackgroundAvdpB = (android.graphics.drawable.Drawable) viewModelBackgroundAvdp.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                    // read viewModel.textViewTextColorInt
                    viewModelTextViewTextColorInt = (viewModel != null) ? viewModel.textViewTextColorInt : null;
                    updateRegistration((2), viewModelTextViewTextColorInt);


                    // If the view model or field is missing, the colour stays 0 and is still
                    // passed to setTint.
                    if (viewModelTextViewTextColorInt != null) {
                        // read viewModel.textViewTextColorInt.b
                        viewModelTextViewTextColorIntB = (int) viewModelTextViewTextColorInt.get();
                    }
            }
        }
        // The text colour observable drives the tint of imageViewAvdp, not the text colour; flag
        // 0x4 alone only re-tints the image.
        if ((dirtyFlags & 0x1cL) != 0) {
            app.bindingadapters.CustomBindingAdapters.setTint(
                this.imageViewAvdp,
                null,
                viewModelTextViewTextColorIntB
            );
        }
        // Only the initial pass sets the listener; later view-model changes need no new listener
        // because onItemClick reads this.viewModel at click time.
        if ((dirtyFlags & 0x10L) != 0) {
            this.cardView.setOnClickListener(this.clickListener);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            this.backgroundView.setBackground(viewModelBackgroundAvdpB);
        }
        // A null text value clears the text view.
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(
                this.textViewText,
                viewModelTextViewTextB
            );
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.textViewText
        flag 1 (0x2L): viewModel.backgroundAvdp
        flag 2 (0x4L): viewModel.textViewTextColorInt
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): click listener of cardView
    flag mapping end*/

}
