/*
 * Shows either a list of airports, a list of Cometari airports, or a single empty row when both
 * lists are empty. getItemCount and getItemViewType both check airports first and cometariAirports
 * second, so when both hold entries only airports are shown. onCreateViewHolder inflates one
 * layout per view type and gives each holder the adapter's itemListener, which forwards clicks to
 * the public listener field. onBindViewHolder then builds an AirportItem for each position and
 * binds it. The two lists are public and mutable, and the adapter itself never calls a notify
 * method after they change.
 */
package app.airport;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.velrobex.colombiacalendar.R;
import com.velrobex.yunocalendar.revamp.data.remote.model.Airport;
import com.velrobex.yunocalendar.revamp.data.remote.model.CometariAirport;
import com.velrobex.yunolibrary.ui.base.BaseViewHolder;

import java.util.ArrayList;

import databinding.AirportBinding;
import databinding.MaterialCardBinding;
import footer.CalendarFooterHolder;
import itembinding.EmptyViewBinding;
import header.CalendarItemListener;
import listitem.EmptyViewHolder;

public class AirportAdapter extends RecyclerView.Adapter {
  /**
   * Relay handed to every airport holder. Each callback checks listener for null, so clicks that
   * happen before a caller sets listener are silently dropped.
   */
  public AirportItem.AirportItemListener itemListener = new AirportItem.AirportItemListener() {
    @Override
    public void onAirportClick(Airport airport, int position) {
      if (listener != null) {
        listener.onAirportClick(airport, position);
      }
    }

    @Override
    public void onCometariAirportClick(CometariAirport cometariAirport, int position) {
      if (listener != null) {
        listener.onCometariAirportClick(cometariAirport, position);
      }
    }

    @Override
    public void onItemClick() {
      if (listener != null) {
        listener.onItemClick();
      }
    }

  };

  /**
   * Given only to the empty-view holder. Its click goes through itemListener, so it also reaches
   * listener only when listener is non-null.
   */
  public CalendarItemListener.CalendarItemCallback headerListener = new CalendarItemListener.CalendarItemCallback() {
    @Override
    public void onItemClick() {
      itemListener.onItemClick();
    }
  };

  public final ArrayList<CometariAirport> cometariAirports = new ArrayList<>();
  public final ArrayList<Airport> airports = new ArrayList<>();
  /**
   * Set from outside the adapter and may stay null; every forwarding path checks it first.
   */
  public AirportItem.AirportItemListener listener;

  public AirportAdapter() {
  }

  @Override
  public int getItemCount() {
    // Example: 3 airports and 5 Cometari airports give 3, no airports and 5 Cometari airports give
    // 5, and both lists empty give 1 for the empty row. This must agree with getItemViewType or
    // positions would index the wrong list.
    if (!airports.isEmpty()) {
      return airports.size();
    } else if (!cometariAirports.isEmpty()) {
      return cometariAirports.size();
    } else {
      return 1;
    }
  }

  // 2: airport rows, 1: Cometari airport rows, 0: empty view
  @Override
  public int getItemViewType(int position) {
    // Every position gets the same type, because the choice depends only on which list is
    // non-empty and never on position.
    if (!airports.isEmpty()) {
      return 2;
    } else if (!cometariAirports.isEmpty()) {
      return 1;
    } else {
      return 0;
    }
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    // The cast assumes every holder made by onCreateViewHolder extends BaseViewHolder. The
    // empty-view holder matches neither branch below and gets no binding here.
    final BaseViewHolder baseViewHolder = ((BaseViewHolder) holder);
    if (baseViewHolder instanceof CometariAirportViewHolder) {
      final CometariAirportViewHolder cometariAirportViewHolder = (CometariAirportViewHolder) baseViewHolder;
      // position can index cometariAirports directly because this view type is only produced when
      // airports is empty, so the item count equals this list's size.
      CometariAirport cometariAirport = cometariAirports.get(position);

      final AirportItem airportItem = new AirportItem(cometariAirport, position, cometariAirportViewHolder.listener);
      cometariAirportViewHolder.binding.setViewModel(airportItem);
      // Applies the new view model immediately instead of on the next frame, so a recycled row
      // does not briefly show the previous item's text.
      cometariAirportViewHolder.binding.executePendingBindings();

    } else if (baseViewHolder instanceof AirportViewHolder) {
      final AirportViewHolder airportViewHolder = (AirportViewHolder) baseViewHolder;
      Airport airport = airports.get(position);

      final AirportItem airportItem = new AirportItem(airport, position, airportViewHolder.listener);
      airportViewHolder.binding.setViewModel(airportItem);
      airportViewHolder.binding.executePendingBindings();

    }
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    final BaseViewHolder baseHolderView;
    switch (viewType) {
      case 1:
        MaterialCardBinding materialCardBinding = (MaterialCardBinding) DataBindingUtil.inflate(
            LayoutInflater.from(parent.getContext()), R.layout.item_cometari_airport, parent, false, null);
        baseHolderView = new CometariAirportViewHolder(materialCardBinding, parent.getContext(), itemListener);
        break;
      case 2:
        AirportBinding airportBinding = (AirportBinding) DataBindingUtil.inflate(
            LayoutInflater.from(parent.getContext()), R.layout.item_airport, parent, false, null);
        baseHolderView = new AirportViewHolder(airportBinding, parent.getContext(), itemListener);
        break;
      case 3:
        baseHolderView = CalendarFooterHolder.create(parent);
        break;
      // View type 0, which getItemViewType returns when both lists are empty, falls through to
      // here and builds the empty view wired to headerListener.
      default:
        EmptyViewBinding emptyViewBinding = (EmptyViewBinding) DataBindingUtil.inflate(
            LayoutInflater.from(parent.getContext()), R.layout.list_item_empty_view_without_reload, parent, false,
            null);
        baseHolderView = new EmptyViewHolder(emptyViewBinding, parent.getContext(), headerListener);
        break;
    }
    return baseHolderView;
  }
}
