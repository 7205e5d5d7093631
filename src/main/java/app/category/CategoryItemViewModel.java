package app.category;

import android.content.Context;

import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableInt;

import com.velrobex.colombiacalendar.R;

import app.ui.categories.CategoryItemModel;

import n3.f_2;

/**
 * Fixed content for the "discover all categories" card.
 */
public final class CategoryItemViewModel {

    public final CategoryItemModel.CategoryActionListener listener;
    public final f_2<String> iconText;
    public final f_2<String> titleText;
    public final ObservableInt titleColor;

    public CategoryItemViewModel(Context context, CategoryItemModel.CategoryActionListener listener) {
        this.listener = listener;
        // The icon is carried as a text token, not a drawable.
        iconText = new f_2<>("{mdi-map}");
        titleText = new f_2<>(context.getString(R.string.discover_all_categories_title));
        // Resolved once when constructed. A theme change needs a new instance.
        final int color = ContextCompat.getColor(context, com.huawei.hms.ads.fat.R.color.colorPrimary);
        titleColor = new ObservableInt(color);
    }
}
