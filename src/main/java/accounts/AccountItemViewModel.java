/*
 * Builds the bindable state for one calendar account row from a CalendarAccount: the title and
 * subtitle come from its display and account names, the icon is a color swatch, and the checked
 * flag marks an account with a custom color. Later changes to selectable, for instance from a
 * bound checkbox, are reported to the listener together with the account and the row position
 * captured at construction.
 */
package accounts;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.velrobex.yunocalendar.uiutil.ColorIconDrawable;

import model.CalendarAccount;

import header.CalendarItemListener;

import app.calendar.util.ThemeUtils;

public class AccountItemViewModel {
    public final CalendarAccount item;
    public final AccountItemListener listener;
    public final int position;

    public ObservableField<String> title = new ObservableField();
    public ObservableField<String> subtitle = new ObservableField();
    public ObservableBoolean checked = new ObservableBoolean(false);
    public ObservableField<Drawable> icon = new ObservableField();
    public ObservableBoolean selectable = new ObservableBoolean(false);

    public AccountItemViewModel(Context context, CalendarAccount account1, int pos, AccountItemListener listener) {
        item = account1;
        this.listener = listener;
        position = pos;
        // selectable gets its first value before the callback below is registered, so this initial
        // value is never reported to the listener.
        selectable.set(account1.selected);
        title.set(account1.displayName);
        subtitle.set(account1.accountName);
        // Colors are chosen in this order: a nonzero customColor wins and sets checked to true;
        // otherwise a nonzero color is used, and if both are 0 the theme default is used. Both
        // fallbacks leave checked false.
        if (account1.customColor != 0) {
            ColorIconDrawable drawable = new ColorIconDrawable(account1.customColor);
            if (drawable != icon.get()) {
                icon.set(drawable);
                icon.notifyChange();
            }
            checked.set(true);
        } else if (account1.color != 0) {
            ColorIconDrawable drawable = new ColorIconDrawable(account1.color);
            if (drawable != icon.get()) {
                icon.set(drawable);
                icon.notifyChange();
            }
            checked.set(false);
        } else {
            ColorIconDrawable drawable = new ColorIconDrawable(ThemeUtils.getDefaultColor(context));
            if (drawable != icon.get()) {
                icon.set(drawable);
                icon.notifyChange();
            }
            checked.set(false);
        }

        // Report checked state changes to the listener.
        selectable.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // sender is the selectable field, so the reported value is its new state; account1
                // and pos are the values captured when this view model was built.
                listener.onAccountCheckedChange(account1, pos, ((ObservableBoolean) sender).get());
            }
        });

    }

    /**
     * Implementations also receive onHeaderClick from the CalendarItemCallback this extends.
     */
    public interface AccountItemListener extends CalendarItemListener.CalendarItemCallback {
        void onAccountClick(CalendarAccount item, int pos);

        void onAccountLongClick(CalendarAccount item, int pos);

        void onAccountCheckedChange(CalendarAccount item, int pos, boolean isChecked);
    }
}
