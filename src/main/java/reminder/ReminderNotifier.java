/*
 * Builds reminder notifications and hands each to a new NotificationHelper. showDayReminder walks
 * one DayReminder and posts a notification for each festival, each birthday name and the note,
 * with the wording chosen by reminderMessage from the days ahead. showUserBirthday posts the
 * user's own greeting with a cake icon. Each notification id is the hash of the date key plus a
 * kind and a name, so showing the same reminder again reuses its id, while different reminders on
 * the same day get different ids.
 */
package reminder;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;

import app.reminder.DayReminder;

import com.joanzapata.iconify.IconDrawable;
import com.joanzapata.iconify.fonts.MaterialCommunityIcons;
import com.velrobex.calendardatamodel.model.CalvoRio;
import com.velrobex.colombiacalendar.R;

import images.IconBitmaps;
import notification.NotificationHelper;

import java.util.Calendar;
import java.util.Date;

/**
 * Turns the day reminders into notifications: one per festival, one per birthday name and one for
 * the day's note. Reminders that the app raised on its own (alarm, push) get the app's name in
 * front of their title; ones the user asked for do not.
 */
public class ReminderNotifier {

    public void showNotification(Context context, String title, String message, int imageRes, String dateKey, int notificationId) {
        new NotificationHelper(context).showNotification(title, message, imageRes, dateKey, notificationId);
    }

    /**
     * "X is today", "X is tomorrow" or "N more days to X".
     */
    public String reminderMessage(Context context, int daysAhead, String name) {
        // The days ahead pick the wording: 0 gives the today text, 1 the tomorrow text, and any
        // other value, e.g. 5, gives the count text with 5 and the name.
        if (daysAhead == 0) {
            return context.getString(R.string.reminder_notification_message_today, name);
        } else if (daysAhead == 1) {
            return context.getString(R.string.reminder_notification_message_tomorrow, name);
        }
        return context.getString(R.string.reminder_notification_message_x_day_more, daysAhead, name);
    }

    public void showFestiveReminder(Context context, int daysAhead, String festiveName, int imageRes, String dateKey, int notificationId) {
        showNotification(context, festiveName, reminderMessage(context, daysAhead, festiveName), imageRes, dateKey, notificationId);
    }

    /**
     * Unlike showFestiveReminder, the title and the name in the message can differ. This lets
     * showDayReminder prefix the title, or use a fixed birthday title, while the message names the
     * person.
     */
    public void showTitledReminder(Context context, int daysAhead, String title, String festiveName, int imageRes, String dateKey, int notificationId) {
        showNotification(context, title, reminderMessage(context, daysAhead, festiveName), imageRes, dateKey, notificationId);
    }

    private String title(Context context, String title, boolean isManuallyGenerated) {
        // For a festival titled Carnival that was not manually generated, the title becomes the
        // app name, a colon, a space, then Carnival. A manual request leaves Carnival as is.
        return isManuallyGenerated ? title : context.getString(R.string.app_name) + ": " + title;
    }

    private int imageRes(Context context, CalvoRio festival) {
        // A festival with no image name gets 0, the same value showDayReminder passes for
        // birthdays and notes.
        if (TextUtils.isEmpty(festival.getImageName())) {
            return 0;
        }
        // The image name is looked up as a drawable of this package at run time; getIdentifier
        // also returns 0 when no such drawable exists.
        return context.getResources().getIdentifier(festival.getImageName(), "drawable", context.getPackageName());
    }

    /**
     * Shows every reminder of the day.
     */
    public void showDayReminder(Context context, DayReminder reminder, boolean isManuallyGenerated) {
        String dateKey = reminder.getDateKey();
        // festivals and festivalTitles are read by the same index, so festivalTitles needs at
        // least as many entries as festivals.
        for (int i = 0; i < reminder.festivals.size(); i++) {
            String name = reminder.festivalTitles.get(i);
            // The date key, the word festival and the title form the id, so two festivals on one
            // day get different ids, but two with the same title on the same day share one.
            showTitledReminder(context, reminder.daysAhead, title(context, name, isManuallyGenerated), name,
                    imageRes(context, reminder.festivals.get(i)), dateKey, (dateKey + "festival" + name).hashCode());
        }
        for (String name : reminder.birthdayNames) {
            // Every name shares one birthday title; the name reaches the message through the
            // birthday-name string, which is then used as the name argument of reminderMessage.
            showTitledReminder(context, reminder.daysAhead,
                    title(context, context.getString(R.string.reminder_notification_birthday_title), isManuallyGenerated),
                    context.getString(R.string.reminder_notification_birthday_name, name), 0, dateKey,
                    (dateKey + "birthday" + name).hashCode());
        }
        // Only a present note is shown, and its text is trimmed before it becomes the name
        // argument of the message.
        if (reminder.note != null) {
            showTitledReminder(context, reminder.daysAhead,
                    title(context, context.getString(R.string.reminder_notification_note_title), isManuallyGenerated),
                    reminder.note.getNotes().trim(), 0, dateKey, (dateKey + "note").hashCode());
        }
    }

    /**
     * The user's own birthday greeting, shown when today is the saved birth date's month and day.
     */
    public void showUserBirthday(Context context, Date birthdayDate, boolean isManuallyGenerated) {
        Calendar today = Calendar.getInstance();
        Calendar birthday = Calendar.getInstance();
        birthday.setTime(birthdayDate);
        // Only month and day are compared, in the default time zone, so the greeting appears every
        // year on that date whatever the birth year.
        if (birthday.get(Calendar.MONTH) != today.get(Calendar.MONTH)
                || birthday.get(Calendar.DAY_OF_MONTH) != today.get(Calendar.DAY_OF_MONTH)) {
            return;
        }
        // The cake icon is drawn at 36 dp in the primary colour and turned into a bitmap for the
        // notification.
        Bitmap iconBitmap = IconBitmaps.toBitmap(new IconDrawable(context, MaterialCommunityIcons.mdi_cake_variant)
                .sizeDp(36)
                .colorRes(R.color.colorPrimary));
        // The id is the birth date's millisecond time cut to its low 32 bits, so it stays the same
        // for one saved date.
        new NotificationHelper(context).showWithBitmap(
                title(context, context.getString(R.string.notification_birthday_title), isManuallyGenerated),
                context.getString(R.string.notification_birthday_message),
                "",
                "",
                iconBitmap,
                (int) birthdayDate.getTime());
    }
}
