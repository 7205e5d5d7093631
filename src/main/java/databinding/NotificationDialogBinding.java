/*
 * Abstract binding base for a notification dialog layout with a close icon, a MaterialCardView,
 * and title and message texts, plus a public NotificationViewModel field with no setter declared
 * here.
 */
package databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.velrobex.yunocalendar.revamp.ui.notificationdialog.NotificationViewModel;

public abstract class NotificationDialogBinding extends ViewDataBinding {

    public NotificationViewModel mNotificationViewModel;
    // views
    public final com.joanzapata.iconify.widget.IconTextView iconTextViewClose;
    public final com.google.android.material.card.MaterialCardView cardViewNotification;
    public final android.widget.TextView textViewMessage;
    public final android.widget.TextView textViewTitle;

    public NotificationDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.joanzapata.iconify.widget.IconTextView iconTextViewClose
        , android.widget.LinearLayout linearLayoutBottomPortion
        , com.google.android.material.card.MaterialCardView materialCardView
        , android.widget.TextView textViewMessage
        , android.widget.TextView textViewTitle
    ) {
        // The views are assigned after the base constructor returns, each into a final field fixed
        // for the binding's lifetime.
        super(_bindingComponent, _root, _localFieldCount);
        this.iconTextViewClose = iconTextViewClose;
        // The materialCardView parameter is stored as cardViewNotification; the other fields keep
        // their parameter names.
        this.cardViewNotification = materialCardView;
        this.textViewMessage = textViewMessage;
        this.textViewTitle = textViewTitle;
    }
}
