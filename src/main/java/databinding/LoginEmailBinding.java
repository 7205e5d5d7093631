/*
 * Concrete binding for an email login screen that keeps views and a LoginEmailViewModel in step in
 * both directions. Eight observable fields of the view model are registered as local fields 0 to
 * 7, and each change sets its own dirty bit; setVariable and invalidateAll set the view-model and
 * full-rebind bits. executeBindings takes and clears the flags, re-reads and re-registers only the
 * fields whose masks match, then updates texts, errors and visibilities. Text watchers write typed
 * email and password back into the view model, and five click listeners go through onItemClick to
 * the view model or its navigator.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import callback.OnClickListener;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.velrobex.colombiacalendar.R;
import com.velrobex.yunocalendar.revamp.ui.loginemail.LoginEmailCallback;
import com.velrobex.yunocalendar.revamp.ui.loginemail.LoginEmailViewModel;
import com.velrobex.yunolibrary.ui.base.BaseViewModel;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;
import kotlin.jvm.internal.Intrinsics;

public class LoginEmailBinding extends LoginEmailBaseBinding implements OnClickListener.Listener {

  /**
   * Maps the ids of views that have no binding expressions to slots 17 to 20 of the bindings
   * array, after the tagged views in slots 0 to 16.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.toolbar, 17);
    sViewsWithIds.put(R.id.relative_layout_bottom_options, 18);
    sViewsWithIds.put(R.id.text_view_description, 19);
    sViewsWithIds.put(R.id.image_view_login, 20);
  }

  // views
  public final Button buttonLogin;

  public final FrameLayout frameLayoutLoading;

  public final FrameLayout frameLayoutRoot;

  public final FrameLayout frameLayoutSignup;

  public final NestedScrollView scrollViewLoginForm;

  public final RelativeLayout relativeLayoutContent;

  public final TextView textViewForgotPassword;

  public final ProgressBar progressBarLoading;

  public final ProgressBar progressBarSignup;

  /**
   * The five click listeners are created once in the constructor and attached only on a full
   * rebind; each carries the source id that onItemClick switches on.
   */
  public final View.OnClickListener clickListener3;

  public final View.OnClickListener clickListener1;

  public final View.OnClickListener clickListener4;

  public final View.OnClickListener clickListener2;

  public final View.OnClickListener clickListener5;

  // listeners
  public InverseBindingListener emailTextListener = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Pushes the edited email text back into the view model
      String callbackArg_0 = TextViewBindingAdapter.getTextString(editTextEmail);
      // Does nothing when no view model is set or its email field is null, so text typed before
      // setVariable is not stored.
      LoginEmailViewModel data = mViewModel;
      // data != null
      boolean dataJavaLangObjectNull = false;
      // data.email != null
      boolean dataEmailJavaLangObjectNull = false;
      // data.email
      ObservableField<String> dataEmail = null;

      dataJavaLangObjectNull = (data) != (null);
      if (dataJavaLangObjectNull) {

        dataEmail = data.email;

        dataEmailJavaLangObjectNull = (dataEmail) != (null);
        if (dataEmailJavaLangObjectNull) {

          // Setting the field notifies local field 0, which marks bit 0 dirty and writes the same
          // text back to the EditText on the next rebind. TextViewBindingAdapter.setText leaves
          // the text alone when it already matches, so the edit is not disturbed.
          dataEmail.set(((String) (callbackArg_0)));
        }
      }
    }
  };

  public InverseBindingListener passwordTextListener = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Pushes the edited password text back into the view model
      String callbackArg_0 = TextViewBindingAdapter.getTextString(editTextPassword);
      // data.password
      ObservableField<String> dataPassword = null;
      // data != null
      boolean dataJavaLangObjectNull = false;
      // Uses the same null guards as the email listener: the password is left untouched when the
      // view model or its password field is null.
      LoginEmailViewModel data = mViewModel;
      // data.password != null
      boolean dataPasswordJavaLangObjectNull = false;

      dataJavaLangObjectNull = (data) != (null);
      if (dataJavaLangObjectNull) {

        dataPassword = data.password;

        dataPasswordJavaLangObjectNull = (dataPassword) != (null);
        if (dataPasswordJavaLangObjectNull) {

          dataPassword.set(((String) (callbackArg_0)));
        }
      }
    }
  };

  // Bits 0-7 track the observed view-model fields, bit 8 the view model, bit 9 a full rebind
  public long mDirtyFlags = -1L;

  public LoginEmailBinding(DataBindingComponent bindingComponent, View root) {
    // Allocates 21 slots: tagged views fill 0 to 16 and the ids in sViewsWithIds fill 17 to 20.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, null, sViewsWithIds));
  }

  private LoginEmailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 8 sets the number of observable slots that updateRegistration uses. The other arguments are
    // views taken from fixed binding slots and cast to the types the superclass constructor
    // expects, so each index must match the layout's tags.
    super(bindingComponent, root, 8
        , (Button) bindings[5]
        , (ImageView) bindings[20]
        , (RelativeLayout) bindings[18]
        , (TextInputLayout) bindings[8]
        , (TextInputLayout) bindings[6]
        , (TextView) bindings[19]
        , (TextInputEditText) bindings[9]
        , (TextView) bindings[4]
        , (TextView) bindings[2]
        , (TextInputEditText) bindings[7]
        , (TextView) bindings[3]
        , (Toolbar) bindings[17]
    );
    // Clearing each view's tag removes the marker that mapBindings used to find it.
    this.buttonRegister.setTag(null);
    this.frameLayoutRoot = (FrameLayout) bindings[0];
    this.frameLayoutRoot.setTag(null);
    this.relativeLayoutContent = (RelativeLayout) bindings[1];
    this.relativeLayoutContent.setTag(null);
    this.frameLayoutLoading = (FrameLayout) bindings[10];
    this.frameLayoutLoading.setTag(null);
    this.progressBarLoading = (ProgressBar) bindings[11];
    this.progressBarLoading.setTag(null);
    this.scrollViewLoginForm = (NestedScrollView) bindings[12];
    this.scrollViewLoginForm.setTag(null);
    this.textViewForgotPassword = (TextView) bindings[13];
    this.textViewForgotPassword.setTag(null);
    this.buttonLogin = (Button) bindings[14];
    this.buttonLogin.setTag(null);
    this.frameLayoutSignup = (FrameLayout) bindings[15];
    this.frameLayoutSignup.setTag(null);
    this.progressBarSignup = (ProgressBar) bindings[16];
    this.progressBarSignup.setTag(null);
    this.textInputLayoutEmail.setTag(null);
    this.textInputLayoutPassword.setTag(null);
    this.editTextEmail.setTag(null);
    this.textViewForgotPasswordLink.setTag(null);
    this.textViewBottomOptions.setTag(null);
    this.editTextPassword.setTag(null);
    this.textViewSignUp.setTag(null);
    // Lets DataBindingUtil.getBinding find this binding from the root view.
    root.setTag(R.id.dataBinding, this);
    // listeners
    this.clickListener3 = new OnClickListener(this, 3);
    this.clickListener1 = new OnClickListener(this, 1);
    this.clickListener4 = new OnClickListener(this, 4);
    this.clickListener2 = new OnClickListener(this, 2);
    this.clickListener5 = new OnClickListener(this, 5);
    // Schedules the first full rebind, which attaches the listeners and reads every field.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // True while any bit remains set, including the full-rebind bit set during construction.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 512 is bit 9 alone. Every mask in executeBindings includes it, so the next pass re-reads
      // and re-registers all eight fields and attaches the listeners.
      mDirtyFlags = 512L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateRegistration: 0 email, 1 password, 2
    // forgotPasswordText, 3 bottomOptionsText, 4 showLoginForm, 5 loading, 6 passwordError and 7
    // emailError.
    switch (localFieldId) {
      case 0: {
        return onChange(((ObservableField<String>) object), fieldId);
      }
      case 1: {
        return onChangePassword(((ObservableField<String>) object), fieldId);
      }
      case 2: {
        return onChangeForgotPasswordText(((ObservableField<String>) object), fieldId);
      }
      case 3: {
        return onChangeBottomOptionsText(((ObservableField<String>) object), fieldId);
      }
      case 4: {
        return onChangeShowLoginForm(((ObservableBoolean) object), fieldId);
      }
      case 5: {
        return onChangeLoading(((ObservableBoolean) object), fieldId);
      }
      case 6: {
        return onChangePasswordError(((ObservableField<String>) object), fieldId);
      }
      case 7: {
        return onChangeEmailError(((ObservableField<String>) object), fieldId);
      }
    }
    return false;
  }

  private boolean onChange(ObservableField<String> email, int fieldId) {
    // ObservableField and ObservableBoolean report a value change with field id 0; other ids are
    // ignored and return false, so no rebind is asked for. Each handler below follows this pattern
    // with its own bit, from 0x2 to 0x80.
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangePassword(ObservableField<String> password, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeForgotPasswordText(ObservableField<String> forgotPasswordText, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeBottomOptionsText(ObservableField<String> bottomOptionsText, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeShowLoginForm(ObservableBoolean showLoginForm, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeLoading(ObservableBoolean loading, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangePasswordError(ObservableField<String> passwordError, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeEmailError(ObservableField<String> emailError, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Only variable id 1, the view model, is accepted; any other id returns false so the caller
    // knows the value was not used.
    if (1 == variableId) {
      this.mViewModel = (LoginEmailViewModel) variable;
      synchronized(this) {
        // Bit 8 is in every field mask, so replacing the view model makes the next pass
        // re-register all eight fields on the new instance, or unregister them when it is null.
        mDirtyFlags |= 0x100L;
      }
      // Notifies callbacks observing this binding of property 1 before the rebind is requested.
      notifyPropertyChanged(1);
      requestRebind();
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    // Copying and clearing under the lock means that changes arriving during the pass set fresh
    // bits for another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    LoginEmailViewModel viewModel = mViewModel;
    String valueEmail;
    String valueForgotPasswordText;
    String valueBottomOptionsText;
    int viewVisibilityContent;
    String passwordErrorGet;
    String emailErrorGet;
    int viewVisibilityLoginForm;
    String valuePassword;
    int viewVisibilityLoading;
    int viewVisibilityRegister;

    // 0x3ff covers bits 0 to 9. When none of them is set, every value takes a placeholder in the
    // else branch and no setter below runs, because each setter is gated by a narrower mask.
    if ((dirtyFlags & 0x3ffL) != 0L) {
      // 0x301 is the email bit plus the view-model and full-rebind bits. Example: after email.set
      // the flags are 0x1, and 0x1 & 0x301 = 0x1, so only this block and its matching setter run.
      if ((dirtyFlags & 0x301L) != 0L) {
        ObservableField email;
        if (viewModel != null) {
          email = viewModel.email;
        } else {
          email = null;
        }
        // updateRegistration points local field 0 at the current email field and drops the old
        // one; passing null unregisters it.
        updateRegistration(0, email);
        if (email != null) {
          valueEmail = (String) email.get();
        } else {
          valueEmail = null;
        }
      } else {
        valueEmail = null;
      }
      if ((dirtyFlags & 0x302L) != 0L) {
        ObservableField password;
        if (viewModel != null) {
          password = viewModel.password;
        } else {
          password = null;
        }
        updateRegistration(1, password);
        if (password != null) {
          valuePassword = (String) password.get();
        } else {
          valuePassword = null;
        }
      } else {
        valuePassword = null;
      }
      if ((dirtyFlags & 0x304L) != 0L) {
        ObservableField forgotPasswordText;
        if (viewModel != null) {
          forgotPasswordText = viewModel.forgotPasswordText;
        } else {
          forgotPasswordText = null;
        }
        updateRegistration(2, forgotPasswordText);
        if (forgotPasswordText != null) {
          valueForgotPasswordText = (String) forgotPasswordText.get();
        } else {
          valueForgotPasswordText = null;
        }
      } else {
        valueForgotPasswordText = null;
      }
      if ((dirtyFlags & 0x308L) != 0L) {
        ObservableField bottomOptionsText;
        if (viewModel != null) {
          bottomOptionsText = viewModel.bottomOptionsText;
        } else {
          bottomOptionsText = null;
        }
        updateRegistration(3, bottomOptionsText);
        if (bottomOptionsText != null) {
          valueBottomOptionsText = (String) bottomOptionsText.get();
        } else {
          valueBottomOptionsText = null;
        }
      } else {
        valueBottomOptionsText = null;
      }
      // The register button defaults to GONE and becomes VISIBLE only when loading is false.
      viewVisibilityRegister = View.GONE;
      long showLoginFormDirty = dirtyFlags & 0x310L;
      if (showLoginFormDirty != 0L) {
        ObservableBoolean showLoginForm;
        if (viewModel != null) {
          showLoginForm = viewModel.showLoginForm;
        } else {
          showLoginForm = null;
        }
        updateRegistration(4, showLoginForm);
        boolean showLoginFormGet;
        if (showLoginForm != null) {
          showLoginFormGet = showLoginForm.get();
        } else {
          showLoginFormGet = false;
        }
        if (showLoginFormDirty != 0L) {
          dirtyFlags |= showLoginFormGet ? 0x800L : 0x400L;
        }
        boolean showLoginFormGetInverse = !showLoginFormGet;
        // When showLoginForm is true, the scrolling login form is shown and relativeLayoutContent
        // is hidden; false does the reverse, and a null field counts as false.
        if (showLoginFormGet) {
          viewVisibilityLoginForm = View.VISIBLE;
        } else {
          viewVisibilityLoginForm = View.GONE;
        }
        if ((dirtyFlags & 0x310L) != 0L) {
          dirtyFlags |= showLoginFormGetInverse ? 0x20000L : 0x10000L;
        }
        if (!showLoginFormGetInverse) {
          viewVisibilityContent = View.GONE;
        } else {
          viewVisibilityContent = View.VISIBLE;
        }
      } else {
        // These are placeholders only: the visibility setters use the same 0x310 mask, so these
        // zeros are never applied.
        viewVisibilityLoginForm = 0;
        viewVisibilityContent = 0;
      }
      long loadingDirty = dirtyFlags & 0x320L;
      if (loadingDirty != 0L) {
        ObservableBoolean loading;
        if (viewModel != null) {
          loading = viewModel.loading;
        } else {
          loading = null;
        }
        updateRegistration(5, loading);
        boolean loadingGet;
        if (loading != null) {
          loadingGet = loading.get();
        } else {
          loadingGet = false;
        }
        if (loadingDirty != 0L) {
          dirtyFlags |= loadingGet ? 0x2000L : 0x1000L;
        }
        // Loading drives four views together: both frame layouts and both progress bars.
        viewVisibilityLoading = loadingGet ? View.VISIBLE : View.GONE;
        boolean loadingGetInverse = !loadingGet;
        if ((dirtyFlags & 0x320L) != 0L) {
          dirtyFlags |= loadingGetInverse ? 0x8000L : 0x4000L;
        }
        if (loadingGetInverse) {
          viewVisibilityRegister = View.VISIBLE;
        }
      } else {
        // Not applied either, since the matching setters are gated by 0x320.
        viewVisibilityLoading = 0;
        viewVisibilityRegister = 0;
      }
      if ((dirtyFlags & 0x340L) != 0L) {
        ObservableField passwordError;
        if (viewModel != null) {
          passwordError = viewModel.passwordError;
        } else {
          passwordError = null;
        }
        updateRegistration(6, passwordError);
        if (passwordError != null) {
          passwordErrorGet = (String) passwordError.get();
        } else {
          passwordErrorGet = null;
        }
      } else {
        passwordErrorGet = null;
      }
      if ((dirtyFlags & 0x380L) != 0L) {
        ObservableField emailError;
        if (viewModel != null) {
          emailError = viewModel.emailError;
        } else {
          emailError = null;
        }
        updateRegistration(7, emailError);
        if (emailError != null) {
          emailErrorGet = (String) emailError.get();
        } else {
          emailErrorGet = null;
        }
      } else {
        emailErrorGet = null;
      }
    } else {
      emailErrorGet = null;
      valueEmail = null;
      passwordErrorGet = null;
      valueForgotPasswordText = null;
      valueBottomOptionsText = null;
      valuePassword = null;
      viewVisibilityLoading = 0;
      viewVisibilityContent = 0;
      viewVisibilityLoginForm = 0;
      viewVisibilityRegister = 0;
    }
    // Only a full rebind attaches listeners and text watchers, because the listener objects never
    // change.
    if ((dirtyFlags & 0x200L) != 0L) {
      this.buttonRegister.setOnClickListener(this.clickListener4);
      this.buttonLogin.setOnClickListener(this.clickListener5);
      TextViewBindingAdapter.setTextWatcher(this.editTextEmail, null, null, null, emailTextListener);
      this.textViewForgotPasswordLink.setOnClickListener(this.clickListener3);
      this.textViewBottomOptions.setOnClickListener(this.clickListener1);
      TextViewBindingAdapter.setTextWatcher(this.editTextPassword, null, null, null, passwordTextListener);
      this.textViewSignUp.setOnClickListener(this.clickListener2);
    }
    if ((dirtyFlags & 0x320L) != 0L) {
      this.buttonRegister.setVisibility(viewVisibilityRegister);
      this.frameLayoutLoading.setVisibility(viewVisibilityLoading);
      this.progressBarLoading.setVisibility(viewVisibilityLoading);
      this.frameLayoutSignup.setVisibility(viewVisibilityLoading);
      this.progressBarSignup.setVisibility(viewVisibilityLoading);
    }
    if ((dirtyFlags & 0x310L) != 0L) {
      this.relativeLayoutContent.setVisibility(viewVisibilityContent);
      this.scrollViewLoginForm.setVisibility(viewVisibilityLoginForm);
    }
    if ((dirtyFlags & 0x304L) != 0L) {
      TextViewBindingAdapter.setText(this.textViewForgotPassword, valueForgotPasswordText);
    }
    if ((dirtyFlags & 0x380L) != 0L) {
      // A null error, from a null field or view model, clears any error the layout shows.
      this.textInputLayoutEmail.setError(emailErrorGet);
    }
    if ((dirtyFlags & 0x340L) != 0L) {
      this.textInputLayoutPassword.setError(passwordErrorGet);
    }
    if ((dirtyFlags & 0x301L) != 0L) {
      TextViewBindingAdapter.setText(this.editTextEmail, valueEmail);
    }
    if ((dirtyFlags & 0x308L) != 0L) {
      TextViewBindingAdapter.setText(this.textViewBottomOptions, valueBottomOptionsText);
    }
    if ((dirtyFlags & 0x302L) != 0L) {
      TextViewBindingAdapter.setText(this.editTextPassword, valuePassword);
    }
  }

  // callback impls
  @Override
  public final void onItemClick(int sourceId, View callbackArg_0) {
    // sourceId is the id each OnClickListener was built with: 1 textViewBottomOptions, 2
    // textViewSignUp, 3 textViewForgotPasswordLink, 4 buttonRegister and 5 buttonLogin. Clicks
    // before a view model is set are ignored.
    switch(sourceId) {
      case 1: {
        BaseViewModel data = mViewModel;
        if (data != null) {
          // data.binding
          Object dataBinding = data.navigator;
          // Throws a NullPointerException when the view model has no navigator, before the cast is
          // reached.
          Intrinsics.checkNotNull(dataBinding);
          ((LoginEmailCallback) dataBinding).onBottomOptionsClick();
        }
        break;
      }
      case 2: {
        BaseViewModel data = mViewModel;
        if (data != null) {
          // data.binding
          Object dataBinding = data.navigator;
          Intrinsics.checkNotNull(dataBinding);
          ((LoginEmailCallback) dataBinding).onSignUpClick();
        }
        break;
      }
      case 3: {
        // Passes the current value of the email field to the navigator.
        LoginEmailViewModel data = mViewModel;
        if (data != null) {
          // data.binding
          Object dataBinding = data.navigator;
          Intrinsics.checkNotNull(dataBinding);
          ((LoginEmailCallback) dataBinding).onForgotPasswordClick(data.email.get());
        }
        break;
      }
      case 4: {
        LoginEmailViewModel data = mViewModel;
        if (data != null) {
          // Unlike cases 1 to 3, this case calls the view model directly and needs no navigator.
          data.login(data.email.get(), data.password.get(), false);
        }
        break;
      }
      case 5: {
        LoginEmailViewModel data = mViewModel;
        if (data != null) {
          // When canSignUp is false, clearing showLoginForm notifies local field 4, so the next
          // rebind hides the login form and shows relativeLayoutContent.
          if (data.canSignUp) {
            data.requestSignUp(data.signUpRequested);
          } else {
            data.showLoginForm.set(false);
          }
        }
        break;
      }
    }
  }
}
