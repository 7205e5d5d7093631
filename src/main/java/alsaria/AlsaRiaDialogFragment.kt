/*
 * Shows a dialog with a title, an optional description, a list of CalendarItem entries and a
 * banner ad. The companion's show() packs the title, the description and the Gson-serialized items
 * into the arguments bundle. onCreateView reads them back into the view model's detailsModel, sets
 * up the RecyclerView with EventListAdapter, and observes the items through DetailsObserver.
 * Tapping an item, or a showDetails call, opens an alert with a title and description, and
 * clearDetails dismisses the dialog. onCreate sets the view model's navigator to this fragment
 * before any view exists.
 */
package alsaria

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ads.AdUnits
import app.calendar.CalendarItem
import app.helpers.DetailsObserver
import app.list.EventListAdapter
import app.list.ListItemViewModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.velrobex.colombiacalendar.R
import com.velrobex.yunocalendar.revamp.ui.almanac.details.AlsaRiaMvpView
import com.velrobex.yunocalendar.revamp.ui.almanac.details.AlsaRiaViewModel
import com.velrobex.yunocalendar.revamp.ui.almanac.details.Hilt_AlsaRiaFragment
import databinding.AlsaRiaBinding

class AlsaRiaDialogFragment : Hilt_AlsaRiaFragment<AlsaRiaBinding, AlsaRiaViewModel>(),
    AlsaRiaMvpView {
    /**
     * Subclassing TypeToken keeps the generic element type, which erasure would otherwise drop, so
     * Gson can turn items into CalendarItem objects; this token is used for reading.
     */
    private class DetailsItemsTypeToken : TypeToken<ArrayList<CalendarItem>>()
    /**
     * The companion's token, used when writing the list to JSON.
     */
    private class CompanionDetailsItemsTypeToken : TypeToken<ArrayList<CalendarItem>>()
    companion object {
        /**
         * The three bundle keys written here must match the keys onCreateView reads.
         */
        fun newInstance(title: String?, description: String?, detailsItems: ArrayList<CalendarItem>?): AlsaRiaDialogFragment {
            val instance = AlsaRiaDialogFragment()
            val bundle = Bundle()
            bundle.putString(
                "TITLE_KEY",
                title
            )
            bundle.putString(
                "DESCRIPTION_KEY",
                description
            )
            val gson = Gson()
            bundle.putString(
                "DETAILS_ITEM_KEY",
                gson.toJson(detailsItems, CompanionDetailsItemsTypeToken().type)
            )
            instance.arguments = bundle
            return instance
        }

        /**
         * fragmentManager must be non-null, because the NullPointerException from !! is not
         * covered by the catch below.
         */
        fun show(fragmentManager: FragmentManager?, title: String?, description: String?, detailsItems: ArrayList<CalendarItem>?) {
            try {
                val transaction = fragmentManager!!.beginTransaction()
                // If a dialog with this tag already exists, the call returns without showing a
                // second one, and the transaction it began is never committed.
                val previousDialogFragment =
                    fragmentManager.findFragmentByTag("DetailsDialogFragment")
                if (previousDialogFragment != null) {
                    return
                }
                // Putting the transaction on the back stack lets the back press pop it, which
                // removes the dialog.
                transaction.addToBackStack(null)
                val dialogFragment = newInstance(title, description, detailsItems)
                dialogFragment.show(transaction, "DetailsDialogFragment")
            } catch (exception: IllegalStateException) {
                exception.printStackTrace()
            }
        }
    }
    private val alsaRiaViewModel: AlsaRiaViewModel by viewModels()
    override fun getViewModel(): AlsaRiaViewModel = alsaRiaViewModel
    private var adapter = EventListAdapter(ArrayList())
    /**
     * Stays null unless the JSON argument is non-empty.
     */
    private var detailsItems: ArrayList<CalendarItem>? = null
    override fun getLayoutResId() = R.layout.dialog_fragment_almanac_details
    override fun getDialogStyle() = DialogFragment.STYLE_NO_TITLE

    /**
     * A tap opens an alert with that item's title and description, and a long press does nothing.
     */
    private val itemClickListener = object : ListItemViewModel.OnItemClickListener {
        override fun onItemClick(detailsItem: CalendarItem, position: Int) {
            showAlertDialog(detailsItem.title, detailsItem.description, null)
        }

        override fun onItemLongClick(detailsItem: CalendarItem, position: Int) {

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.navigator = this
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        val v=super.onCreateView(inflater, container, savedInstanceState)!!
        // The dialog and its window are expected to exist at this point, and !! throws if they do
        // not.
        dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val detailsBinding = viewDataBinding as AlsaRiaBinding
        val frameLayout = v.findViewById<FrameLayout>(R.id.frame_layout_adview)
        // The banner goes into frame_layout_adview with the unit id that AdUnits picks for this
        // context.
        val adUnit = AdUnits.getAdUnitId(requireContext())
        showBannerAd(frameLayout, adUnit)
        val window = dialog!!.window
        // ADJUST_NOTHING keeps the dialog from resizing or panning when the keyboard opens.
        window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
        // The arguments must come from newInstance. getString returns "" both for a missing key
        // and for a stored null, so newInstance(null, …) yields an empty title.
        val args = arguments!!
        val title = args.getString("TITLE_KEY", "")
        val description = args.getString("DESCRIPTION_KEY", "")
        val detailsItemsJson = args.getString("DETAILS_ITEM_KEY", "")
        // With an empty JSON string, parsing is skipped and detailsItems stays null.
        if (!TextUtils.isEmpty(detailsItemsJson)) {
            val gson = Gson()
            detailsItems = gson.fromJson(detailsItemsJson, DetailsItemsTypeToken().type)
        }
        val detailsModel = viewModel.detailsModel
        val itemListener = viewModel.detailsCallback
        detailsModel.observableTitle.set(title)
        // For example, a description of "" hides the description view.
        detailsModel.isDescriptionVisible.set(!TextUtils.isEmpty(description))
        detailsModel.title = title
        detailsModel.description = description
        detailsModel.items.value = detailsItems
        detailsModel.listener = itemListener
        // Everything comes from the arguments, so the screen is marked loaded at once, with no
        // fetch.
        viewModel.setLoading(false)
        viewModel.setContentLoaded(true)
        v.findViewById<RecyclerView>(R.id.recycler_view)!!.let {
            it.layoutManager = LinearLayoutManager(requireContext())
        }
        adapter.listener = itemClickListener
        v.findViewById<RecyclerView>(R.id.recycler_view)!!.adapter = adapter
        // Binding to viewLifecycleOwner stops the observer when this view is destroyed.
        viewModel.detailsModel.items.observe(viewLifecycleOwner, DetailsObserver(this))
        return v
    }

    override fun showDetails(title: String, description: String) {
        showAlertDialog(title, description, null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * Clearing the details closes the whole dialog.
     */
    override fun clearDetails() {
        dismiss()
    }
}
