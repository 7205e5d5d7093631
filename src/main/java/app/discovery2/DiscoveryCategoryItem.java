/*
 * View model for one discovery category row. It exposes only the category title, which
 * LabelMatcher looks up from the item's category and the given language code.
 */
package app.discovery2;

import com.velrobex.yunocalendar.revamp.data.remote.model.DiscoverySimplified;

import header.CalendarItemListener;

import localization.LabelMatcher;

import androidx.databinding.ObservableField;

public final class DiscoveryCategoryItem
{
    public final ObservableField<String> categoryText;


    public DiscoveryCategoryItem(DiscoverySimplified item, int position, DiscoveryItemListener listener, String languageCode) {
        this.categoryText = new ObservableField<>(LabelMatcher.getCategoryTitle(item.getCategory(), languageCode) );
    }

    public interface DiscoveryItemListener extends CalendarItemListener.CalendarItemCallback{

    }

}
