package com.velrobex.yunocalendar.uiutil;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws a header above each group of a list's items (e.g. the month of a list of notes) and keeps
 * the header of the group at the top pinned while it scrolls.
 */
public class HeaderItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * Supplies the headers.
     */
    public interface HeaderAdapter {

        /**
         * The header of the item's group; null for an item outside any group.
         */
        String getHeaderText(RecyclerView parent, int position);
    }

    private final HeaderAdapter adapter;
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint backgroundPaint = new Paint();

    public HeaderItemDecoration(HeaderAdapter adapter) {
        this.adapter = adapter;
        textPaint.setColor(0xDE000000);
        textPaint.setFakeBoldText(true);
        backgroundPaint.setColor(0xFFEEEEEE);
    }

    private static float dp(View view, float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, view.getResources().getDisplayMetrics());
    }

    /**
     * Whether the item starts a group: it has a header, unlike the item before it.
     */
    private boolean startsGroup(RecyclerView parent, int position) {
        String header = adapter.getHeaderText(parent, position);
        return header != null && (position == 0 || !header.equals(adapter.getHeaderText(parent, position - 1)));
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position != RecyclerView.NO_POSITION && startsGroup(parent, position)) {
            outRect.top = (int) dp(parent, 32);
        }
    }

    @Override
    public void onDrawOver(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        float height = dp(parent, 32);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14,
                parent.getResources().getDisplayMetrics()));
        // The headers of the groups that start on screen, above their first item.
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position != RecyclerView.NO_POSITION && startsGroup(parent, position)) {
                drawHeader(canvas, parent, adapter.getHeaderText(parent, position), child.getTop() - height, height);
            }
        }
        // The header of the group at the top, pushed up by the next group's header.
        if (parent.getChildCount() == 0) {
            return;
        }
        View top = parent.getChildAt(0);
        int position = parent.getChildAdapterPosition(top);
        String header = position == RecyclerView.NO_POSITION ? null : adapter.getHeaderText(parent, position);
        if (header == null) {
            return;
        }
        float offset = 0;
        if (parent.getChildCount() > 1) {
            View next = parent.getChildAt(1);
            int nextPosition = parent.getChildAdapterPosition(next);
            if (nextPosition != RecyclerView.NO_POSITION && startsGroup(parent, nextPosition)) {
                offset = Math.min(0, next.getTop() - 2 * height);
            }
        }
        drawHeader(canvas, parent, header, offset, height);
    }

    private void drawHeader(Canvas canvas, RecyclerView parent, String text, float top, float height) {
        canvas.drawRect(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), top + height, backgroundPaint);
        float baseline = top + (height - textPaint.descent() - textPaint.ascent()) / 2;
        canvas.drawText(text, parent.getPaddingLeft() + dp(parent, 16), baseline, textPaint);
    }
}
