package fragments;

import com.velrobex.yunocalendar.revamp.ui.exhibition.ExhibitionDetailsView;
import com.velrobex.yunocalendar.revamp.ui.exhibition.ExhibitionListViewModel;
import com.velrobex.yunocalendar.revamp.ui.exhibition.HiltBaseFragment;

import databinding.ExhibitionListBinding;

/**
 * The injected fragment of the exhibitions tab, which opens each exhibition's details. The tab
 * itself is ExhibitionListFragment.
 */
public abstract class ExhibitionDetails extends HiltBaseFragment<ExhibitionListBinding, ExhibitionListViewModel>
        implements ExhibitionDetailsView {
}
