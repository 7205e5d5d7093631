/*
 * Binds one age item row to an AgeViewModel, tracking pending changes as bits in a shared
 * dirtyFlags mask. onFieldChange and setViewModel set bits under the binding's lock, and
 * executeBindings takes and clears the mask, then re-reads only the flagged fields and pushes them
 * to their views. Bits 0 to 14 stand for the fifteen observed fields in registration order, 32768
 * for the view model itself and 65536 for a full refresh. A click on the scrap view reaches
 * onItemClick through an ItemClickListener and is passed on to the view model's scrapListener.
 */
package databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.velrobex.colombiacalendar.R;

import age.AgeViewModel;
import bindingadapters.VisibilityBindingAdapters;
import listeners.ItemClickListener;

/**
 * Serves as its own click callback, so the listener built in the constructor routes clicks back to
 * whatever view model is bound at click time.
 */
public class AgeItemBinding extends AgeItemBindingBase implements ItemClickListener.ItemClickCallback {

    /**
     * Maps the layout ids of the two label views to slots 16 and 17 of the array that mapBindings
     * fills; the private constructor reads them back from those slots.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.text_view_age_label1, 16);
        sViewsWithIds.put(R.id.text_view_age_label2, 17);
    }

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 65536 before
     * the first bind. Read and written only inside synchronized (this).
     */
    public long dirtyFlags = -1L;
    // views
    @NonNull
    public final FrameLayout frameLayout;
    /**
     * Built once in the constructor and attached to scrapView only on a full refresh (bit 65536).
     */
    public final View.OnClickListener callback;

