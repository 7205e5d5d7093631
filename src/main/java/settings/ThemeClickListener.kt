/*
 * Handles a click on the theme preference by listing the theme_selections strings in a dialog. The
 * selection goes to a ThemeSelectListener built with the same options array.
 */
package settings

import androidx.appcompat.app.AlertDialog
import androidx.preference.Preference
import app.account.ThemeSelectListener
import com.velrobex.colombiacalendar.R
import com.velrobex.yunocalendar.revamp.ui.settings.SettingsActivity

class ThemeClickListener(private val fragment: SettingsPreferenceFragment) : Preference.OnPreferenceClickListener {

    override fun onPreferenceClick(preference: Preference): Boolean {
        val activity = fragment.requireActivity() as SettingsActivity
        val options = activity.resources.getStringArray(
                R.array.theme_selections).toList<CharSequence>().toTypedArray()
        // The listener receives the same array the dialog shows, so a clicked index matches an
        // entry in options.
        val listener = ThemeSelectListener(options, activity)
        AlertDialog.Builder(activity.context)
                .setTitle(R.string.select_theme)
                .setItems(options, listener)
                .show()
        // Marks the click as handled.
        return true
    }

}
