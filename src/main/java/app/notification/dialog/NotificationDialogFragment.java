/*
 * Shows a notification as a dialog whose title, message, image URL and website URL arrive through
 * fragment arguments built by the factory. onCreate reads those arguments and makes this fragment
 * the view model's navigator. onCreateView then copies them into the view model's observable
 * fields and sets flags from whether each URL is present. The view model calls back through the
 * NotificationView methods to close the dialog, open the image full screen or open the website,
 * and dismissal notifies an optional listener first.
 */
package app.notification.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.Fragment;

import com.velrobex.colombiacalendar.R;
import com.velrobex.yunocalendar.activity.FullScreenImageActivity;
import com.velrobex.yunocalendar.revamp.ui.notificationdialog.Hilt_NotificationDialog;
import com.velrobex.yunocalendar.revamp.ui.notificationdialog.NotificationView;
import com.velrobex.yunocalendar.revamp.ui.notificationdialog.NotificationViewModel;
import com.velrobex.yunocalendar.revamp.ui.base.BaseViewModel;

import kotlin.Lazy;

import databinding.NotificationDialogBinding;

import androidx.fragment.app.FragmentViewModelLazyKt;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import androidx.databinding.ObservableField;


@kotlin.Metadata
public final class NotificationDialogFragment extends Hilt_NotificationDialog implements NotificationView {

    /**
     * This is the entry point for creating instances; its newInstance supplies the arguments that
     * onCreate requires.
     */
    public static final NotificationDialogFactory Companion = new NotificationDialogFactory(null);
    public String title;
    public String message;
    public String imageUrl;
    public String websiteUrl;
    /**
     * It is set only by the factory, and only when a listener is given. It is not part of the
     * arguments, so a fragment the system recreates has none.
     */
    public OnDismissListener dismissListener;
    public final Lazy viewModel;

    public NotificationDialogFragment() {
        final Function0 fragmentProvider = new FragmentProvider(this);
        // The view model is created on the first getValue and stored in this fragment's own
        // ViewModelStore. It uses the fragment's default creation extras and, since no factory
        // producer is passed, its default factory.
        viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(NotificationViewModel.class),
                new ViewModelStoreProvider(fragmentProvider),
                this::getDefaultViewModelCreationExtras, null);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ((NotificationViewModel) viewModel.getValue()).navigator = this;

        final Bundle arguments = getArguments();
        // Arguments are required, so a missing bundle throws; a missing key only leaves that field
        // null.
        Intrinsics.checkNotNull(arguments);
        title = arguments.getString("title");
        message = arguments.getString("message");
        imageUrl = arguments.getString("imageUrl");
        websiteUrl = arguments.getString("websiteUrl");
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        final View ret = super.onCreateView(layoutInflater, container, savedInstanceState);

        final Dialog dialog = getDialog();
        Intrinsics.checkNotNull(dialog);
        // FEATURE_NO_TITLE has to be requested before the dialog's content is set, which
        // DialogFragment does after onCreateView returns.
        dialog.requestWindowFeature(1);
        NotificationDialogBinding binding = (NotificationDialogBinding) viewDataBinding;
        final Dialog windowDialog = getDialog();
        Intrinsics.checkNotNull(windowDialog);
        final Window window = windowDialog.getWindow();
        Intrinsics.checkNotNull(window);
        // SOFT_INPUT_ADJUST_NOTHING keeps the dialog window from being resized or panned when the
        // keyboard shows.
        window.setSoftInputMode(48);

        final NotificationViewModel notificationViewModel = (NotificationViewModel) viewModel.getValue();
        String titleText = title;
        String messageText = message;
        String imageUrlText = imageUrl;
        String websiteUrlText = websiteUrl;

        final ObservableField titleField = notificationViewModel.title;
        // The test compares references, not contents, so an equal but distinct String is still
        // written. set followed by notifyChange pushes the value to bound views.
        if (titleText != titleField.get()) {
            titleField.set(titleText);
            titleField.notifyChange();
        }

        final ObservableField messageField = notificationViewModel.message;
        if (messageText != messageField.get()) {
            messageField.set(messageText);
            messageField.notifyChange();
        }

