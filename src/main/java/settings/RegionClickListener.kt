/*
 * Handles a click on the region preference with a dialog listing array_regions_include_all. The
 * chosen index is passed to a SettingsDialogClickListener created with 1.
 */
package settings

import androidx.appcompat.app.AlertDialog
import androidx.preference.Preference
import app.settings.SettingsDialogClickListener
import com.velrobex.colombiacalendar.R
import com.velrobex.yunocalendar.revamp.ui.settings.SettingsActivity

class RegionClickListener(private val fragment: SettingsPreferenceFragment) : Preference.OnPreferenceClickListener {

    override fun onPreferenceClick(preference: Preference): Boolean {
        // Throws if the fragment has no activity or the activity is not a SettingsActivity.
        val activity = fragment.requireActivity() as SettingsActivity
        val selectionList = activity.resources.getStringArray(
                R.array.array_regions_include_all).toList<CharSequence>().toTypedArray()
        val listener = SettingsDialogClickListener(activity, 1)
        AlertDialog.Builder(activity.context)
                .setTitle(R.string.select_region)
                .setItems(selectionList, listener)
                .show()
        // Consumes the click so that the preference does no default handling.
        return true
    }

}