    /**
     * Collects 18 views from the layout into one array, each at a fixed index, including the two
     * ids listed in sViewsWithIds.
     */
    public AgeItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
    }

    private AgeItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 15 is the number of observable fields this binding can register, matching localFieldId 0
        // to 14 in onFieldChange. Index 0 is the root frame layout, kept in this class rather than
        // passed up.
        super(bindingComponent, root, 15
                , (ImageView) bindings[2]
                , (LinearLayout) bindings[1]
                , (TextView) bindings[5]
                , (TextView) bindings[7]
                , (TextView) bindings[9]
                , (TextView) bindings[11]
                , (TextView) bindings[13]
                , (TextView) bindings[15]
                , (TextView) bindings[16]
                , (TextView) bindings[17]
                , (TextView) bindings[4]
                , (TextView) bindings[6]
                , (TextView) bindings[8]
                , (TextView) bindings[10]
                , (TextView) bindings[12]
                , (TextView) bindings[14]
                , (TextView) bindings[3]
        );
        // Clears the tags on the mapped views once they have been located; the views are still
        // held by the fields.
        this.layoutView.setTag(null);
        this.scrapView.setTag(null);
        this.frameLayout = (FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        this.indexText.setTag(null);
        this.directionText.setTag(null);
        this.goodTimeText.setTag(null);
        this.solarText.setTag(null);
        this.uaiAnText.setTag(null);
        this.zodiacElementText.setTag(null);
        this.monthText.setTag(null);
        this.dayText.setTag(null);
        this.starText.setTag(null);
        this.termText.setTag(null);
        this.zodiacText.setTag(null);
        this.symbolText.setTag(null);
        this.ageText.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding so it can be looked up from
        // the view later.
        root.setTag(R.id.dataBinding, this);
        // Wraps this binding as the ItemClickCallback, with 1 as the id it is given.
        this.callback = new ItemClickListener(this, 1);
        // Schedules the first bind, so every view is filled from the view model, or gets the null
        // and 0 defaults if none is set yet.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero bit means at least one view still shows a stale value.
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment rather than OR: 65536 is part of every mask in executeBindings, so this
            // one bit already makes every field reload and also re-attaches the click listener.
            this.dirtyFlags = 65536L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration in executeBindings, so case n handles
        // the field registered as n and its handler sets bit 1 << n. Returning true tells the base
        // class the binding is now dirty; an unknown id returns false.
        switch (localFieldId) {
            case 0: {
                return onChangeViewModelMMonth((ObservableField<String>) object, fieldId);
            }
            case 1: {
                return onChangeViewModelCZodiac((ObservableField<String>) object, fieldId);
            }
            case 2: {
                return onChangeViewModelTStar((ObservableField<String>) object, fieldId);
            }
            case 3: {
                return onChangeViewModelLayoutVisibility((ObservableInt) object, fieldId);
            }
            case 4: {
                return onChangeViewModelNSolar((ObservableField<String>) object, fieldId);
            }
            case 5: {
                return onChangeViewModelLDirection((ObservableField<String>) object, fieldId);
            }
            case 6: {
                return onChangeViewModelOZodiacElement((ObservableField<String>) object, fieldId);
            }
            case 7: {
                return onChangeViewModelUTerm((ObservableField<String>) object, fieldId);
            }
            case 8: {
                return onChangeViewModelHDay((ObservableField<String>) object, fieldId);
            }
            case 9: {
                return onChangeViewModelKSymbol((ObservableField<String>) object, fieldId);
            }
            case 10: {
                return onChangeViewModelMUaiAn((ObservableField<String>) object, fieldId);
            }
            case 11: {
                return onChangeViewModelQGoodTime((ObservableField<String>) object, fieldId);
            }
            case 12: {
                return onChangeViewModelPIndex((ObservableField<String>) object, fieldId);
            }
            case 13: {
                return onChangeViewModelGAge((ObservableField<String>) object, fieldId);
            }
            case 14: {
                return onChangeViewModelScrapBackgroundDrawable((ObservableField<Drawable>) object, fieldId);
            }
        }
        return false;
    }

    /**
     * Only fieldId 0, the change of the field as a whole, sets bit 1; any other fieldId returns
     * false and leaves the mask alone. Each handler below follows the same pattern with its own
     * bit.
     */
    private boolean onChangeViewModelMMonth(@NonNull ObservableField<String> viewModelMMonth, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        return true;
    }

    private boolean onChangeViewModelCZodiac(@NonNull ObservableField<String> viewModelCZodiac, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        return true;
    }

    private boolean onChangeViewModelTStar(@NonNull ObservableField<String> viewModelTStar, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        return true;
    }

    /**
     * The only ObservableInt among the fields; its bit 8 drives the visibility of layoutView.
     */
    private boolean onChangeViewModelLayoutVisibility(@NonNull ObservableInt viewModelLayoutVisibility, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8L;
        }
        return true;
    }

    private boolean onChangeViewModelNSolar(@NonNull ObservableField<String> viewModelNSolar, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 16L;
        }
        return true;
    }

    private boolean onChangeViewModelLDirection(@NonNull ObservableField<String> viewModelLDirection, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 32L;
        }
        return true;
    }

    private boolean onChangeViewModelOZodiacElement(@NonNull ObservableField<String> viewModelOZodiacElement, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 64L;
        }
        return true;
    }

    private boolean onChangeViewModelUTerm(@NonNull ObservableField<String> viewModelUTerm, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 128L;
        }
        return true;
    }

    /**
     * Bit 256 later feeds vIDayGet and from there dayText.
     */
    private boolean onChangeViewModelHDay(@NonNull ObservableField<String> viewModelHDay, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 256L;
        }
        return true;
    }

    private boolean onChangeViewModelKSymbol(@NonNull ObservableField<String> viewModelKSymbol, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 512L;
        }
        return true;
    }

    private boolean onChangeViewModelMUaiAn(@NonNull ObservableField<String> viewModelMUaiAn, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1024L;
        }
        return true;
    }

    private boolean onChangeViewModelQGoodTime(@NonNull ObservableField<String> viewModelQGoodTime, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2048L;
        }
        return true;
    }

    private boolean onChangeViewModelPIndex(@NonNull ObservableField<String> viewModelPIndex, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4096L;
        }
        return true;
    }

    private boolean onChangeViewModelGAge(@NonNull ObservableField<String> viewModelGAge, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8192L;
        }
        return true;
    }

    /**
     * Bit 16384 is the highest field bit; together with 32768 and 65536 it forms the mask 114688
     * used for the scrap background.
     */
    private boolean onChangeViewModelScrapBackgroundDrawable(@NonNull ObservableField<Drawable> viewModelScrapBackgroundDrawable, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 16384L;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((AgeViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    // setters
    @Override
    public void setViewModel(@Nullable AgeViewModel viewModel) {
        // The field is written before the flag, so the next executeBindings reads the new view
        // model. Bit 32768 is in every field mask, so all fifteen fields are re-read and
        // re-registered against the new model, but the click listener is not reattached.
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 32768L;
        }
        // Notifies property 1 and then schedules a rebind; the views change only when
        // executeBindings runs.
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copying and zeroing the mask under the lock means changes that arrive while binding set
        // fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Read once, so every field in this pass comes from the same view model even if
        // setViewModel runs meanwhile.
        AgeViewModel viewModel = this.viewModel;

        // These defaults stay when the view model or a field is null: text views then get null and
        // layoutView gets 0.
        String vMMonthGet = null;
        String vCZodiacGet = null;
        String vUTermGet = null;
        int vLayoutVisibilityGet = 0;
        String vNSolarGet = null;
        Drawable vScrapBackgroundDrawableGet = null;
        String vQGoodTimeGet = null;
        String vGAgeGet = null;
        String vPIndexGet = null;
        String vKSymbolGet = null;
        String vIDayGet = null;
        String vOZodiacElementGet = null;
        String vMUaiAnGet = null;
        String vLDirectionGet = null;
        String vTStarGet = null;

        // 131071 covers bits 0 to 16, so any pending change enters this block.
        if ((dirtyFlags & 131071L) != 0L) {


            // Every mask is one field bit plus 98304 (32768 + 65536). Example: a change to mMonth
            // sets bit 1, so dirtyFlags is 1; 1 & 98305 is 1 and this block runs, while 1 & 98306
            // is 0 and the cZodiac block is skipped, so only monthText is rewritten.
            if ((dirtyFlags & 98305L) != 0L) {
                ObservableField<String> viewModelMMonth = viewModel != null ? viewModel.mMonth : null;
                // Registers the field as local field 0, so its later changes come back through
                // onFieldChange case 0; passing null drops the earlier registration when no view
                // model is bound.
                updateRegistration(0, viewModelMMonth);
                if (viewModelMMonth != null) {
                    // read viewModel.mMonth.get()
                    vMMonthGet = viewModelMMonth.get();
                }
            }
            // A call to setViewModel sets 32768, which matches this mask (98306) and every other,
            // so all fields are reloaded together.
            if ((dirtyFlags & 98306L) != 0L) {
                ObservableField<String> viewModelCZodiac = viewModel != null ? viewModel.cZodiac : null;
                updateRegistration(1, viewModelCZodiac);
                if (viewModelCZodiac != null) {
                    // read viewModel.cZodiac.get()
                    vCZodiacGet = viewModelCZodiac.get();
                }
            }
            if ((dirtyFlags & 98308L) != 0L) {
                ObservableField<String> viewModelTStar = viewModel != null ? viewModel.tStar : null;
                updateRegistration(2, viewModelTStar);
                if (viewModelTStar != null) {
                    // read viewModel.tStar.get()
                    vTStarGet = viewModelTStar.get();
                }
            }
            // Read from an ObservableInt, so a missing view model or field leaves the default 0
            // rather than null.
            if ((dirtyFlags & 98312L) != 0L) {
                ObservableInt viewModelLayoutVisibility = viewModel != null ? viewModel.layoutVisibility : null;
                updateRegistration(3, viewModelLayoutVisibility);
                if (viewModelLayoutVisibility != null) {
                    // read viewModel.layoutVisibility.get()
                    vLayoutVisibilityGet = viewModelLayoutVisibility.get();
                }
            }
            if ((dirtyFlags & 98320L) != 0L) {
                ObservableField<String> viewModelNSolar = viewModel != null ? viewModel.nSolar : null;
                updateRegistration(4, viewModelNSolar);
                if (viewModelNSolar != null) {
                    // read viewModel.nSolar.get()
                    vNSolarGet = viewModelNSolar.get();
                }
            }
            if ((dirtyFlags & 98336L) != 0L) {
                ObservableField<String> viewModelLDirection = viewModel != null ? viewModel.lDirection : null;
                updateRegistration(5, viewModelLDirection);
                if (viewModelLDirection != null) {
                    // read viewModel.lDirection.get()
                    vLDirectionGet = viewModelLDirection.get();
                }
            }
            if ((dirtyFlags & 98368L) != 0L) {
                ObservableField<String> viewModelOZodiacElement = viewModel != null ? viewModel.oZodiacElement : null;
                updateRegistration(6, viewModelOZodiacElement);
                if (viewModelOZodiacElement != null) {
                    // read viewModel.oZodiacElement.get()
                    vOZodiacElementGet = viewModelOZodiacElement.get();
                }
            }
            if ((dirtyFlags & 98432L) != 0L) {
                ObservableField<String> viewModelUTerm = viewModel != null ? viewModel.uTerm : null;
                updateRegistration(7, viewModelUTerm);
                if (viewModelUTerm != null) {
                    // read viewModel.uTerm.get()
                    vUTermGet = viewModelUTerm.get();
                }
            }
            // The hDay field is read into vIDayGet, which later fills dayText.
            if ((dirtyFlags & 98560L) != 0L) {
                ObservableField<String> viewModelHDay = viewModel != null ? viewModel.hDay : null;
                updateRegistration(8, viewModelHDay);
                if (viewModelHDay != null) {
                    // read viewModel.hDay.get()
                    vIDayGet = viewModelHDay.get();
                }
            }
            if ((dirtyFlags & 98816L) != 0L) {
                ObservableField<String> viewModelKSymbol = viewModel != null ? viewModel.kSymbol : null;
                updateRegistration(9, viewModelKSymbol);
                if (viewModelKSymbol != null) {
                    // read viewModel.kSymbol.get()
                    vKSymbolGet = viewModelKSymbol.get();
                }
            }
            if ((dirtyFlags & 99328L) != 0L) {
                ObservableField<String> viewModelMUaiAn = viewModel != null ? viewModel.mUaiAn : null;
                updateRegistration(10, viewModelMUaiAn);
                if (viewModelMUaiAn != null) {
                    // read viewModel.mUaiAn.get()
                    vMUaiAnGet = viewModelMUaiAn.get();
                }
            }
            if ((dirtyFlags & 100352L) != 0L) {
                ObservableField<String> viewModelQGoodTime = viewModel != null ? viewModel.qGoodTime : null;
                updateRegistration(11, viewModelQGoodTime);
                if (viewModelQGoodTime != null) {
                    // read viewModel.qGoodTime.get()
                    vQGoodTimeGet = viewModelQGoodTime.get();
                }
            }
            if ((dirtyFlags & 102400L) != 0L) {
                ObservableField<String> viewModelPIndex = viewModel != null ? viewModel.pIndex : null;
                updateRegistration(12, viewModelPIndex);
                if (viewModelPIndex != null) {
                    // read viewModel.pIndex.get()
                    vPIndexGet = viewModelPIndex.get();
                }
            }
            if ((dirtyFlags & 106496L) != 0L) {
                ObservableField<String> viewModelGAge = viewModel != null ? viewModel.gAge : null;
                updateRegistration(13, viewModelGAge);
                if (viewModelGAge != null) {
                    // read viewModel.gAge.get()
                    vGAgeGet = viewModelGAge.get();
                }
            }
            // 114688 is 16384 plus 98304; the drawable stays null when there is no view model or
            // field, and setBackground(null) then removes the scrap background.
            if ((dirtyFlags & 114688L) != 0L) {
                ObservableField<Drawable> viewModelScrapBackgroundDrawable = viewModel != null ? viewModel.scrapBackgroundDrawable : null;
                updateRegistration(14, viewModelScrapBackgroundDrawable);
                if (viewModelScrapBackgroundDrawable != null) {
                    // read viewModel.scrapBackgroundDrawable.get()
                    vScrapBackgroundDrawableGet = viewModelScrapBackgroundDrawable.get();
                }
            }
        }
        // The view updates reuse the field masks, so each view is written only when its own value
        // was re-read above.
        if ((dirtyFlags & 98312L) != 0L) {
            VisibilityBindingAdapters.setVisibility(this.layoutView, null, vLayoutVisibilityGet);
        }
        if ((dirtyFlags & 114688L) != 0L) {
            this.scrapView.setBackground(vScrapBackgroundDrawableGet);
        }
        // Only a full refresh attaches the listener; setViewModel and field changes leave the
        // existing one in place.
        if ((dirtyFlags & 65536L) != 0) {
            this.scrapView.setOnClickListener(this.callback);
        }
        // The write order differs from the read order above; each view depends only on its own
        // mask, so the order does not change the result.
        if ((dirtyFlags & 102400L) != 0L) {
            TextViewBindingAdapter.setText(this.indexText, vPIndexGet);
        }
        if ((dirtyFlags & 98336L) != 0L) {
            TextViewBindingAdapter.setText(this.directionText, vLDirectionGet);
        }
        if ((dirtyFlags & 100352L) != 0L) {
            TextViewBindingAdapter.setText(this.goodTimeText, vQGoodTimeGet);
        }
        if ((dirtyFlags & 98320L) != 0L) {
            TextViewBindingAdapter.setText(this.solarText, vNSolarGet);
        }
        if ((dirtyFlags & 99328L) != 0L) {
            TextViewBindingAdapter.setText(this.uaiAnText, vMUaiAnGet);
        }
        if ((dirtyFlags & 98368L) != 0L) {
            TextViewBindingAdapter.setText(this.zodiacElementText, vOZodiacElementGet);
        }
        if ((dirtyFlags & 98305L) != 0L) {
            TextViewBindingAdapter.setText(this.monthText, vMMonthGet);
        }
        if ((dirtyFlags & 98560L) != 0L) {
            TextViewBindingAdapter.setText(this.dayText, vIDayGet);
        }
        if ((dirtyFlags & 98308L) != 0L) {
            TextViewBindingAdapter.setText(this.starText, vTStarGet);
        }
        if ((dirtyFlags & 98432L) != 0L) {
            TextViewBindingAdapter.setText(this.termText, vUTermGet);
        }
        if ((dirtyFlags & 98306L) != 0L) {
            TextViewBindingAdapter.setText(this.zodiacText, vCZodiacGet);
        }
        if ((dirtyFlags & 98816L) != 0L) {
            TextViewBindingAdapter.setText(this.symbolText, vKSymbolGet);
        }
        // gAge owns bit 8192, and 8192 + 98304 = 106496.
        if ((dirtyFlags & 106496L) != 0L) {
            TextViewBindingAdapter.setText(this.ageText, vGAgeGet);
        }
    }

    @Override
    public final void onItemClick(int position, View view) {
        AgeViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;


        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            // Hands the view model's own scrap to its scrapListener, so what a click does is
            // decided by the view model.
            viewModel.scrapListener.onScrapClicked(viewModel.scrap);
        }
    }
}
