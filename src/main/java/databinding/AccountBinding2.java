/*
 * Binds the account screen's views to an AccountViewModel and sends its clicks back to that model.
 * Changes to the model's observable fields set bits in mDirtyFlags through onFieldChange, while
 * setVariable and invalidateAll set their own bits; each of these paths requests a rebind.
 * executeBindings then takes a snapshot of the flags, clears them, and rewrites only the views
 * whose mask overlaps the snapshot. Six click listeners carry source ids 1 to 6, and all of them
 * call onItemClick, which reads the current viewModel and its navigator at the moment of the
 * click. The constructor wires every view and listener before its final invalidateAll.
 */
package databinding;

import android.text.TextUtils;
import android.util.Patterns;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;

import com.makeramen.roundedimageview.RoundedImageView;
import com.velrobex.colombiacalendar.R;
import com.velrobex.yunocalendar.revamp.data.remote.model.UserProfile;
import com.velrobex.yunocalendar.revamp.ui.account.AccountNavigator;
import com.velrobex.yunocalendar.revamp.ui.account.AccountViewModel;

import adapters.ImageBindingAdapter;
import consumers.ResetPasswordConsumer;
import datamanager.DataManager;
import app.account.AccountErrorHandler;
import listeners.ItemClickListener;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Implements ItemClickCallback so that one onItemClick method serves every click listener on the
 * screen; the listeners are told apart by the source id each one is given when it is built.
 */
public class AccountBinding2 extends AccountBinding implements ItemClickListener.ItemClickCallback {

    /**
     * Maps the layout ids of views that need a slot but have no binding expression to their
     * indexes in the bindings array. The toolbar, bottom portion and ad frame land at 18, 19 and
     * 20, which are exactly the three views handed to the superclass constructor.
     */
    public static final SparseIntArray VIEW_ID_INDEXES = new SparseIntArray();
    static {
        VIEW_ID_INDEXES.put(R.id.toolbar, 18);
        VIEW_ID_INDEXES.put(R.id.linear_layout_bottom_portion, 19);
        VIEW_ID_INDEXES.put(R.id.frame_layout_adview, 20);
    }
    /**
     * Bits 0x1 to 0x100 mark the nine observable view model fields in local field order, 0x200
     * marks a newly set viewModel, and 0x400 marks a full invalidation. Bits from 0x800 upward are
     * set only on the local copy inside executeBindings. Starting at -1 keeps hasPendingBindings
     * true before the constructor's invalidateAll runs.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final FrameLayout frameLayoutRoot;
    @NonNull
    public final RoundedImageView profileImage;
    @NonNull
    public final View dividerOne;
    @NonNull
    public final LinearLayout linearLayoutEmail;
    @NonNull
    public final View dividerTwo;
    @NonNull
    public final LinearLayout linearLayoutDelete;
    @NonNull
    public final View dividerThree;
    @NonNull
    public final TextView textViewName;
    /**
     * Visible while viewModel.isLoading is false and gone while it is true. This is the reverse of
     * the other visibility bindings on this screen, which show their views when their flag is
     * true.
     */
    @NonNull
    public final FrameLayout frameLayoutLoading;
    @NonNull
    public final ProgressBar progressBar;
    /**
     * Shown as a placeholder whenever the image url is empty, in place of profileImage; exactly
     * one of the two is visible after each image pass.
     */
    @NonNull
    public final ImageView imageViewClose;
    @NonNull
    public final TextView textViewEmail;
    @NonNull
    public final LinearLayout linearLayoutBack;
    @NonNull
    public final TextView textViewPhone;
    @NonNull
    public final LinearLayout linearLayoutLogout;
    @NonNull
    public final TextView textViewBirthday;
    @NonNull
    public final LinearLayout linearLayoutSave;
    @NonNull
    public final View dividerFour;
    // listeners
    public final View.OnClickListener clickNameListener;
    /**
     * Each listener keeps the source id passed in the constructor (name 6, email 4, back 1, delete
     * 5, save 3, logout 2), and that id picks the branch taken in onItemClick.
     */
    public final View.OnClickListener clickEmailListener;
    public final View.OnClickListener clickBackListener;
    public final View.OnClickListener clickDeleteListener;
    public final View.OnClickListener clickSaveListener;
    public final View.OnClickListener clickLogoutListener;

