/*
 * Shows a list of calendar accounts in a RecyclerView, creating one CalendarAccountViewHolder per
 * row and binding it to the account at that position. Holders get defaultListener rather than
 * itemListener itself, so itemListener can be assigned or replaced after holders exist. Each event
 * is forwarded only while itemListener is non-null and is dropped otherwise. A null list yields
 * zero rows.
 */
package accounts;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.velrobex.colombiacalendar.R;
import com.velrobex.yunolibrary.ui.base.BaseViewHolder;

import java.util.ArrayList;

import model.CalendarAccount;

import databinding.CalendarEventBinding;

import header.CalendarHeaderHolder;
import header.CalendarItemListener;

import footer.CalendarFooterHolder;

public class CalendarAccountAdapter extends RecyclerView.Adapter {

    public ArrayList<CalendarAccount> items;
    /**
     * May stay null; defaultListener then ignores every event.
     */
    public AccountItemViewModel.AccountItemListener itemListener;

    public CalendarAccountAdapter(ArrayList<CalendarAccount> items) {
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every position reports type 1, so each row is built by the account layout branch of
        // onCreateViewHolder.
        return 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder vh1;
        switch (viewType) {
            case 1:
                CalendarEventBinding binding = (CalendarEventBinding) DataBindingUtil.inflate(
                        LayoutInflater.from(parent.getContext()), R.layout.item_calendar_account, parent, false);
                // Passing defaultListener instead of itemListener means each forwarded call reads
                // itemListener at event time, not at holder creation.
                vh1 = new CalendarAccountViewHolder(binding, parent.getContext(), defaultListener);
                break;
            case 2:
                vh1 = CalendarFooterHolder.create(parent);
                break;
            default:
                vh1 = CalendarHeaderHolder.create(parent, headerListener);
                break;
        }

        return vh1;
    }

    /**
     * The call reads defaultListener when a click happens, not during field initialization, so
     * declaring defaultListener later does not leave this reference null.
     */
    public CalendarItemListener.CalendarItemCallback headerListener = new CalendarItemListener.CalendarItemCallback() {
        @Override
        public void onHeaderClick() {
            defaultListener.onHeaderClick();
        }
    };


    // Forwards item events to the adapter's listener.
    public AccountItemViewModel.AccountItemListener defaultListener = new AccountItemViewModel.AccountItemListener() {
        @Override
        public void onAccountClick(CalendarAccount item, int pos) {
            if (null != itemListener) {
                itemListener.onAccountClick(item, pos);
            }
        }

        @Override
        public void onAccountLongClick(CalendarAccount item, int pos) {
            if (null != itemListener) {
                itemListener.onAccountLongClick(item, pos);
            }
        }

        @Override
        public void onHeaderClick() {
            if (null != itemListener) {
                itemListener.onHeaderClick();
            }
        }

        @Override
        public void onAccountCheckedChange(CalendarAccount item, int pos, boolean isChecked) {
            if (null != itemListener) {
                itemListener.onAccountCheckedChange(item, pos, isChecked);
            }
        }
    };

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((BaseViewHolder) holder).bind(position, items.get(position));
    }
}
