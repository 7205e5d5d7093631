/*
 * Handles an RxJava result for the owning CalendarSettingsFragment's owner-account preference,
 * with kind picking the role. Kind 0 treats the value as a list and writes it as a bulleted
 * summary; any other kind treats it as a Throwable, reports it and shows an error summary.
 */
package settings;

import android.text.TextUtils;

import core.ErrorHelper;

import com.velrobex.colombiacalendar.R;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.List;

public final class ListResultConsumer implements Consumer {
   public final int kind;
   public final CalendarSettingsFragment owner;

   public ListResultConsumer(CalendarSettingsFragment owner, int kind) {
      this.kind = kind;
      this.owner = owner;
   }

   @Override
   public final void accept(Object value) {
      String summary;
      switch(this.kind) {
      default:
         Throwable error = (Throwable)value;
         CalendarSettingsFragment failedFragment = this.owner;
         int flag = CalendarSettingsFragment.DEFAULT_FLAG;
         // The preference is not re-enabled on this error path.
         ErrorHelper.report(error);
         failedFragment.ownerAccountPref.setSummary(failedFragment.getString(R.string.error_occurred));
         break;
      case 0:
         CalendarSettingsFragment fragment = this.owner;
         List list = (List)value;
         fragment.ownerAccountPref.setEnabled(true);
         // A six-item list is trimmed in place to four items and ends with "..."; a five-item list
         // is shown whole, since trimming starts only above five. The passed list itself is
         // shortened.
         if (!list.isEmpty()) {
            // Show at most four entries, followed by an ellipsis
            if (list.size() > 5) {
               while(list.size() > 4) {
                  list.remove(list.size() - 1);
               }

               summary = "\u2022 " + TextUtils.join("\n\u2022 ", list);
               summary = summary + "\n...";
            } else {
               summary = "\u2022 " + TextUtils.join("\n\u2022 ", list);
            }
         } else {
            summary = "-";
         }

         fragment.ownerAccountPref.setSummary(summary);
      }

   }
}
