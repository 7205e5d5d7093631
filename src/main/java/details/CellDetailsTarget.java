package details;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

/**
 * The holiday part of a day's details: the holiday's status and regions text, and whether the day
 * is a holiday at all. CellDetailsUpdater fills it.
 */
public class CellDetailsTarget {

    public final ObservableField<String> holidayText = new ObservableField<>("");
    public final ObservableBoolean isHoliday = new ObservableBoolean(false);
}
