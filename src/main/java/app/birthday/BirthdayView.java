package app.birthday;

import app.basecompose.BaseComposeView;

import java.util.Calendar;

/**
 * Screen callbacks of the birthday list, added on top of the Compose screen contract.
 */
public interface BirthdayView extends BaseComposeView {

    /**
     * Shows the calendar day of a tapped birthday.
     */
    void showDate(Calendar calendar);

    /**
     * The top bar's notification icon was tapped: turns the birthday reminders on or off.
     */
    void onActionClicked();
}
