/*
 * Consumes the region list emitted by DataManager.getRegions and turns a day's region keys into
 * holiday text on a view model. When the day has region keys, the text gets a line "Regions:
 * names"; when it has optional region keys, a line "Optional holidays for regions: names". If both
 * exist they are joined by a newline. If the day has neither, the text is replaced by one status
 * line: optional holiday, public holiday or not a holiday. Otherwise an optional-holiday or
 * not-a-holiday line is appended, and a public holiday keeps only its region text. isHoliday ends
 * up true in every outcome.
 */
package app.calvorio;

import android.content.Context;
import android.text.TextUtils;

import com.velrobex.calendardatamodel.model.CalvoRio;
import com.velrobex.colombiacalendar.R;

import datamanager.DataManager;
import details.CellDetailsTarget;
import io.reactivex.rxjava3.functions.Consumer;
import ui.festive.FestiveDayViewModel;
import app.calendar.util.FileUtil;

import java.util.List;

/**
 * Fills holidayText and isHoliday on a view model once the region list arrives. kind records the
 * constructor used: 0 CalvoRioCellViewModel, 1 FestiveDayViewModel, 2 CellDetailsTarget. The three
 * branches of accept differ only in the target type.
 */
public final class CellDetailsUpdater implements Consumer {
  /**
   * Chooses which cast accept applies to target; each constructor fixes it.
   */
  public final int kind;

  public final Object target;

  public final CalvoRio day;

  public final Context context;

  public final DataManager dataManager;

  public CellDetailsUpdater(CalvoRioCellViewModel holdviewModel,
                            CalvoRio day, Context context, DataManager dataManager) {
    this.kind = 0;
    this.target = holdviewModel;
    this.day = day;
    this.context = context;
    this.dataManager = dataManager;
  }

  public CellDetailsUpdater(FestiveDayViewModel holdviewModel,
                            CalvoRio day, Context context, DataManager dataManager) {
    this.kind = 1;
    this.target = holdviewModel;
    this.day = day;
    this.context = context;
    this.dataManager = dataManager;
  }

  public CellDetailsUpdater(CellDetailsTarget holdviewModel,
                            CalvoRio day, Context context, DataManager dataManager) {
    this.kind = 2;
    this.target = holdviewModel;
    this.day = day;
    this.context = context;
    this.dataManager = dataManager;
  }

