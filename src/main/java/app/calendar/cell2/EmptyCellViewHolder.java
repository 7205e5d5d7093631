/*
 * Wraps a freshly inflated empty-cell layout with no fields or listeners; the parent is used only
 * for its context during inflation.
 */
package app.calendar.cell2;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.velrobex.colombiacalendar.R;

public class EmptyCellViewHolder extends RecyclerView.ViewHolder {

    public EmptyCellViewHolder(ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_empty_cell_view_non_mvvm, null));
    }
}