    /**
     * mapBindings walks the inflated tree into a 21-slot array, using VIEW_ID_INDEXES for the
     * views reached by id; the private constructor then reads each view from its fixed slot.
     */
    public AccountBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, null, VIEW_ID_INDEXES));
    }

    private AccountBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Nine is the number of observable fields this binding tracks, matching local ids 0 to 8
        // in onFieldChange and in the updateRegistration calls in executeBindings.
        super(bindingComponent, root, 9
                , (FrameLayout) bindings[20], (LinearLayout) bindings[19], (Toolbar) bindings[18]);
        // Slot 0 holds the root layout, and slots 0 to 17 hold views that carry a tag in the
        // layout. setTag(null) clears that tag right after each view is read, so the tag does not
        // remain on the live view.
        this.frameLayoutRoot = (FrameLayout) bindings[0];
        this.frameLayoutRoot.setTag(null);
        this.profileImage = (RoundedImageView) bindings[1];
        this.profileImage.setTag(null);
        this.dividerOne = (View) bindings[10];
        this.dividerOne.setTag(null);
        this.linearLayoutEmail = (LinearLayout) bindings[11];
        this.linearLayoutEmail.setTag(null);
        this.dividerTwo = (View) bindings[12];
        this.dividerTwo.setTag(null);
        this.linearLayoutDelete = (LinearLayout) bindings[13];
        this.linearLayoutDelete.setTag(null);
        this.dividerThree = (View) bindings[14];
        this.dividerThree.setTag(null);
        this.textViewName = (TextView) bindings[15];
        this.textViewName.setTag(null);
        this.frameLayoutLoading = (FrameLayout) bindings[16];
        this.frameLayoutLoading.setTag(null);
        this.progressBar = (ProgressBar) bindings[17];
        this.progressBar.setTag(null);
        this.imageViewClose = (ImageView) bindings[2];
        this.imageViewClose.setTag(null);
        this.textViewEmail = (TextView) bindings[3];
        this.textViewEmail.setTag(null);
        this.linearLayoutBack = (LinearLayout) bindings[4];
        this.linearLayoutBack.setTag(null);
        this.textViewPhone = (TextView) bindings[5];
        this.textViewPhone.setTag(null);
        this.linearLayoutLogout = (LinearLayout) bindings[6];
        this.linearLayoutLogout.setTag(null);
        this.textViewBirthday = (TextView) bindings[7];
        this.textViewBirthday.setTag(null);
        this.linearLayoutSave = (LinearLayout) bindings[8];
        this.linearLayoutSave.setTag(null);
        this.dividerFour = (View) bindings[9];
        this.dividerFour.setTag(null);
        // Stores this binding on the root under R.id.dataBinding so the binding can be looked up
        // again from the root view alone.
        root.setTag(R.id.dataBinding, this);
        // listeners
        this.clickNameListener = new ItemClickListener(this, 6);
        this.clickEmailListener = new ItemClickListener(this, 4);
        this.clickBackListener = new ItemClickListener(this, 1);
        this.clickDeleteListener = new ItemClickListener(this, 5);
        this.clickSaveListener = new ItemClickListener(this, 3);
        this.clickLogoutListener = new ItemClickListener(this, 2);
        // Runs last so the first rebind sees every final field set. Its 0x400 bit is inside every
        // mask, so the first pass touches every view and attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x400 lies inside every mask that
                // executeBindings tests, so any bits already pending are covered anyway.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts as pending, including the 0x200 and 0x400 bits that no observable
            // field sets.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the only one this layout accepts. Any other id leaves the state
        // untouched and returns false, so the caller knows nothing was set.
        if (1 == variableId) {
            this.viewModel = (AccountViewModel) variable;
            synchronized(this) {
                // 0x200 sits in every field mask but is not part of 0x400. A new view model
                // therefore re-reads and re-registers all nine fields, while the click listeners,
                // which are set only under 0x400, are left as they are.
                mDirtyFlags |= 0x200L;
            }
            notifyPropertyChanged(1);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateRegistration in executeBindings, so these cases
        // must stay in step with those registrations. An unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLoading((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelBirthdayText((ObservableField) object, fieldId);
            case 2 :
                return onChangeViewModelPhoneText((ObservableField) object, fieldId);
            case 3 :
                return onChangeViewModelEmailText((ObservableField) object, fieldId);
            case 4 :
                return onChangeViewModelPhoneTextColor((ObservableInt) object, fieldId);
            case 5 :
                return onChangeViewModelImageUrl((ObservableField) object, fieldId);
            case 6 :
                return onChangeViewModelIsContentVisible((ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeViewModelBirthdayTextColor((ObservableInt) object, fieldId);
            case 8 :
                return onChangeViewModelIsProgressVisible((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(ObservableBoolean ViewModelIsLoading, int fieldId) {
        // fieldId 0 means the observable changed as a whole, and only then is the bit set and true
        // returned. Any other fieldId is ignored and reports no change. The eight handlers below
        // follow the same rule, each with its own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBirthdayText(ObservableField ViewModelBirthdayText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhoneText(ObservableField ViewModelPhoneText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmailText(ObservableField ViewModelEmailText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhoneTextColor(ObservableInt ViewModelPhoneTextColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelImageUrl(ObservableField ViewModelImageUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsContentVisible(ObservableBoolean ViewModelIsContentVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBirthdayTextColor(ObservableInt ViewModelBirthdayTextColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsProgressVisible(ObservableBoolean ViewModelIsProgressVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags under the same lock means a change that arrives during
        // this pass sets fresh bits and triggers another rebind, so it is not lost between the
        // read and the reset.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass works on one view model. When it is null, every
        // value below keeps its default: false flags, null strings and colour 0.
        AccountViewModel viewModel = this.viewModel;
        ObservableBoolean viewModelIsLoading = null;
        boolean viewModelIsLoadingGet = false;
        int viewModelIsLoadingViewGONEViewVISIBLE = 0;
        ObservableField viewModelBirthdayText = null;
        String viewModelBirthdayTextAndroidOnePointZero = null;
        ObservableField viewModelPhoneText = null;
        String viewModelPhoneTextAndroidOnePointZero = null;
        ObservableField viewModelEmailText = null;
        String viewModelEmailTextAndroidOnePointZero = null;
        ObservableInt viewModelPhoneTextColor = null;
        int viewModelPhoneTextColorAndroidOnePointZero = 0;
        ObservableField viewModelImageUrl = null;
        String viewModelImageUrlAndroidOnePointZero = null;
        boolean viewModelImageUrlIsEmpty = false;
        boolean viewModelImageUrlIsNotEmpty = false;
        int viewModelImageUrlIsEmptyViewVISIBLEViewGONE = 0;
        int viewModelImageUrlIsNotEmptyViewVISIBLEViewGONE = 0;
        ObservableBoolean viewModelIsContentVisible = null;
        boolean viewModelIsContentVisibleGet = false;
        int viewModelIsContentVisibleViewVISIBLEViewGONE = 0;
        ObservableInt viewModelBirthdayTextColor = null;
        int viewModelBirthdayTextColorAndroidOnePointZero = 0;
        ObservableBoolean viewModelIsProgressVisible = null;
        boolean viewModelIsProgressVisibleGet = false;
        int viewModelIsProgressVisibleViewVISIBLEViewGONE = 0;

        // 0x7ff covers bits 0x1 through 0x400, so any pending change enters the read phase. Each
        // inner block tests its field bit together with 0x600, so it also runs after setVariable
        // or invalidateAll.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // Example: after invalidateAll only 0x400 is set, and 0x400 & 0x601 is 0x400, so this
            // block re-reads isLoading even though isLoading itself did not fire.
            if ((dirtyFlags & 0x601L) != 0) {

                    // read viewModel.isLoading
                    viewModelIsLoading = viewModel != null ? viewModel.isLoading : null;
                    // Registering under local id 0 routes later changes of this observable to case
                    // 0 of onFieldChange. The other blocks use ids 1 to 8 in the same way.
                    updateRegistration(0, viewModelIsLoading);
                    // read viewModel.isLoading.get()
                    viewModelIsLoadingGet = viewModelIsLoading != null ? viewModelIsLoading.get() : false;
                if((dirtyFlags & 0x601L) != 0) {
                    if(viewModelIsLoadingGet) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read viewModel.isLoading.get() ? View.GONE : View.VISIBLE
                    viewModelIsLoadingViewGONEViewVISIBLE = ((viewModelIsLoadingGet) ? (View.GONE) : (View.VISIBLE));
            }

            if ((dirtyFlags & 0x602L) != 0) {

                    // read viewModel.birthdayText
                    viewModelBirthdayText = viewModel != null ? viewModel.birthdayText : null;
                    updateRegistration(1, viewModelBirthdayText);
                    // read viewModel.birthdayText.get()
                    viewModelBirthdayTextAndroidOnePointZero = viewModelBirthdayText != null ? (String) viewModelBirthdayText.get() : null;
            }

            if ((dirtyFlags & 0x604L) != 0) {

                    // read viewModel.phoneText
                    viewModelPhoneText = viewModel != null ? viewModel.phoneText : null;
                    updateRegistration(2, viewModelPhoneText);
                    // read viewModel.phoneText.get()
                    viewModelPhoneTextAndroidOnePointZero = viewModelPhoneText != null ? (String) viewModelPhoneText.get() : null;
            }

            if ((dirtyFlags & 0x608L) != 0) {

                    // read viewModel.emailText
                    viewModelEmailText = viewModel != null ? viewModel.emailText : null;
                    updateRegistration(3, viewModelEmailText);
                    // read viewModel.emailText.get()
                    viewModelEmailTextAndroidOnePointZero = viewModelEmailText != null ? (String) viewModelEmailText.get() : null;
            }

            if ((dirtyFlags & 0x610L) != 0) {

                    // read viewModel.phoneTextColor
                    viewModelPhoneTextColor = viewModel != null ? viewModel.phoneTextColor : null;
                    updateRegistration(4, viewModelPhoneTextColor);
                    // read viewModel.phoneTextColor.get()
                    viewModelPhoneTextColorAndroidOnePointZero = viewModelPhoneTextColor != null ? viewModelPhoneTextColor.get() : 0;
            }

            if ((dirtyFlags & 0x620L) != 0) {

                    // read viewModel.imageUrl
                    viewModelImageUrl = viewModel != null ? viewModel.imageUrl : null;
                    updateRegistration(5, viewModelImageUrl);
                    // read viewModel.imageUrl.get()
                    viewModelImageUrlAndroidOnePointZero = viewModelImageUrl != null ? (String) viewModelImageUrl.get() : null;
                    // TextUtils.isEmpty returns true for a null url, as happens when the model or
                    // the field is null, as well as for a zero-length one. Both cases lead to the
                    // placeholder.
                    viewModelImageUrlIsEmpty = TextUtils.isEmpty(viewModelImageUrlAndroidOnePointZero);
                if((dirtyFlags & 0x620L) != 0) {
                    if(viewModelImageUrlIsEmpty) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // the placeholder shows while there is no image url
                    viewModelImageUrlIsEmptyViewVISIBLEViewGONE = ((viewModelImageUrlIsEmpty) ? (View.VISIBLE) : (View.GONE));
                    // The two visibilities are exact opposites. Example: a non-empty url makes
                    // isEmpty false, giving GONE for imageViewClose and VISIBLE for profileImage.
                    viewModelImageUrlIsNotEmpty = !viewModelImageUrlIsEmpty;
                if((dirtyFlags & 0x620L) != 0) {
                    if(viewModelImageUrlIsNotEmpty) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                    viewModelImageUrlIsNotEmptyViewVISIBLEViewGONE = ((viewModelImageUrlIsNotEmpty) ? (View.VISIBLE) : (View.GONE));
            }

            if ((dirtyFlags & 0x640L) != 0) {

                    // read viewModel.isContentVisible
                    viewModelIsContentVisible = viewModel != null ? viewModel.isContentVisible : null;
                    updateRegistration(6, viewModelIsContentVisible);
                    // read viewModel.isContentVisible.get()
                    viewModelIsContentVisibleGet = viewModelIsContentVisible != null ? viewModelIsContentVisible.get() : false;
                if((dirtyFlags & 0x640L) != 0) {
                    if(viewModelIsContentVisibleGet) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }


                    // read viewModel.isContentVisible.get() ? View.VISIBLE : View.GONE
                    viewModelIsContentVisibleViewVISIBLEViewGONE = ((viewModelIsContentVisibleGet) ? (View.VISIBLE) : (View.GONE));
            }

            if ((dirtyFlags & 0x680L) != 0) {

                    // read viewModel.birthdayTextColor
                    viewModelBirthdayTextColor = viewModel != null ? viewModel.birthdayTextColor : null;
                    updateRegistration(7, viewModelBirthdayTextColor);
                    // read viewModel.birthdayTextColor.get()
                    viewModelBirthdayTextColorAndroidOnePointZero = viewModelBirthdayTextColor != null ? viewModelBirthdayTextColor.get() : 0;
            }

            if ((dirtyFlags & 0x700L) != 0) {

                    // read viewModel.isProgressVisible
                    viewModelIsProgressVisible = viewModel != null ? viewModel.isProgressVisible : null;
                    updateRegistration(8, viewModelIsProgressVisible);
                    // read viewModel.isProgressVisible.get()
                    viewModelIsProgressVisibleGet = viewModelIsProgressVisible != null ? viewModelIsProgressVisible.get() : false;
                if((dirtyFlags & 0x700L) != 0) {
                    if(viewModelIsProgressVisibleGet) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }


                    // read viewModel.isProgressVisible.get() ? View.VISIBLE : View.GONE
                    viewModelIsProgressVisibleViewVISIBLEViewGONE = ((viewModelIsProgressVisibleGet) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x620L) != 0) {
            // From here on, each write block reuses the mask of its read block, so a view is
            // written only when one of its inputs, the model or a full invalidation marked it
            // dirty. The image is loaded with the same url that decided the two visibilities.
            this.profileImage.setVisibility(viewModelImageUrlIsNotEmptyViewVISIBLEViewGONE);
            ImageBindingAdapter.loadImage(this.profileImage, viewModelImageUrlAndroidOnePointZero, 0);
            this.imageViewClose.setVisibility(viewModelImageUrlIsEmptyViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x640L) != 0) {
            // The six content views share one visibility value. Example: isContentVisible false
            // gives View.GONE to all six at once.
            this.dividerOne.setVisibility(viewModelIsContentVisibleViewVISIBLEViewGONE);
            this.linearLayoutEmail.setVisibility(viewModelIsContentVisibleViewVISIBLEViewGONE);
            this.dividerTwo.setVisibility(viewModelIsContentVisibleViewVISIBLEViewGONE);
            this.linearLayoutDelete.setVisibility(viewModelIsContentVisibleViewVISIBLEViewGONE);
            this.dividerThree.setVisibility(viewModelIsContentVisibleViewVISIBLEViewGONE);
            this.dividerFour.setVisibility(viewModelIsContentVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x400L) != 0) {
            // Listeners are attached only on a full invalidation. They are final fields, so they
            // never differ between passes and need no other trigger.
            this.linearLayoutEmail.setOnClickListener(clickEmailListener);
            this.linearLayoutDelete.setOnClickListener(clickDeleteListener);
            this.textViewName.setOnClickListener(clickNameListener);
            this.linearLayoutBack.setOnClickListener(clickBackListener);
            this.linearLayoutLogout.setOnClickListener(clickLogoutListener);
            this.linearLayoutSave.setOnClickListener(clickSaveListener);
        }
        if ((dirtyFlags & 0x601L) != 0) {
            this.frameLayoutLoading.setVisibility(viewModelIsLoadingViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x700L) != 0) {
            this.progressBar.setVisibility(viewModelIsProgressVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x608L) != 0) {
            TextViewBindingAdapter.setText(this.textViewEmail, viewModelEmailTextAndroidOnePointZero);
        }
        if ((dirtyFlags & 0x604L) != 0) {
            TextViewBindingAdapter.setText(this.textViewPhone, viewModelPhoneTextAndroidOnePointZero);
        }
        // Text and colour use separate bits, so a colour change alone does not rewrite the phone
        // text, and a text change does not reset the colour.
        if ((dirtyFlags & 0x610L) != 0) {
            this.textViewPhone.setTextColor(viewModelPhoneTextColorAndroidOnePointZero);
        }
        if ((dirtyFlags & 0x602L) != 0) {
            TextViewBindingAdapter.setText(this.textViewBirthday, viewModelBirthdayTextAndroidOnePointZero);
        }
        if ((dirtyFlags & 0x680L) != 0) {
            this.textViewBirthday.setTextColor(viewModelBirthdayTextColorAndroidOnePointZero);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId , View callbackArg_0) {
        // sourceId is the id given to the listener when the constructor built it. Case 1 serves
        // clickBackListener, 2 logout, 3 save, 4 email, 5 delete and 6 clickNameListener.
        switch(sourceId) {
            case 1: {
                // Every case reads this.viewModel at the moment of the click and does nothing when
                // it is null. Where a navigator is needed, it also does nothing when the navigator
                // is null.
                AccountViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    AccountNavigator navigator = viewModel.navigator;
                    if (navigator == null) {
                        break;
                    }
                    UserProfile userProfile = viewModel.userProfile;
                    String name;
                    // A null or empty profile name is passed on as an empty string, so
                    // openEditName always receives a non-null value.
                    if (!TextUtils.isEmpty(userProfile.getName())) {
                        name = viewModel.userProfile.getName();
                    } else {
                        name = "";
                    }
                    navigator.openEditName(name);
                }
                break;
            }
            case 2: {
                AccountViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    AccountNavigator navigator = viewModel.navigator;
                    if (navigator == null) {
                        break;
                    }
                    navigator.showLogoutDialog();
                }
                break;
            }
            case 3: {
                AccountViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    AccountNavigator navigator = viewModel.navigator;
                    if (navigator == null) {
                        break;
                    }
                    navigator.onSaveClick();
                }
                break;
            }
            case 4: {
                AccountViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    AccountNavigator navigator = viewModel.navigator;
                    if (navigator == null) {
                        break;
                    }
                    navigator.openMyAccountEmail();
                }
                break;
            }
            case 5: {
                AccountViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    String email = viewModel.userProfile.getEmail();
                    // A valid address needs both a non-empty email and a full match against
                    // Patterns.EMAIL_ADDRESS. Example: a value with no @ fails the match, so the
                    // invalid-email dialog is shown and no request is sent.
                    if (!(!TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches())) {
                        AccountNavigator navigator = viewModel.navigator;
                        if (navigator == null) {
                            break;
                        }
                        navigator.showMessageDialog(viewModel.getString(R.string.auth_reset_password_invalid_email_title),
                                viewModel.getString(R.string.auth_reset_password_invalid_email_description),
                                null);
                        break;
                    }
                    // A missing navigator only skips the loading indicator, and the reset request
                    // is still sent. The request runs on the io scheduler, and its result comes
                    // back on the ui scheduler to ResetPasswordConsumer, with errors going to
                    // AccountErrorHandler. The subscription is kept in the view model's
                    // compositeDisposable.
                    AccountNavigator navigator = viewModel.navigator;
                    if (navigator != null) {
                        navigator.showLoading();
                    }
                    // valid address: request the password reset mail
                    viewModel.compositeDisposable.add(((DataManager) viewModel.dataManager).sendPasswordResetEmail(email, true)
                            .subscribeOn(viewModel.schedulerProvider.io()).observeOn(viewModel.schedulerProvider.ui())
                            .subscribe(new ResetPasswordConsumer(viewModel, email), new AccountErrorHandler(viewModel, 0)));
                }
                break;
            }
            case 6: {
                AccountViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    // This case goes through the view model instead of its navigator, so it needs
                    // no navigator check.
                    viewModel.gotoAccountEdit();
                }
                break;
            }
            // Source ids outside 1 to 6 are ignored.
            default:
                break;
        }
    }
}
