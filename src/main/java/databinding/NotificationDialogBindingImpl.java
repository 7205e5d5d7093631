/*
 * Shows a pushed notification in a card and routes three clickable views to the view model's
 * navigator. The close icon calls showLoading, the image button calls showTitle with buttonText,
 * and the website button calls showMessage with secondaryText. Six observables are registered as
 * local fields 0 to 5 only when the model is set or on a full rebind (bit 0x2). After that, a
 * change in any of them sets 0x1, which rewrites the title, the message and both buttons'
 * visibility.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.joanzapata.iconify.widget.IconTextView;
import com.velrobex.colombiacalendar.R;
import com.velrobex.yunocalendar.revamp.ui.notificationdialog.NotificationView;
import com.velrobex.yunocalendar.revamp.ui.notificationdialog.NotificationViewModel;

/**
 * Binding of dialog_fragment_notification: the pushed message's title and text, a button to its
 * image (shown when buttonText holds an image URL, isVisible) and one to its website (secondaryText,
 * isLoading). The close icon closes the dialog (NotificationView.showLoading). Any field change
 * rebinds all (0x1); 0x2 is a new view model.
 */
public class NotificationDialogBindingImpl extends NotificationDialogBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.material_card_view, 1);
        sViewsWithIds.put(R.id.icon_text_view_close, 2);
        sViewsWithIds.put(R.id.text_view_title, 3);
        sViewsWithIds.put(R.id.text_view_message, 4);
        sViewsWithIds.put(R.id.linear_layout_bottom_portion, 5);
        sViewsWithIds.put(R.id.button_view_image, 6);
        sViewsWithIds.put(R.id.button_visit_website, 7);
    }

    /**
     * Slots 6 and 7 are held only in this class and are not passed to the base constructor. The
     * click listeners and executeBindings use them.
     */
    public final Button imageButton;

    public final Button websiteButton;

    public long dirtyFlags;

    public NotificationDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private NotificationDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the local field count, which matches registrations 0 to 5 in executeBindings.
        super(bindingComponent, root, 6, (IconTextView) bindings[2], (LinearLayout) bindings[5],
                (MaterialCardView) bindings[1], (TextView) bindings[4], (TextView) bindings[3]);
        this.imageButton = (Button) bindings[6];
        this.websiteButton = (Button) bindings[7];
        this.dirtyFlags = -1L;
        root.setTag(R.id.dataBinding, this);
        this.iconTextViewClose.setOnClickListener(view -> {
            // navigator() is read at click time, so the current model's navigator is used. A click
            // before any model is set does nothing.
            NotificationView navigator = navigator();
            if (navigator != null) {
                navigator.showLoading();
            }
        });
        this.imageButton.setOnClickListener(view -> {
            NotificationView navigator = navigator();
            if (navigator != null) {
                // The navigator check also guards this dereference, because navigator() returns
                // non-null only when mNotificationViewModel is non-null.
                navigator.showTitle(mNotificationViewModel.buttonText.get());
            }
        });
        this.websiteButton.setOnClickListener(view -> {
            NotificationView navigator = navigator();
            if (navigator != null) {
                navigator.showMessage(mNotificationViewModel.secondaryText.get());
            }
        });
        this.invalidateAll();
    }

    private NotificationView navigator() {
        return mNotificationViewModel != null ? mNotificationViewModel.navigator : null;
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
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A change from any of the six locals sets the same bit and returns true.
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (1 == variableId) {
            this.mNotificationViewModel = (NotificationViewModel) variable;
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
            this.notifyPropertyChanged(1);
            this.requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        if (dirtyFlags == 0L) {
            return;
        }
        NotificationViewModel vm = this.mNotificationViewModel;
        // Registration happens only on passes with bit 0x2. A field-only pass (0x1) keeps the
        // existing listeners.
        if ((dirtyFlags & 2L) != 0L) {
            updateRegistration(0, vm != null ? vm.title : null);
            updateRegistration(1, vm != null ? vm.message : null);
            updateRegistration(2, vm != null ? vm.buttonText : null);
            updateRegistration(3, vm != null ? vm.secondaryText : null);
            updateRegistration(4, vm != null ? vm.isVisible : null);
            updateRegistration(5, vm != null ? vm.isLoading : null);
        }
        // A null model clears both texts and hides both buttons.
        this.textViewTitle.setText(vm != null ? vm.title.get() : null);
        this.textViewMessage.setText(vm != null ? vm.message.get() : null);
        // isVisible controls the image button and isLoading controls the website button.
        this.imageButton.setVisibility(vm != null && vm.isVisible.get() ? View.VISIBLE : View.GONE);
        this.websiteButton.setVisibility(vm != null && vm.isLoading.get() ? View.VISIBLE : View.GONE);
    }
}
