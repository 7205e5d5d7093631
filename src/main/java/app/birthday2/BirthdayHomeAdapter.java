/*
 * RecyclerView adapter for the birthday home list: one card per Holiday followed by one footer
 * row. View type 0 creates a BirthdayItemHolder with itemListener, which forwards events to the
 * public listener field when one is set. Any other type creates a footer holder with
 * footerListener. getItemViewType and onBindViewHolder use the same position test to decide which
 * row is the footer.
 */
package app.birthday2;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.birthday.Holiday;

import com.velrobex.colombiacalendar.R;
import com.velrobex.yunolibrary.ui.base.BaseViewHolder;

import databinding.ItemCardBinding2;

import java.util.ArrayList;

import androidx.databinding.DataBindingUtil;

public class BirthdayHomeAdapter extends RecyclerView.Adapter
{
    /**
     * Read on every count, type and bind call, and it may be null; a null or empty list leaves
     * only the footer.
     */
    public ArrayList<Holiday> items;

    /**
     * Assigned after construction; while it is null, itemListener drops every event.
     */
    public BirthdayCellDetails.BirthdayCellListener listener;


    public BirthdayHomeAdapter(ArrayList<Holiday> items) {
        this.items = items;
    }

    //Forwards item events to the listener, if one is set
    public BirthdayCellDetails.BirthdayCellListener itemListener = new BirthdayCellDetails.BirthdayCellListener() {
        @Override
        public void onItemClick(Holiday item, int position) {
            if(listener!= null){
                listener.onItemClick(item, position);
            }
        }

        @Override
        public void onDetailsClicked() {
            if(listener!= null){
                listener.onDetailsClicked();
            }
        }

        @Override
        public void onListAction() {
            if(listener!= null){
                listener.onListAction();
            }
        }
    };

    public FooterClickHandler.FooterClickListener footerListener = new FooterListener(this);

    /**
     * The footer's listener: its card opens the birthday list (listener.onListAction) through
     * the adapter it belongs to.
     */
    public static final class FooterListener implements FooterClickHandler.FooterClickListener {
        public final BirthdayHomeAdapter outer;

        public FooterListener(BirthdayHomeAdapter outer) {
            this.outer = outer;
        }
    }


    @Override
    public int getItemCount() {
        if( items != null){
            // With three items the count is 4: positions 0 to 2 are cards and position 3 is the
            // footer.
            return items.size() + 1;
        }else{
            return 1;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // A position equal to or past items.size() is the footer, type 1, which matches case 1 in
        // createHolder. With a null or empty list, position 0 is that footer.
        if(items == null ||(items != null && items.isEmpty()) || position > items.size() - 1)
        {
            return 1;
        }
        return BirthdayItemHolder.ITEM_VIEW_TYPE;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BaseViewHolder viewHolder = (BaseViewHolder)holder;
        if(items == null || (items != null && items.isEmpty()) || position > items.size() - 1)
        {
            // Footer rows get a null item.
            viewHolder.bind(position, null);
        }
        else
        {
            viewHolder.bind(position,items.get(position));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    private BaseViewHolder createHolder(ViewGroup parent, int viewType){
        BaseViewHolder holder;
        switch (viewType)
        {
            case BirthdayItemHolder.ITEM_VIEW_TYPE:
                ItemCardBinding2 itemBinding2 = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_birthday_home,parent,false);
                holder = new BirthdayItemHolder(itemBinding2, parent.getContext(), itemListener);
                break;
            case 1:
                holder = BirthdayFooterHolder.createFooterHolder(parent, footerListener);
                break;

            // An unknown view type also falls back to a footer holder.
            default:
                holder = BirthdayFooterHolder.createFooterHolder(parent, footerListener);
                break;
        }

        return holder;
    }

}
