/*
 * Holder for an airport row that keeps the inflated binding and the click listener. bind casts
 * model to Airport, wraps it in an AirportItem with the stored listener and applies it at once,
 * which is the same work the adapter's onBindViewHolder does inline.
 */
package app.airport;

import android.content.Context;

import com.velrobex.yunocalendar.revamp.data.remote.model.Airport;
import com.velrobex.yunolibrary.ui.base.BaseViewHolder;

import databinding.AirportBinding;

public class AirportViewHolder extends BaseViewHolder {

  public static final int TYPE_AIRPORT = 0;
  public AirportBinding binding;
  public AirportItem.AirportItemListener listener;

  public AirportViewHolder(AirportBinding airportBinding, Context context, AirportItem.AirportItemListener listener) {
    super(airportBinding.getRoot());
    this.binding = airportBinding;
    this.listener = listener;
  }

  @Override
  public void bind(int position, Object model) {
    // Throws ClassCastException if model is not an Airport.
    Airport airport = (Airport) model;
    AirportItem cometariAirportVM = new AirportItem(airport, position, listener);
    this.binding.setViewModel(cometariAirportVM);
    this.binding.executePendingBindings();
  }

}
