package age;

import android.graphics.drawable.Drawable;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

/**
 * One age row (AgeItemBinding): the age and the lunar details of the birth day as texts, the
 * details' visibility, and the scrap picture whose tap goes to the scrap listener.
 */
public class AgeViewModel {

    public final ObservableField<String> gAge = new ObservableField<>();
    public final ObservableField<String> mMonth = new ObservableField<>();
    public final ObservableField<String> hDay = new ObservableField<>();
    public final ObservableField<String> cZodiac = new ObservableField<>();
    public final ObservableField<String> oZodiacElement = new ObservableField<>();
    public final ObservableField<String> tStar = new ObservableField<>();
    public final ObservableField<String> nSolar = new ObservableField<>();
    public final ObservableField<String> uTerm = new ObservableField<>();
    public final ObservableField<String> lDirection = new ObservableField<>();
    public final ObservableField<String> kSymbol = new ObservableField<>();
    public final ObservableField<String> mUaiAn = new ObservableField<>();
    public final ObservableField<String> qGoodTime = new ObservableField<>();
    public final ObservableField<String> pIndex = new ObservableField<>();
    /** View visibility of the details layout (View.VISIBLE or View.GONE). */
    public final ObservableInt layoutVisibility = new ObservableInt();
    public final ObservableField<Drawable> scrapBackgroundDrawable = new ObservableField<>();
    /** Drawable resource id of the scrap picture. */
    public int scrap;
    public ScrapListener scrapListener;

    /** Told when the scrap picture of a row is tapped. */
    public interface ScrapListener {
        void onScrapClicked(int scrap);
    }
}
