/*
 * Holds the fixed display values for a categories card: a map icon token, the discover-all title
 * string and the primary colour. It also holds the action listener for the binding to use.
 */
package app.category;

import android.content.Context;

import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableInt;

import com.velrobex.colombiacalendar.R;

import app.ui.categories.CategoryItemModel;

import androidx.databinding.ObservableField;

public final class CategoryItemViewModel {

    public final CategoryItemModel.CategoryActionListener listener;
    public final ObservableField<String> iconText;
    public final ObservableField<String> titleText;
    public final ObservableInt titleColor;

    public CategoryItemViewModel(Context context, CategoryItemModel.CategoryActionListener listener) {
        this.listener = listener;
        // The text is a single icon token for the layout to render, not visible words.
        iconText = new ObservableField<>("{mdi-map}");
        titleText = new ObservableField<>(context.getString(R.string.discover_all_categories_title));
        // The colour is resolved once at construction and does not follow later theme changes.
        final int color = ContextCompat.getColor(context, R.color.colorPrimary);
        titleColor = new ObservableInt(color);
    }
}
