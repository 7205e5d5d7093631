/*
 * Turns one Category into observable title, colour and symbol values for a data-bound card, with a
 * fallback for each when the data is missing or unusable. All values are computed once in the
 * constructor, and the model also holds the category, its position and the listener passed in.
 */
package app.ui.categories;

import android.graphics.Color;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.velrobex.yunocalendar.revamp.data.remote.model.Category;
import com.velrobex.yunocalendar.revamp.data.remote.model.LocalizedLabel;

import header.CalendarItemListener;
import localization.LabelMatcher;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class CategoryItemModel {
    public  final ObservableField<String> title;
    public  final ObservableInt color;
    public  final ObservableField<String> symbol;
    public  final Category category;
    public  final int position;
    public  final CategoryActionListener listener;

    public  CategoryItemModel(Category category, int position,
                                    CategoryActionListener listener,
                                     String language) {
        this.category = category;
        this.position = position;
        this.listener = listener;


        // Title in the requested language, else the first label's title.
        String tempTitle = "";
        List<LocalizedLabel> labels = category.getLabels();
        if (!labels.isEmpty()) {
            Iterator<LocalizedLabel> iterator = labels.iterator();

            LocalizedLabel label;
            boolean found = false;
            while(iterator.hasNext()) {
                label = iterator.next();
                if (LabelMatcher.matchesLanguage(label, language)) {
                    tempTitle = label.getTitle();
                    found = true;
                    break;
                }
            }

            if (!found) {
                tempTitle = labels.get(0).getTitle();
            }
        }

        this.title = new ObservableField<>(tempTitle);
        ObservableInt colorValue;
        if (category.getColorHex() == null) {
            colorValue = null;
        } else {
            // The stored hex has no leading '#', so "FF0000" becomes "#FF0000"; text that
            // Color.parseColor rejects falls back to black, and so does a null hex.
            try {
                colorValue = new ObservableInt(Color.parseColor("#" + category.getColorHex()));
            } catch (IllegalArgumentException e) {
                colorValue = new ObservableInt(Color.BLACK);
            }
        }
        if (colorValue == null) {
            colorValue = new ObservableInt(Color.BLACK);
        }

        this.color = colorValue;
        ObservableField<String> symbolValue;
        // Symbols are wrapped in braces, so "mdi-star" becomes "{mdi-star}"; "mdi-bed" is replaced
        // with "{mdi-hotel}", and a null symbol gives "{mdi-map}".
        if (category.getSymbol() != null) {
            if (Intrinsics.areEqual(category.getSymbol(), "mdi-bed")) {
                symbolValue = new ObservableField<>("{mdi-hotel}");
            } else {
                symbolValue = new ObservableField<>("{" + category.getSymbol() + "}");
            }
        } else {
            symbolValue = null;
        }

        if (symbolValue == null) {
            symbolValue = new ObservableField<>("{mdi-map}");
        }

        this.symbol = symbolValue;
    }


    /**
     * Extends the header callback, so an implementer handles header clicks as well as card and
     * view-all clicks.
     */
    public interface CategoryActionListener extends CalendarItemListener.CalendarItemCallback {
        void onViewAllClicked();

        void onCategoryClicked(Category category, int position);
    }
}
