/*
 * Binds a change-password screen to a ChangePasswordViewModel in both directions. Eight observable
 * fields of the view model drive texts, error messages and one visibility, while text watchers on
 * three edit fields write typed text back into the model. A change to an observable arrives in
 * onFieldChange, which sets one bit in mDirtyFlags and lets the base schedule a rebind.
 * executeBindings then takes and clears those bits under the lock and refreshes only the views
 * whose bits are set. Two click listeners lead to onItemClick, where the submit path validates the
 * passwords, reports the first failure through an error field, or else starts an RxJava request
 * through the view model's data manager.
 */
package databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.joanzapata.iconify.widget.IconTextView;
import com.velrobex.colombiacalendar.R;
import com.velrobex.yunocalendar.revamp.ui.changepassword.ChangePasswordNavigator;
import com.velrobex.yunocalendar.revamp.ui.changepassword.ChangePasswordViewModel;
import com.velrobex.yunocalendar.revamp.ui.base.BaseViewModel;
import callbacks.RxCallback;
import datamanager.DataManager;
import listeners.ItemClickListener;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ChangePasswordBindingImpl extends ChangePasswordBinding  implements ItemClickListener.ItemClickCallback {

    /**
     * Maps the layout ids of the toolbar, the bottom portion and the ad frame to slots 10 to 12 of
     * the array that mapBindings fills, so those views are found by id rather than by binding tag;
     * the constructor casts the same slots.
     */
    public static final SparseIntArray VIEW_INDICES;
    static {
        VIEW_INDICES = new SparseIntArray();
        VIEW_INDICES.put(R.id.toolbar, 10);
        VIEW_INDICES.put(R.id.linear_layout_bottom_portion, 11);
        VIEW_INDICES.put(R.id.frame_layout_adview, 12);
    }
    // views
    public final FrameLayout mboundView0;
    /**
     * mboundView1 shows viewModel.message. mboundView2, mboundView5 and mboundView7 show
     * errorCurrentPassword, errorNewPassword and errorConfirmPassword, and mboundView2 is also
     * hidden in password-reset mode.
     */
    public final TextView mboundView1;
    public final TextInputLayout mboundView2;
    public final TextInputLayout mboundView5;
    public final TextInputLayout mboundView7;
    // variables
    public final View.OnClickListener mCallback12;
    /**
     * Built in the constructor with ids 2 and 1. executeBindings attaches mCallback12 to
     * buttonChangePassword and mCallback11 to iconTextViewInfo, and those ids are the sourceId
     * values that onItemClick switches on.
     */
    public final View.OnClickListener mCallback11;
    // Listeners
    public InverseBindingListener oldPasswordListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Copies the text typed in textViewConfirmPassword into viewModel.confirmPassword; if
            // the view model or that field is null, the typed text is simply dropped.
            String oldPasswor = TextViewBindingAdapter.getTextString(textViewConfirmPassword);
            // localize variables for thread safety
            // viewModel
            ChangePasswordViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // oldPassword
            ObservableField<String> oldPassword = null;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                oldPassword = viewModel.confirmPassword;

                boolean oldPasswordJavaLangObjectNull = false;

                oldPasswordJavaLangObjectNull = (oldPassword) != (null);
                if (oldPasswordJavaLangObjectNull) {

                    oldPassword.set(((String) (oldPasswor)));
                }
            }
        }
    };
    /**
     * Despite its name, this listener moves the text of textViewCurrentPassword into
     * viewModel.currentPassword, with the same null handling as the listener above.
     */
    public InverseBindingListener newPasswordListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String newPasswor = TextViewBindingAdapter.getTextString(textViewCurrentPassword);
            // localize variables for thread safety
            // viewModel
            ChangePasswordViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // oldPassword
            ObservableField<String> oldPassword = null;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                oldPassword = viewModel.currentPassword;

                boolean oldPasswordJavaLangObjectNull = false;

                oldPasswordJavaLangObjectNull = (oldPassword) != (null);
                if (oldPasswordJavaLangObjectNull) {

                    oldPassword.set(((String) (newPasswor)));
                }
            }
        }
    };
    /**
     * Moves the text of textViewPassword into viewModel.newPassword, which executeBindings writes
     * back into the same view under bit 0x4, so the edit field and the observable stay paired.
     */
    public InverseBindingListener confirmPasswordListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String confirmPasswo = TextViewBindingAdapter.getTextString(textViewPassword);
            // localize variables for thread safety
            // viewModel
            ChangePasswordViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // oldPassword
            ObservableField<String> oldPassword = null;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                oldPassword = viewModel.newPassword;

                boolean oldPasswordJavaLangObjectNull = false;

                oldPasswordJavaLangObjectNull = (oldPassword) != (null);
                if (oldPasswordJavaLangObjectNull) {

                    oldPassword.set(((String) (confirmPasswo)));
                }
            }
        }
    };
    /**
     * One bit per cause of a pending rebind: 0x1 to 0x80 for the eight observables in
     * onFieldChange order, 0x100 for a new view model and 0x200 for a full rebind. The
     * constructor's invalidateAll replaces the starting -1 with 0x200.
     */
    public long mDirtyFlags = -1L;

    public ChangePasswordBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The layout is mapped as 13 bound views: tagged views land in slots 0 to 9 and the ids in
        // VIEW_INDICES in slots 10 to 12.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, VIEW_INDICES));
    }

    private ChangePasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 passed to the base is the number of tracked observables, matching the registration
        // ids 0 to 7 used in executeBindings and onFieldChange.
        super(bindingComponent, root, 8
                , (Button) bindings[9]
                , (FrameLayout) bindings[12]
                , (IconTextView) bindings[4]
                , (LinearLayout) bindings[11]
                , (TextInputEditText) bindings[8]
                , (TextInputEditText) bindings[3]
                , (TextInputEditText) bindings[6]
                , (Toolbar) bindings[10]
        );
        // mapBindings has already located these views, so their layout tags are cleared here.
        this.buttonChangePassword.setTag(null);
        this.iconTextViewInfo.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextInputLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (TextInputLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (TextInputLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.textViewConfirmPassword.setTag(null);
        this.textViewCurrentPassword.setTag(null);
        this.textViewPassword.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding, so the binding can later be
        // looked up from the root.
        root.setTag(R.id.dataBinding, this);
        // listeners
        mCallback12 = new ItemClickListener(this, 2);
        mCallback11 = new ItemClickListener(this, 1);
        // Schedules the first pass with bit 0x200, the only bit that attaches the click listeners
        // and text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs: 0x200 is part of every mask that executeBindings tests, so
            // any earlier pending bits are still covered.
            mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings swaps the flags to 0, and true again
            // after any onFieldChange, setViewModel or invalidateAll.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 1 is the view model variable, the same id that setViewModel announces through
        // notifyPropertyChanged; any other id returns false, so the caller knows nothing was set.
        if (1 == variableId) {
            setViewModel((ChangePasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Replaces the view model and sets bit 0x100, so the next executeBindings re-reads and
     * re-registers all eight observables from the new model. A null model clears the bound texts
     * and errors and leaves mboundView2 visible. Listeners are not reattached, because each one
     * reads mViewModel when it fires.
     */
    public void setViewModel(ChangePasswordViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id that executeBindings passed to updateRegistration, 0 to 7, so
        // each case's object is the observable registered under that id; an unknown id returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsPasswordReset((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelCurrentPassword((ObservableField) object, fieldId);
            case 2 :
                return onChangeViewModelNewPassword((ObservableField) object, fieldId);
            case 3 :
                return onChangeViewModelErrorConfirmPassword((ObservableField) object, fieldId);
            case 4 :
                return onChangeViewModelErrorCurrentPassword((ObservableField) object, fieldId);
            case 5 :
                return onChangeViewModelConfirmPassword((ObservableField) object, fieldId);
            case 6 :
                return onChangeViewModelMessage((ObservableField) object, fieldId);
            case 7 :
                return onChangeViewModelErrorNewPassword((ObservableField) object, fieldId);
        }
        return false;
    }
    /**
     * Only a change with field id 0 counts. It sets bit 0x1 and returns true, so the base
     * schedules a rebind; any other id leaves the flags untouched.
     */
    private boolean onChangeViewModelIsPasswordReset(ObservableBoolean ViewModelIsPasswordReset, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern as above, using bit 0x2 for currentPassword.
     */
    private boolean onChangeViewModelCurrentPassword(ObservableField ViewModelCurrentPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern, using bit 0x4 for newPassword.
     */
    private boolean onChangeViewModelNewPassword(ObservableField ViewModelNewPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern, using bit 0x8 for errorConfirmPassword.
     */
    private boolean onChangeViewModelErrorConfirmPassword(ObservableField ViewModelErrorConfirmPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern, using bit 0x10 for errorCurrentPassword.
     */
    private boolean onChangeViewModelErrorCurrentPassword(ObservableField ViewModelErrorCurrentPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern, using bit 0x20 for confirmPassword.
     */
    private boolean onChangeViewModelConfirmPassword(ObservableField ViewModelConfirmPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern, using bit 0x40 for message.
     */
    private boolean onChangeViewModelMessage(ObservableField ViewModelMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern, using bit 0x80 for errorNewPassword.
     */
    private boolean onChangeViewModelErrorNewPassword(ObservableField ViewModelErrorNewPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies and zeroes mDirtyFlags inside the lock, so a change that arrives while views are
        // being updated sets fresh bits and triggers another pass rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        ChangePasswordViewModel viewModel = mViewModel;
        // viewModel.isPasswordReset
        ObservableBoolean viewModelIsPasswordReset = null;
        // viewModel.isPasswordReset.b
        boolean viewModelIsPasswordResetGet = false;
        // viewModel.isPasswordReset.b ? View.GONE : View.VISIBLE
        int viewModelIsPasswordResetViewGONEViewVISIBLE = 0;
        // viewModel.currentPassword
        ObservableField<String> viewModelCurrentPassword = null;
        // viewModel.currentPassword.b
        String viewModelCurrentPasswordGet = null;
        // viewModel.newPassword
        ObservableField<String> viewModelNewPassword = null;
        // viewModel.newPassword.b
        String viewModelNewPasswordGet = null;
        // viewModel.errorConfirmPassword
        ObservableField<String> viewModelErrorConfirmPassword = null;
        // viewModel.errorConfirmPassword.b
        String viewModelErrorConfirmPasswordGet = null;
        // viewModel.errorCurrentPassword
        ObservableField<String> viewModelErrorCurrentPassword = null;
        // viewModel.errorCurrentPassword.b
        String viewModelErrorCurrentPasswordGet = null;
        // viewModel.confirmPassword
        ObservableField<String> viewModelConfirmPassword = null;
        // viewModel.confirmPassword.b
        String viewModelConfirmPasswordGet = null;
        // viewModel.message
        ObservableField<String> viewModelMessage = null;
        // viewModel.message.b
        String viewModelMessageGet = null;
        // viewModel.errorNewPassword
        ObservableField<String> viewModelErrorNewPassword = null;
        // viewModel.errorNewPassword.b
        String viewModelErrorNewPasswordGet = null;

        // 0x3ff covers all ten flag bits, and each inner mask is that section's own bit plus 0x100
        // and 0x200. Example: if only currentPassword changed, the flags are 0x2, so only the
        // 0x302 mask matches and just textViewCurrentPassword is refreshed.
        if ((dirtyFlags & 0x3ffL) != 0) {
            // With no view model or no isPasswordReset field, the flag reads false, which keeps
            // mboundView2 VISIBLE.
            if ((dirtyFlags & 0x301L) != 0) {

                    // read viewModel.isPasswordReset
                    viewModelIsPasswordReset = (viewModel != null) ? viewModel.isPasswordReset : null;
                    // Registering under id 0 routes later changes of this observable to case 0 of
                    // onFieldChange. A null argument drops any earlier registration, so a replaced
                    // view model stops feeding this binding.
                    updateRegistration(0, viewModelIsPasswordReset);


                    // read viewModel.isPasswordReset.b
                    viewModelIsPasswordResetGet = (viewModelIsPasswordReset != null) ? viewModelIsPasswordReset.get() : false;
                if((dirtyFlags & 0x301L) != 0) {
                    if(viewModelIsPasswordResetGet) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read viewModel.isPasswordReset.b ? View.GONE : View.VISIBLE
                    viewModelIsPasswordResetViewGONEViewVISIBLE = ((viewModelIsPasswordResetGet) ? (View.GONE) : (View.VISIBLE));
            }
            // A missing view model or field yields null text, which the setText call further down
            // writes into textViewCurrentPassword.
            if ((dirtyFlags & 0x302L) != 0) {

                    // read viewModel.currentPassword
                    viewModelCurrentPassword = (viewModel != null) ? viewModel.currentPassword : null;
                    updateRegistration(1, viewModelCurrentPassword);


                    // read viewModel.currentPassword.b
                    viewModelCurrentPasswordGet = (viewModelCurrentPassword != null) ? viewModelCurrentPassword.get() : null;
            }
            if ((dirtyFlags & 0x304L) != 0) {

                    // read viewModel.newPassword
                    viewModelNewPassword = (viewModel != null) ? viewModel.newPassword : null;
                    updateRegistration(2, viewModelNewPassword);


                    // read viewModel.newPassword.b
                    viewModelNewPasswordGet = (viewModelNewPassword != null) ? viewModelNewPassword.get() : null;
            }
            if ((dirtyFlags & 0x308L) != 0) {

                    // read viewModel.errorConfirmPassword
                    viewModelErrorConfirmPassword = (viewModel != null) ? viewModel.errorConfirmPassword : null;
                    updateRegistration(3, viewModelErrorConfirmPassword);


                    // read viewModel.errorConfirmPassword.b
                    viewModelErrorConfirmPasswordGet = (viewModelErrorConfirmPassword != null) ? viewModelErrorConfirmPassword.get() : null;
            }
            if ((dirtyFlags & 0x310L) != 0) {

                    // read viewModel.errorCurrentPassword
                    viewModelErrorCurrentPassword = (viewModel != null) ? viewModel.errorCurrentPassword : null;
                    updateRegistration(4, viewModelErrorCurrentPassword);


                    // read viewModel.errorCurrentPassword.b
                    viewModelErrorCurrentPasswordGet = (viewModelErrorCurrentPassword != null) ? viewModelErrorCurrentPassword.get() : null;
            }
            if ((dirtyFlags & 0x320L) != 0) {

                    // read viewModel.confirmPassword
                    viewModelConfirmPassword = (viewModel != null) ? viewModel.confirmPassword : null;
                    updateRegistration(5, viewModelConfirmPassword);


                    // read viewModel.confirmPassword.b
                    viewModelConfirmPasswordGet = (viewModelConfirmPassword != null) ? viewModelConfirmPassword.get() : null;
            }
            if ((dirtyFlags & 0x340L) != 0) {

                    // read viewModel.message
                    viewModelMessage = (viewModel != null) ? viewModel.message : null;
                    updateRegistration(6, viewModelMessage);


                    // read viewModel.message.b
                    viewModelMessageGet = (viewModelMessage != null) ? viewModelMessage.get() : null;
            }
            if ((dirtyFlags & 0x380L) != 0) {

                    // read viewModel.errorNewPassword
                    viewModelErrorNewPassword = (viewModel != null) ? viewModel.errorNewPassword : null;
                    updateRegistration(7, viewModelErrorNewPassword);


                    // read viewModel.errorNewPassword.b
                    viewModelErrorNewPasswordGet = (viewModelErrorNewPassword != null) ? viewModelErrorNewPassword.get() : null;
            }
        }
        // Only a full invalidate installs the click listeners and text watchers. setViewModel
        // alone does not need to, because each watcher reads mViewModel when it fires.
        if ((dirtyFlags & 0x200L) != 0) {

            this.buttonChangePassword.setOnClickListener(mCallback12);
            this.iconTextViewInfo.setOnClickListener(mCallback11);
            // The null arguments leave the before-, on- and after-text hooks empty, so only the
            // inverse listener runs on each edit.
            TextViewBindingAdapter.setTextWatcher(this.textViewConfirmPassword, null, null, null, oldPasswordListener);
            TextViewBindingAdapter.setTextWatcher(this.textViewCurrentPassword, null, null, null, newPasswordListener);
            TextViewBindingAdapter.setTextWatcher(this.textViewPassword, null, null, null, confirmPasswordListener);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, viewModelMessageGet);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            // In password-reset mode mboundView2, which carries errorCurrentPassword, is GONE.
            // This matches onItemClick, which skips the current-password check when
            // isPasswordReset is true.
            this.mboundView2.setVisibility(viewModelIsPasswordResetViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            this.mboundView2.setError(viewModelErrorCurrentPasswordGet);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            this.mboundView5.setError(viewModelErrorNewPasswordGet);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            this.mboundView7.setError(viewModelErrorConfirmPasswordGet);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            // This is the model-to-view half of the pairing the inverse listeners set up:
            // confirmPassword goes to textViewConfirmPassword, currentPassword to
            // textViewCurrentPassword and newPassword to textViewPassword.
            TextViewBindingAdapter.setText(this.textViewConfirmPassword, viewModelConfirmPasswordGet);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            TextViewBindingAdapter.setText(this.textViewCurrentPassword, viewModelCurrentPasswordGet);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            TextViewBindingAdapter.setText(this.textViewPassword, viewModelNewPasswordGet);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        ChangePasswordViewModel viewModel = mViewModel;

        // The view model is read once before the switch. sourceId 1 comes from iconTextViewInfo
        // and 2 from buttonChangePassword, through the ids given to ItemClickListener in the
        // constructor.
        switch(sourceId) {
            case 1: {

                // The navigator field belongs to BaseViewModel and is cast to
                // ChangePasswordNavigator to reach hideKeyboard; with a null view model the click
                // does nothing.
                BaseViewModel baseViewModel = viewModel;
                if(baseViewModel != null) {
                    ((ChangePasswordNavigator) baseViewModel.navigator).hideKeyboard();
                }
                break;
            }
            case 2: {

                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if(viewModelJavaLangObjectNull) {

                    // clear the previous errors
                    ObservableField<String> viewModelErrorCurrentPassword = viewModel.errorCurrentPassword;
                    if ("" != viewModelErrorCurrentPassword.get()) {
                        viewModelErrorCurrentPassword.set("");
                        viewModelErrorCurrentPassword.notifyChange();
                    }
                    ObservableField<String> viewModelErrorNewPassword = viewModel.errorNewPassword;
                    if ("" != viewModelErrorNewPassword.get()) {
                        viewModelErrorNewPassword.set("");
                        viewModelErrorNewPassword.notifyChange();
                    }
                    ObservableField<String> viewModelErrorConfirmPassword = viewModel.errorConfirmPassword;
                    if ("" != viewModelErrorConfirmPassword.get()) {
                        viewModelErrorConfirmPassword.set("");
                        viewModelErrorConfirmPassword.notifyChange();
                    }

                    // Validation stops at the first failing rule and writes the error string to
                    // one field. A missing current password outside reset mode goes to
                    // errorCurrentPassword, an empty or mismatched new password to
                    // errorConfirmPassword, and a weak one to errorNewPassword; all three use the
                    // auth_form_error_message_password string.
                    boolean passed;
                    if (!viewModel.isPasswordReset.get() && TextUtils.isEmpty(viewModel.currentPassword.get())) {
                        passed = false;
                        viewModel.errorCurrentPassword.set(viewModel.getString2(R.string.auth_form_error_message_password));
                    } else {
                        // Check confirmed passwords
                        String newPasswo = viewModel.newPassword.get();
                        String confirmPasswo = viewModel.confirmPassword.get();
                        // Example: new "Abc123" with confirm "Abc124" fails here. An empty new
                        // password fails even when confirm is also empty, because TextUtils.equals
                        // alone would accept two empty values.
                        if (TextUtils.isEmpty(newPasswo) || !TextUtils.equals(newPasswo, confirmPasswo)) {
                            passed = false;
                            viewModel.errorConfirmPassword.set(viewModel.getString2(R.string.auth_form_error_message_password));
                        } else {
                            // Check password
                            String newPasswor = viewModel.newPassword.get();
                            // The pattern requires 6 to 30 characters, no whitespace, and at least
                            // one digit, one lowercase and one uppercase letter. "Abc123" passes,
                            // "abc123" fails for lack of an uppercase letter, and "Abc 123" fails
                            // for its space.
                            boolean validPassword = !TextUtils.isEmpty(newPasswor) &&
                                    newPasswor.matches("^(?=.*[0-9])(?=.*[a-z])(?=.*[A-Z])(?=\\S+$).{6,30}$");
                            if (validPassword) {
                                passed = true;
                            } else {
                                passed = false;
                                viewModel.errorNewPassword.set(viewModel.getString2(R.string.auth_form_error_message_password));
                                // Only this failure hides the keyboard; the two earlier failures
                                // leave it as it is.
                                viewModel.navigator.hideKeyboard();
                            }
                        }
                    }
                    if (passed) {
                        // The loading state is shown before either request is subscribed.
                        viewModel.navigator.showLoading();
                        if (viewModel.isPasswordReset.get()) {
                            // Reset mode sends resetId, resetToken and the new password through
                            // submitFeedback; otherwise createAccount gets the current and new
                            // passwords. Both subscribe on the io scheduler and observe on the ui
                            // scheduler. The first RxCallback gets the result and the second the
                            // error, and the subscription is added to compositeDisposable so that
                            // clearing it cancels the request.
                            viewModel.compositeDisposable.add(((DataManager) viewModel.dataManager)
                                    .submitFeedback(viewModel.resetId, viewModel.resetToken, viewModel.newPassword.get())
                                    .subscribeOn(viewModel.schedulerProvider.io())
                                    .observeOn(viewModel.schedulerProvider.ui())
                                    .subscribe(new RxCallback(viewModel, 0), new RxCallback(viewModel, 1)));
                        } else {
                            viewModel.compositeDisposable.add(((DataManager) viewModel.dataManager)
                                    .createAccount(viewModel.currentPassword.get(), viewModel.newPassword.get())
                                    .subscribeOn(viewModel.schedulerProvider.io())
                                    .observeOn(viewModel.schedulerProvider.ui())
                                    .subscribe(new RxCallback(viewModel, 2), new RxCallback(viewModel, 3)));
                        }
                    }
                }
                break;
            }
        }
    }
}
