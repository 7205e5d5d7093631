package footer;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.velrobex.colombiacalendar.R;
import com.velrobex.yunolibrary.ui.base.BaseViewHolder;

/**
 * The footer row of a list: blank space below the last item, so it can scroll clear of the
 * bottom bar.
 */
public class CalendarFooterHolder extends BaseViewHolder<Object> {

    public CalendarFooterHolder(View itemView) {
        super(itemView);
    }

    public static CalendarFooterHolder create(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_list_footer, parent, false);
        return new CalendarFooterHolder(view);
    }

    @Override
    public void bind(int position, Object item) {
    }
}
