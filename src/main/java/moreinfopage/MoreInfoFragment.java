/*
 * Shows the more-info entries in a list and reacts to taps. On view creation it registers itself
 * as the view model's navigator, builds the adapter with the saved language code and asks the view
 * model to fetch; the entries come back later through showMoreInfo. A tapped entry goes to
 * openMoreInfo, which either lists a group's children in a dialog or opens the entry's link.
 */
package moreinfopage;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.velrobex.colombiacalendar.R;
import com.velrobex.yunocalendar.revamp.data.model.MoreInfo;
import com.velrobex.yunocalendar.revamp.ui.moreinfo.Hilt_MoreInfoFragment;
import com.velrobex.yunocalendar.revamp.ui.moreinfo.MoreInfoView;
import com.velrobex.yunocalendar.revamp.ui.moreinfo.MoreInfoViewModel;

import java.util.ArrayList;

import app.settings2.LanguagePrefs;
import databinding.MoreInfoBinding;

/**
 * The more-info tab: a list of useful links. A link opens in the browser; a group opens a list of
 * its own links to choose from.
 */
public class MoreInfoFragment extends Hilt_MoreInfoFragment<MoreInfoBinding, MoreInfoViewModel> implements MoreInfoView {

    public MoreInfoViewModel viewModel;
    public MoreInfoAdapter adapter;

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_more_info;
    }

    @Override
    public MoreInfoViewModel getViewModel() {
        // Created once per fragment instance; later calls return the cached field.
        if (viewModel == null) {
            viewModel = new ViewModelProvider(this).get(MoreInfoViewModel.class);
        }
        return viewModel;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must come before fetchMoreInfo, because MoreInfoConsumer hands the entries over only
        // when navigator is non-null.
        getViewModel().navigator = this;
        adapter = new MoreInfoAdapter(LanguagePrefs.getLanguageCode(requireContext()), this::openMoreInfo);
        viewDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        viewDataBinding.recyclerView.setAdapter(adapter);
        getViewModel().fetchMoreInfo();
    }

    @Override
    public void showMoreInfo(ArrayList<MoreInfo> moreInfoList) {
        // Entries that arrive before onViewCreated has built the adapter are dropped.
        if (adapter != null) {
            adapter.setItems(moreInfoList);
        }
    }

    /**
     * A link opens in the browser; a group lists its entries to choose from.
     */
    public void openMoreInfo(MoreInfo moreInfo) {
        // An expandable entry with a null list falls through to the link check. Example: a group
        // with three children shows three titles, and picking the second calls openMoreInfo on
        // that child, so a nested group opens a further dialog.
        if (MoreInfo.TYPE_EXPANDABLE_LIST.equals(moreInfo.getType()) && moreInfo.getList() != null) {
            String language = LanguagePrefs.getLanguageCode(requireContext());
            ArrayList<MoreInfo> entries = moreInfo.getList();
            String[] titles = new String[entries.size()];
            for (int i = 0; i < titles.length; i++) {
                titles[i] = entries.get(i).getTitleText(language);
            }
            new AlertDialog.Builder(requireContext())
                    .setTitle(moreInfo.getTitleText(language))
                    .setItems(titles, (dialog, which) -> openMoreInfo(entries.get(which)))
                    .show();
        } else if (moreInfo.getLink() != null && !moreInfo.getLink().isEmpty()) {
            // openUrl is inherited; an entry that has no children and a null or empty link does
            // nothing when tapped.
            openUrl(moreInfo.getLink());
        }
    }
}
