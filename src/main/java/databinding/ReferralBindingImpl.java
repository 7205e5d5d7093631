/*
 * Keeps a referral screen in step with a ReferralViewModel. Four text observables (code,
 * rewardInfo, description, rewardLabel) and two boolean observables (detailsVisible,
 * rewardVisible) drive text and visibility, and five click targets forward to the view model's
 * navigator. Each change, and each setVariable call, sets one bit in mDirtyFlags and requests a
 * rebind. executeBindings then reads and clears the bits and updates only the views whose mask
 * matches. The constructor must end with invalidateAll so the first pass attaches the listeners
 * and writes every value.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.velrobex.colombiacalendar.R;
import com.velrobex.yunocalendar.revamp.data.remote.model.Referral;
import com.velrobex.yunocalendar.revamp.ui.referral.ReferralViewModel;
import com.velrobex.yunocalendar.widget.IconTextButton;
import listeners.ItemClickListener;

public class ReferralBindingImpl extends ReferralBinding implements ItemClickListener.ItemClickCallback {

    /**
     * Id-only views occupy slots 13 to 16 and go straight to ReferralBinding's constructor; slots
     * 0 to 12 hold the root and the views tagged for binding.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linear_layout_top_portion, 13);
        sViewsWithIds.put(R.id.relative_layout_top_portion, 14);
        sViewsWithIds.put(R.id.text_view_title, 15);
        sViewsWithIds.put(R.id.linear_layout_card, 16);
    }
    // views
    public final View viewReward;
    public final TextView textViewRewardDays;
    public final TextView textViewRewardLabel;
    public final CardView cardViewReferral;
    public final TextView textViewCode;
    public final TextView textViewDescription;
    public final TextView textViewInvite;
    public final IconTextButton iconTextButtonShare;
    public final TextView textViewHint;
    public final LinearLayout linearLayoutDetails;
    public final TextView textViewRewardInfo;
    /**
     * Each listener carries a source id (share 4, invite 3, close 1, hint 5, copy 2) that matches
     * a case in onItemClick; executeBindings decides which view each listener is attached to.
     */
    public final View.OnClickListener onClickListenerShare;
    public final View.OnClickListener onClickListenerInvite;
    public final View.OnClickListener onClickListenerClose;
    public final View.OnClickListener onClickListenerHint;
    public final View.OnClickListener onClickListenerCopy;

    /**
     * Bits: 1 code, 2 rewardInfo, 4 detailsVisible, 8 description, 16 rewardLabel, 32
     * rewardVisible, 64 viewModel, 128 full refresh. They are accessed under synchronized(this),
     * and the starting value of all ones is replaced by 128 in invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public ReferralBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // Seventeen slots: the root, twelve tagged views and the four id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }

    private ReferralBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six watchable observables, local field ids 0 to 5, in the same order as the cases in
        // onFieldChange.
        super(bindingComponent, root, 6
                , (com.joanzapata.iconify.widget.IconTextView) bindings[1]
                , (android.widget.LinearLayout) bindings[16]
                , (android.widget.LinearLayout) bindings[13]
                , (android.widget.RelativeLayout) bindings[14]
                , (android.widget.TextView) bindings[15]
        );
        // mapBindings needed the binding tags only to find these views, so they are cleared once
        // each reference is stored.
        this.iconTextViewClose.setTag(null);
        ((NestedScrollView) bindings[0]).setTag(null);
        this.viewReward = (android.view.View) bindings[10];
        this.viewReward.setTag(null);
        this.textViewRewardDays = (android.widget.TextView) bindings[11];
        this.textViewRewardDays.setTag(null);
        this.textViewRewardLabel = (android.widget.TextView) bindings[12];
        this.textViewRewardLabel.setTag(null);
        this.cardViewReferral = (androidx.cardview.widget.CardView) bindings[2];
        this.cardViewReferral.setTag(null);
        this.textViewCode = (android.widget.TextView) bindings[3];
        this.textViewCode.setTag(null);
        this.textViewDescription = (android.widget.TextView) bindings[4];
        this.textViewDescription.setTag(null);
        this.textViewInvite = (android.widget.TextView) bindings[5];
        this.textViewInvite.setTag(null);
        this.iconTextButtonShare = (com.velrobex.yunocalendar.widget.IconTextButton) bindings[6];
        this.iconTextButtonShare.setTag(null);
        this.textViewHint = (android.widget.TextView) bindings[7];
        this.textViewHint.setTag(null);
        this.linearLayoutDetails = (android.widget.LinearLayout) bindings[8];
        this.linearLayoutDetails.setTag(null);
        this.textViewRewardInfo = (android.widget.TextView) bindings[9];
        this.textViewRewardInfo.setTag(null);
        // Stores this binding on the root under R.id.dataBinding, so a lookup on the root view
        // finds this instance.
        root.setTag(R.id.dataBinding, this);
        // listeners
        this.onClickListenerShare = new listeners.ItemClickListener(this, 4);
        this.onClickListenerInvite = new listeners.ItemClickListener(this, 3);
        this.onClickListenerClose = new listeners.ItemClickListener(this, 1);
        this.onClickListenerHint = new listeners.ItemClickListener(this, 5);
        this.onClickListenerCopy = new listeners.ItemClickListener(this, 2);
        // Without this first full refresh, none of the five click listeners would be attached.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means a pass is still due, including the full-refresh bit right after
        // construction.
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
            // Every mask in executeBindings contains 0x80, so this one bit reruns every block.
            mDirtyFlags = 128L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots follow updateRegistration in executeBindings: 0 code, 1 rewardInfo, 2
        // detailsVisible, 3 description, 4 rewardLabel, 5 rewardVisible. The casts depend on each
        // slot holding that type; an unknown slot returns false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelCode((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeViewModelRewardInfo((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeViewModelDetailsVisible((ObservableBoolean) object, fieldId);
            case 3:
                return onChangeViewModelDescription((ObservableField<String>) object, fieldId);
            case 4:
                return onChangeViewModelRewardLabel((ObservableField<String>) object, fieldId);
            case 5:
                return onChangeViewModelRewardVisible((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    /**
     * A fieldId of 0 means the whole value changed; it sets the bit for this field and returns
     * true, while any other fieldId changes nothing.
     */
    private boolean onChangeViewModelCode(ObservableField<String> ViewModelCode, int fieldId) {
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
     * Same rule, bit 2, feeding only the rewardInfo text block.
     */
    private boolean onChangeViewModelRewardInfo(ObservableField<String> ViewModelRewardInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same rule, bit 4, feeding only the linearLayoutDetails visibility block.
     */
    private boolean onChangeViewModelDetailsVisible(ObservableBoolean ViewModelDetailsVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same rule, bit 8, feeding only the description text block.
     */
    private boolean onChangeViewModelDescription(ObservableField<String> ViewModelDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same rule, bit 16, feeding only the rewardLabel text block.
     */
    private boolean onChangeViewModelRewardLabel(ObservableField<String> ViewModelRewardLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 16L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same rule, bit 32, feeding the visibility of the three reward views.
     */
    private boolean onChangeViewModelRewardVisible(ObservableBoolean ViewModelRewardVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 32L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 1 is accepted; any other id returns false and leaves both the flags and the
        // stored view model unchanged.
        boolean variableSet = true;
        // 1 is the id of the viewModel variable
        if (1 == variableId) {
            this.viewModel = (ReferralViewModel) variable;
            synchronized (this) {
                mDirtyFlags |= 64L;
            }
            // Tells observers of this binding that viewModel changed, then schedules a pass with
            // bit 64 set, which every data mask includes.
            notifyPropertyChanged(1);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        // Each case reads viewModel once into a local and does nothing when it is null: 1 calls
        // onCloseClicked, 2 copies the code, 3 calls onInviteClicked, 4 shares a text, and 5 calls
        // onHintClicked.
        switch (sourceId) {
            case 1: {
                // viewModel
                final ReferralViewModel viewModel = this.viewModel;
                // viewmodel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // viewModel.binding.onCloseClicked()
                    viewModel.navigator.onCloseClicked();
                }
                break;
            }
            case 2: {
                // viewModel
                final ReferralViewModel viewModel = this.viewModel;
                // viewmodel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                // The code's current value, which may be null, is read at tap time and passed to
                // copyCode.
                if (viewModelJavaLangObjectNull) {
                    // viewModel.code.get()
                    final String viewModelCodeGet = viewModel.code.get();


                    // viewModel.binding.copyCode(viewModel.code.get())
                    viewModel.navigator.copyCode(viewModelCodeGet);
                }
                break;
            }
            case 3: {
                // viewModel
                final ReferralViewModel viewModel = this.viewModel;
                // viewmodel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // viewModel.binding.onInviteClicked()
                    viewModel.navigator.onInviteClicked();
                }
                break;
            }
            case 4: {
                // viewModel.referral != null
                boolean viewModelReferralJavaLangObjectNull = false;
                // viewModel
                final ReferralViewModel viewModel = this.viewModel;
                // viewmodel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.referral
                final Referral viewModelReferralAndroidxDatabindingViewDataBindingSafeUnboxViewModelReferral = (viewModel != null) ? viewModel.referral : null;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelReferralJavaLangObjectNull = (viewModelReferralAndroidxDatabindingViewDataBindingSafeUnboxViewModelReferral) != (null);
                    // The share text is built from referral_screen_share_text with four arguments
                    // in this order: the referral code, the toolbar_app_name string, the awarded
                    // days per referral, and the dynamic_link string.
                    if (viewModelReferralJavaLangObjectNull) {

                        // viewModel.getString(R.string.toolbar_app_name)
                        final String viewModelGetStringR_string_toolbar_app_name = viewModel.getString(R.string.toolbar_app_name);
                        // viewModel.getString(R.string.dynamic_link)
                        final String viewModelGetStringRDynamic_link = viewModel.getString(R.string.dynamic_link);


                        // viewModel.binding.shareText(viewModel.getFormattedString(R.string.referral_screen_share_text, viewModel.referral.getCode(), viewModel.getString(R.string.toolbar_app_name), viewModel.referral.getAwardedDaysPerReferral(), viewModel.getString(R.string.dynamic_link)))
                        viewModel.navigator.shareText(
                                viewModel.getFormattedString(
                                        R.string.referral_screen_share_text,
                                        viewModelReferralAndroidxDatabindingViewDataBindingSafeUnboxViewModelReferral.getCode()
                                        , viewModelGetStringR_string_toolbar_app_name
                                        , viewModelReferralAndroidxDatabindingViewDataBindingSafeUnboxViewModelReferral.getAwardedDaysPerReferral()
                                        , viewModelGetStringRDynamic_link));
                    }


                }
                break;
            }
            case 5: {
                // viewModel
                final ReferralViewModel viewModel = this.viewModel;
                // viewmodel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // viewModel.binding.onHintClicked()
                    viewModel.navigator.onHintClicked();
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {

        // The flags are copied and zeroed under the lock, so a change that arrives during this
        // pass sets new bits and triggers another pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With no viewModel every text stays null and both booleans stay false, so the texts are
        // cleared and the visibility views are set to GONE.
        boolean androidDatabindingViewDataBindingSafeUnboxViewModelDetailsVisibleGet = false;
        String viewModelCodeGet = null;
        String viewModelRewardInfoGet = null;
        boolean viewModelDetailsVisibleGet = false;
        String viewModelDescriptionGet = null;
        ReferralViewModel viewModel = this.viewModel;
        String viewModelRewardLabelGet = null;
        boolean androidDatabindingViewDataBindingSafeUnboxViewModelRewardVisibleGet = false;
        // ViewModel.description.get() != null
        boolean viewModelDescriptionJavaLangObjectNull = false;
        // ViewModel.rewardLabel.get() != null
        boolean viewModelRewardLabelJavaLangObjectNull = false;
        int viewVISIBLEViewGONE = 0;
        // ViewModel != null
        boolean viewModelJavaLangObjectNull1 = false;
        // ViewModel.code.get() != null
        boolean viewModelCodeJavaLangObjectNull = false;
        int viewVISIBLEViewGONE1 = 0;
        // ViewModel.rewardInfo.get() != null
        boolean viewModelRewardInfoJavaLangObjectNull = false;
        // ViewModel.description
        ObservableField<String> viewModelDescription = null;
        // ViewModel.rewardVisible
        ObservableBoolean viewModelRewardVisible = null;
        // ViewModel.code
        ObservableField<String> viewModelCode = null;
        // ViewModel.rewardLabel.get()
        String viewModelRewardLabelGet1 = null;
        // ViewModel.detailsVisible
        ObservableBoolean viewModelDetailsVisible = null;
        // ViewModel.description.get()
        String viewModelDescriptionGet1 = null;
        // ViewModel.rewardInfo.get()
        String viewModelRewardInfoGet1 = null;
        // ViewModel.rewardVisible.get()
        boolean viewModelRewardVisibleGet = false;
        // ViewModel.rewardLabel
        ObservableField<String> viewModelRewardLabel = null;
        // ViewModel.code.get()
        String viewModelCodeGet1 = null;
        // ViewModel.rewardInfo
        ObservableField<String> viewModelRewardInfo = null;
        // ViewModel.detailsVisible.get()
        boolean viewModelDetailsVisibleGet1 = false;

        // 0xff covers every data, viewModel and refresh bit; when none is set, no observable is
        // read.
        if ((dirtyFlags & 0xffL) != 0) {

            // 0xc1 means code, viewModel or full refresh. For example, flags 0x01 run only this
            // data block, and later only textViewCode gets new text.
            if ((dirtyFlags & 0xc1L) != 0) {

                // ViewModel != null
                viewModelJavaLangObjectNull1 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull1) {

                    // ViewModel.code
                    viewModelCode = viewModel.code;
                }

                // Registering slot 0 again moves the listener to the code field of the current
                // viewModel; it receives null when there is no viewModel.
                updateRegistration(0, viewModelCode);


                if (viewModelCode != null) {

                    // ViewModel.code.get()
                    viewModelCodeGet1 = viewModelCode.get();
                }

                // ViewModel.code.get() != null
                viewModelCodeJavaLangObjectNull = (viewModelCodeGet1) != (null);
                // A null code leaves viewModelCodeGet null, and null is then passed to setText for
                // textViewCode.
                if (viewModelCodeJavaLangObjectNull) {


                    viewModelCodeGet = viewModelCodeGet1;
                }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                // ViewModel != null
                viewModelJavaLangObjectNull1 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull1) {

                    // ViewModel.rewardInfo
                    viewModelRewardInfo = viewModel.rewardInfo;
                }

                // Slot 1 follows the current rewardInfo the same way; a null value later clears
                // textViewRewardInfo.
                updateRegistration(1, viewModelRewardInfo);


                if (viewModelRewardInfo != null) {

                    // ViewModel.rewardInfo.get()
                    viewModelRewardInfoGet1 = viewModelRewardInfo.get();
                }

                // ViewModel.rewardInfo.get() != null
                viewModelRewardInfoJavaLangObjectNull = (viewModelRewardInfoGet1) != (null);
                if (viewModelRewardInfoJavaLangObjectNull) {


                    viewModelRewardInfoGet = viewModelRewardInfoGet1;
                }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                // ViewModel != null
                viewModelJavaLangObjectNull1 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull1) {

                    // ViewModel.detailsVisible
                    viewModelDetailsVisible = viewModel.detailsVisible;
                }

                // Slot 2 follows the current detailsVisible; when the observable is missing, the
                // value stays false.
                updateRegistration(2, viewModelDetailsVisible);


                if (viewModelDetailsVisible != null) {

                    // ViewModel.detailsVisible.get()
                    viewModelDetailsVisibleGet1 = viewModelDetailsVisible.get();
                }

                viewModelDetailsVisibleGet = viewModelDetailsVisibleGet1;
                androidDatabindingViewDataBindingSafeUnboxViewModelDetailsVisibleGet = viewModelDetailsVisibleGet;
                if ((dirtyFlags & 0xc4L) != 0) {
                    if (androidDatabindingViewDataBindingSafeUnboxViewModelDetailsVisibleGet) {
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x100L;
                    }
                }

                // true gives VISIBLE and false gives GONE, so the details layout is hidden when
                // there is no viewModel.
                viewVISIBLEViewGONE = (androidDatabindingViewDataBindingSafeUnboxViewModelDetailsVisibleGet) ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                // ViewModel != null
                viewModelJavaLangObjectNull1 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull1) {

                    // ViewModel.description
                    viewModelDescription = viewModel.description;
                }

                // Slot 3 follows the current description; a null value later clears
                // textViewDescription.
                updateRegistration(3, viewModelDescription);


                if (viewModelDescription != null) {

                    // ViewModel.description.get()
                    viewModelDescriptionGet1 = viewModelDescription.get();
                }

                // ViewModel.description.get() != null
                viewModelDescriptionJavaLangObjectNull = (viewModelDescriptionGet1) != (null);
                if (viewModelDescriptionJavaLangObjectNull) {


                    viewModelDescriptionGet = viewModelDescriptionGet1;
                }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                // ViewModel != null
                viewModelJavaLangObjectNull1 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull1) {

                    // ViewModel.rewardLabel
                    viewModelRewardLabel = viewModel.rewardLabel;
                }

                // Slot 4 follows the current rewardLabel; a null value later clears
                // textViewRewardLabel's text.
                updateRegistration(4, viewModelRewardLabel);


                if (viewModelRewardLabel != null) {

                    // ViewModel.rewardLabel.get()
                    viewModelRewardLabelGet1 = viewModelRewardLabel.get();
                }

                // ViewModel.rewardLabel.get() != null
                viewModelRewardLabelJavaLangObjectNull = (viewModelRewardLabelGet1) != (null);
                if (viewModelRewardLabelJavaLangObjectNull) {


                    viewModelRewardLabelGet = viewModelRewardLabelGet1;
                }
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                // ViewModel != null
                viewModelJavaLangObjectNull1 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull1) {

                    // ViewModel.rewardVisible
                    viewModelRewardVisible = viewModel.rewardVisible;
                }

                // Slot 5 follows the current rewardVisible; when it is missing, the value stays
                // false.
                updateRegistration(5, viewModelRewardVisible);


                if (viewModelRewardVisible != null) {

                    // ViewModel.rewardVisible.get()
                    viewModelRewardVisibleGet = viewModelRewardVisible.get();
                }

                androidDatabindingViewDataBindingSafeUnboxViewModelRewardVisibleGet = viewModelRewardVisibleGet;
                if ((dirtyFlags & 0xe0L) != 0) {
                    if (androidDatabindingViewDataBindingSafeUnboxViewModelRewardVisibleGet) {
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x400L;
                    }
                }

                // One value controls three views, so the reward view, the days text and the label
                // are always shown or hidden together.
                viewVISIBLEViewGONE1 = (androidDatabindingViewDataBindingSafeUnboxViewModelRewardVisibleGet) ? View.VISIBLE : View.GONE;
            }
        }
        // Bit 0x80 comes only from invalidateAll. The card copies the code, textViewInvite
        // invites, iconTextButtonShare shares, textViewHint shows the hint, and iconTextViewClose
        // closes.
        if ((dirtyFlags & 0x80L) != 0) {
            this.iconTextViewClose.setOnClickListener(this.onClickListenerClose);
            this.cardViewReferral.setOnClickListener(this.onClickListenerCopy);
            this.textViewInvite.setOnClickListener(this.onClickListenerInvite);
            this.iconTextButtonShare.setOnClickListener(this.onClickListenerShare);
            this.textViewHint.setOnClickListener(this.onClickListenerHint);
        }
        // Visibility only; this binding never sets text on textViewRewardDays.
        if ((dirtyFlags & 0xe0L) != 0) {
            this.viewReward.setVisibility(viewVISIBLEViewGONE1);
            this.textViewRewardDays.setVisibility(viewVISIBLEViewGONE1);
            this.textViewRewardLabel.setVisibility(viewVISIBLEViewGONE1);
        }
        // Each remaining block writes only when its own bit, the viewModel bit or the full-refresh
        // bit is set; the blocks touch different views or properties, so their order does not
        // matter.
        if ((dirtyFlags & 0xd0L) != 0) {
            TextViewBindingAdapter.setText(this.textViewRewardLabel, viewModelRewardLabelGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            TextViewBindingAdapter.setText(this.textViewCode, viewModelCodeGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            TextViewBindingAdapter.setText(this.textViewDescription, viewModelDescriptionGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            this.linearLayoutDetails.setVisibility(viewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            TextViewBindingAdapter.setText(this.textViewRewardInfo, viewModelRewardInfoGet);
        }
    }
}
