/*
 * Handles a click on the language preference by showing a dialog built from the
 * language_selections string array. Each choice goes to a LanguageSelectListener.
 */
package settings

import androidx.appcompat.app.AlertDialog
import androidx.preference.Preference
import app.calendarcell.coroutines.LanguageSelectListener
import com.velrobex.colombiacalendar.R
import com.velrobex.yunocalendar.revamp.ui.settings.SettingsActivity

class LanguageClickListener(private val fragment: SettingsPreferenceFragment) : Preference.OnPreferenceClickListener {

    override fun onPreferenceClick(preference: Preference): Boolean {
        // requireActivity throws if the fragment is detached, and the cast expects the host to be
        // a SettingsActivity.
        val activity = fragment.requireActivity() as SettingsActivity
        val selectionList = activity.resources.getStringArray(
                R.array.language_selections).toList<CharSequence>().toTypedArray()
        val listener = LanguageSelectListener(selectionList, activity)
        AlertDialog.Builder(activity.context)
                .setTitle(R.string.select_language)
                .setItems(selectionList, listener)
                .show()
        // Returning true tells the preference framework that the click was handled.
        return true
    }

}
