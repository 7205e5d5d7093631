/*
 * Turns one DiscoverySimplified into data-binding fields for a list row, computing every value
 * once in the constructor. The location text joins the optional city name with region labels
 * picked by language. The cost text is a currency string, or empty when there is no cost value.
 * Fields are final observables, so a new model is made for each bind rather than updated in place.
 */
package app.discovery;

import androidx.databinding.ObservableBoolean;

import com.velrobex.yunocalendar.revamp.data.remote.model.DiscoverKt;
import com.velrobex.yunocalendar.revamp.data.remote.model.DiscoverySimplified;
import com.velrobex.yunocalendar.revamp.data.remote.model.LocalizedLabel;
import com.velrobex.yunocalendar.revamp.data.remote.model.Region;

import java.text.NumberFormat;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;

import header.CalendarItemListener.CalendarItemCallback;

import androidx.databinding.ObservableField;

import kotlin.text.StringsKt;

import localization.LabelMatcher;

import kotlin.Pair;

public final class DiscoveryItemViewModel {
    public final DiscoverySimplified item;
    public final int position;
    public final String languageCode;
    public final DiscoveryItemListener listener;

    public final ObservableField<String> title;
    public final ObservableField<String> subtitle;
    public final ObservableField<String> bannerImageUrl;
    /**
     * Start and end come from epoch milliseconds on the item, in the default time zone that
     * Calendar.getInstance uses.
     */
    public final ObservableField<Pair<Calendar, Calendar>> dateRange;
    public final ObservableField<String> location;
    public final ObservableField<String> categoryLabel;
    public final ObservableField<String> subcategoryLabels;
    public final ObservableBoolean virtualEvent;
    public final ObservableField<String> costLabel;

    public interface DiscoveryItemListener extends CalendarItemCallback {
        void onDiscoveryClicked(DiscoverySimplified discoverySimplified, int position);
        void onViewAllClicked();
    }

    public DiscoveryItemViewModel(DiscoverySimplified item, int position, String languageCode, DiscoveryItemListener listener) {
        this.item = item;
        this.position = position;
        this.languageCode = languageCode;
        this.listener = listener;
        this.title = new ObservableField<>(item.getTitle());
        this.subtitle = new ObservableField<>(item.getSubtitle());
        this.bannerImageUrl = new ObservableField<>(item.getBannerImageUrl());
        Calendar startCalendar = Calendar.getInstance();
        Calendar endCalendar = Calendar.getInstance();
        startCalendar.setTimeInMillis(item.getStartDate());
        endCalendar.setTimeInMillis(item.getEndDate());
        this.dateRange = new ObservableField<>(new Pair<Calendar, Calendar>(startCalendar, endCalendar));
        List<Region> regionList = item.getRegionList();
        String regionString = "";
        if (regionList != null) {
            String regions = "";
            for (Region region : regionList) {
                boolean found = false;
                Iterator<LocalizedLabel> labels = region.getLabels().iterator();
                while (true) {
                    if (labels.hasNext()) {
                        LocalizedLabel location = labels.next();
                        if (LabelMatcher.matchesLanguage(location, languageCode)) {
                            // Only the first matching label of a region is used, because the loop
                            // breaks after appending it.
                            regions = new StringBuilder(regions).append(location.getTitle()).append(", ").toString();
                            found = true;
                            break;
                        }
                    } else {
                        break;
                    }
                }
                // Fall back to the English label when none matches the language.
                if (!found) {
                    Iterator<LocalizedLabel> fallbackLabels = region.getLabels().iterator();
                    while (true) {
                        if (fallbackLabels.hasNext()) {
                            LocalizedLabel fallbackLocation = fallbackLabels.next();
                            if (LabelMatcher.matchesLanguage(fallbackLocation, "en")) {
                                regions = new StringBuilder(regions).append(fallbackLocation.getTitle()).append(", ").toString();
                                break;
                            }
                        } else {
                            break;
                        }
                    }
                }
            }
            regionString = regions;
        }
        // Removes the single trailing separator; an empty region string stays empty.
        String sanitizedRegionString = StringsKt.removeSuffix(regionString, ", ");
        String cityName = item.getCityName();
        // With city "Lima" and no regions the join gives "Lima, ", and removeSuffix trims it to
        // "Lima". Without a city, only the region string is used.
        String sanitizedLocationString = cityName != null
                ? StringsKt.removeSuffix(item.getCityName() + ", " + sanitizedRegionString, ", ")
                : sanitizedRegionString;
        this.location = new ObservableField<>(sanitizedLocationString);
        this.categoryLabel = new ObservableField<>(LabelMatcher.getCategoryTitle(item.getCategory(), languageCode));
        this.subcategoryLabels = new ObservableField<>(LabelMatcher.getSubcategoriesTitle(item.getCategory().getSubcategories(), languageCode));
        this.virtualEvent = new ObservableBoolean(DiscoverKt.isVirtualEvent(item));
        ObservableField<String> costLabelField;
        // The cost branch runs only when the cost and its value are both present; otherwise the
        // label is an empty string rather than null.
        if ((item.getCost() == null ? null : item.getCost().getValue()) != null) {
            // Uses the default locale's currency pattern but the item's currency code. For
            // example, 12.5 with code USD in a US locale gives "$12.50", with at most two fraction
            // digits.
            NumberFormat instance = NumberFormat.getCurrencyInstance();
            instance.setMaximumFractionDigits(2);
            instance.setCurrency(java.util.Currency.getInstance(item.getCost().getCode()));
            costLabelField = new ObservableField<>(String.valueOf(instance.format(item.getCost().getValue().doubleValue())));
        } else {
            costLabelField = new ObservableField<>("");
        }
        this.costLabel = costLabelField;
    }
}