        // With no image URL the isVisible flag goes false; otherwise the URL is stored in
        // buttonText and the flag goes true.
        if (TextUtils.isEmpty(imageUrlText)) {
            notificationViewModel.isVisible.set(false);
        } else {
            final ObservableField imageField = notificationViewModel.buttonText;
            if (imageUrlText != imageField.get()) {
                imageField.set(imageUrlText);
                imageField.notifyChange();
            }
            notificationViewModel.isVisible.set(true);
        }
        // The website URL is handled the same way: it is stored in secondaryText, with isLoading
        // as its flag.
        if (TextUtils.isEmpty(websiteUrlText)) {
            notificationViewModel.isLoading.set(false);
        } else {
            final ObservableField websiteField = notificationViewModel.secondaryText;
            if (websiteUrlText != websiteField.get()) {
                websiteField.set(websiteUrlText);
                websiteField.notifyChange();
            }
            notificationViewModel.isLoading.set(true);
        }
        return ret;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
    }

    @Override
    public void showLoading() {
        // This callback only closes the dialog, which in turn runs onDismiss and the listener.
        dismiss();
    }

    @Override
    public void showTitle(String str) {
        Intrinsics.checkNotNullParameter(str, "imageUrl");
        // A null URL fails the check above; an empty one is ignored quietly, and no activity is
        // started.
        if (!TextUtils.isEmpty(str)) {
            FullScreenImageActivity.start(getContext(), str);
        }
    }

    @Override
    public void showMessage(String str) {
        Intrinsics.checkNotNullParameter(str, "webUrl");
        if (TextUtils.isEmpty(str)) {
            showToastRes(R.string.error_occurred);
            return;
        }
        final String url;
        if (str.startsWith("http://") || str.startsWith("https://")) {
            url = str;
        } else {
            url = Intrinsics.stringPlus("http://", str);
        }
        // If no installed app handles the VIEW intent, startActivity throws
        // ActivityNotFoundException.
        startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        Intrinsics.checkNotNullParameter(dialogInterface, "dialog");
        // The listener runs before the base dismissal handling.
        if (dismissListener != null) {
            final OnDismissListener onDismissListener = dismissListener;
            Intrinsics.checkNotNull(onDismissListener);
            onDismissListener.onDismiss();
        }
        super.onDismiss(dialogInterface);
    }

    public interface OnDismissListener {
        void onDismiss();
    }

    /**
     * A {@link Function0} implementation used to retrieve a {@link Fragment}.
     */
    public static final class FragmentProvider extends Lambda implements Function0 {

        public final Fragment fragment;

        public FragmentProvider(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public Object invoke() {
            // Returns the same fragment each time, serving as the owner producer for
            // ViewModelStoreProvider.
            return fragment;
        }
    }

    /**
     * A {@link Function0} implementation used to retrieve a {@link ViewModelStore} from the owner {@link ViewModelStoreOwner}.
     */
    public static final class ViewModelStoreProvider extends Lambda implements Function0 {

        public final Function0 fragmentProvider;

        public ViewModelStoreProvider(Function0 ownerProducer) {
            super(0);
            fragmentProvider = ownerProducer;
        }

        @Override
        public Object invoke() {
            // The owner must be a ViewModelStoreOwner. A fragment is one, so the store is this
            // fragment's, and the view model lives as long as that store.
            final ViewModelStore viewModelStore = ((ViewModelStoreOwner) fragmentProvider.invoke()).getViewModelStore();
            Intrinsics.checkNotNullExpressionValue(viewModelStore, "ownerProducer().viewModelStore");
            return viewModelStore;
        }
    }

    @Override
    public BaseViewModel getViewModel() {
        return (NotificationViewModel) viewModel.getValue();
    }

    @Override
    public int getBindingVariable() {
        return 1;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_fragment_notification;
    }

    /**
     * A companion object used to provide functionality for
     * creating a {@link NotificationDialogFragment}.
     */
    public static final class NotificationDialogFactory {

        public NotificationDialogFactory(DefaultConstructorMarker defaultConstructorMarker) {
        }

        public final NotificationDialogFragment newInstance(String title,
                                                            String message,
                                                            String imageUrl,
                                                            String websiteUrl,
                                                            OnDismissListener onDismissListener) {
            final NotificationDialogFragment ret = new NotificationDialogFragment();
            final Bundle args = new Bundle();
            // These keys must match the ones onCreate reads.
            args.putString("title", title);
            args.putString("message", message);
            args.putString("imageUrl", imageUrl);
            args.putString("websiteUrl", websiteUrl);
            ret.setArguments(args);
            // Style 0 is DialogFragment.STYLE_NORMAL; the theme sets the dialog's look.
            ret.setStyle(0, R.style.CalendarCellDetailsDialog);
            if (onDismissListener != null) {
                Intrinsics.checkNotNullParameter(onDismissListener, "onDismissListener");
                ret.dismissListener = onDismissListener;
            }
            return ret;
        }
    }
}