  // Builds the region / holiday description once the region list is loaded
  @Override
  public final void accept(Object p0) {
    // Starts empty so that a day without optional region keys contributes nothing to the joined
    // text.
    String optionalText = "";
    switch(kind) {
      case 0: {
        CalvoRioCellViewModel viewModel = (CalvoRioCellViewModel) target;
        // p0 is the region list that joinRegionNames uses to turn keys into localized names.
        List regions = (List) p0;
        String regionsText;
        // Both null and empty keys skip the region line.
        if (day.getRegionKeys() != null && !day.getRegionKeys().isEmpty()) {
          String prefix = context.getString(R.string.calendar_cell_details_regions) + ": ";
          regionsText = prefix + FileUtil.joinRegionNames(day.getRegionKeys(), regions, dataManager.getLocaleName());
        } else {
          regionsText = "";
        }
        if (day.getOptionalRegionKeys() != null && !day.getOptionalRegionKeys().isEmpty()) {
          String prefix = context.getString(R.string.calendar_cell_details_optional_holidays_for_regions) + ": ";
          optionalText = prefix + FileUtil.joinRegionNames(day.getOptionalRegionKeys(), regions, dataManager.getLocaleName());
        }
        // Example: with keys giving "Regions: A" and "Optional holidays for regions: B", the text
        // is those two lines; with only the first, it is "Regions: A" alone.
        if (!TextUtils.isEmpty(regionsText) && !TextUtils.isEmpty(optionalText)) {
          viewModel.holidayText.set(regionsText + "\n" + optionalText);
        } else {
          viewModel.holidayText.set((regionsText + optionalText).trim());
        }
        // TextUtils.isEmpty is true for null or empty, the same test as above, so this branch is
        // taken exactly when both lines were skipped and the text is still empty.
        if (TextUtils.isEmpty(day.getRegionKeys()) && TextUtils.isEmpty(day.getOptionalRegionKeys())) {
          // Optional is checked before public, so a day flagged as both is shown as optional.
          if (day.isOptionalHoliday()) {
            viewModel.holidayText.set(context.getString(R.string.calendar_cell_details_optional_holiday));
          } else if (day.isPublicHoliday()) {
            viewModel.holidayText.set(context.getString(R.string.calendar_cell_details_public_holiday));
          } else {
            viewModel.holidayText.set(context.getString(R.string.calendar_cell_details_not_a_holiday));
          }
        } else if (day.isOptionalHoliday()) {
          String text = viewModel.holidayText.get() + "\n" + context.getString(R.string.calendar_cell_details_optional_holiday);
          viewModel.holidayText.set(text.trim());
        } else if (!day.isPublicHoliday()) {
          String text = viewModel.holidayText.get() + "\n" + context.getString(R.string.calendar_cell_details_not_a_holiday);
          viewModel.holidayText.set(text.trim());
        }
        viewModel.isHoliday.set(true);
        break;
      }
      // Same steps as the first case, applied to a FestiveDayViewModel.
      case 1: {
        FestiveDayViewModel viewModel = (FestiveDayViewModel) target;
        List regions = (List) p0;
        String regionsText;
        if (day.getRegionKeys() != null && !day.getRegionKeys().isEmpty()) {
          String prefix = context.getString(R.string.calendar_cell_details_regions) + ": ";
          regionsText = prefix + FileUtil.joinRegionNames(day.getRegionKeys(), regions, dataManager.getLocaleName());
        } else {
          regionsText = "";
        }
        if (day.getOptionalRegionKeys() != null && !day.getOptionalRegionKeys().isEmpty()) {
          String prefix = context.getString(R.string.calendar_cell_details_optional_holidays_for_regions) + ": ";
          optionalText = prefix + FileUtil.joinRegionNames(day.getOptionalRegionKeys(), regions, dataManager.getLocaleName());
        }
        if (!TextUtils.isEmpty(regionsText) && !TextUtils.isEmpty(optionalText)) {
          viewModel.holidayText.set(regionsText + "\n" + optionalText);
        } else {
          viewModel.holidayText.set((regionsText + optionalText).trim());
        }
        if (TextUtils.isEmpty(day.getRegionKeys()) && TextUtils.isEmpty(day.getOptionalRegionKeys())) {
          if (day.isOptionalHoliday()) {
            viewModel.holidayText.set(context.getString(R.string.calendar_cell_details_optional_holiday));
          } else if (day.isPublicHoliday()) {
            viewModel.holidayText.set(context.getString(R.string.calendar_cell_details_public_holiday));
          } else {
            viewModel.holidayText.set(context.getString(R.string.calendar_cell_details_not_a_holiday));
          }
        } else if (day.isOptionalHoliday()) {
          String text = viewModel.holidayText.get() + "\n" + context.getString(R.string.calendar_cell_details_optional_holiday);
          viewModel.holidayText.set(text.trim());
        } else if (!day.isPublicHoliday()) {
          String text = viewModel.holidayText.get() + "\n" + context.getString(R.string.calendar_cell_details_not_a_holiday);
          viewModel.holidayText.set(text.trim());
        }
        viewModel.isHoliday.set(true);
        break;
      }
      // Reached for kind 2, the only other value the constructors set; same steps applied to a
      // CellDetailsTarget.
      default: {
        CellDetailsTarget viewModel = (CellDetailsTarget) target;
        List regions = (List) p0;
        String regionsText;
        if (day.getRegionKeys() != null && !day.getRegionKeys().isEmpty()) {
          String prefix = context.getString(R.string.calendar_cell_details_regions) + ": ";
          regionsText = prefix + FileUtil.joinRegionNames(day.getRegionKeys(), regions, dataManager.getLocaleName());
        } else {
          regionsText = "";
        }
        if (day.getOptionalRegionKeys() != null && !day.getOptionalRegionKeys().isEmpty()) {
          String prefix = context.getString(R.string.calendar_cell_details_optional_holidays_for_regions) + ": ";
          optionalText = prefix + FileUtil.joinRegionNames(day.getOptionalRegionKeys(), regions, dataManager.getLocaleName());
        }
        if (!TextUtils.isEmpty(regionsText) && !TextUtils.isEmpty(optionalText)) {
          viewModel.holidayText.set(regionsText + "\n" + optionalText);
        } else {
          viewModel.holidayText.set((regionsText + optionalText).trim());
        }
        if (TextUtils.isEmpty(day.getRegionKeys()) && TextUtils.isEmpty(day.getOptionalRegionKeys())) {
          if (day.isOptionalHoliday()) {
            viewModel.holidayText.set(context.getString(R.string.calendar_cell_details_optional_holiday));
          } else if (day.isPublicHoliday()) {
            viewModel.holidayText.set(context.getString(R.string.calendar_cell_details_public_holiday));
          } else {
            viewModel.holidayText.set(context.getString(R.string.calendar_cell_details_not_a_holiday));
          }
        } else if (day.isOptionalHoliday()) {
          String text = viewModel.holidayText.get() + "\n" + context.getString(R.string.calendar_cell_details_optional_holiday);
          viewModel.holidayText.set(text.trim());
        } else if (!day.isPublicHoliday()) {
          String text = viewModel.holidayText.get() + "\n" + context.getString(R.string.calendar_cell_details_not_a_holiday);
          viewModel.holidayText.set(text.trim());
        }
        viewModel.isHoliday.set(true);
        break;
      }
    }
  }
}
