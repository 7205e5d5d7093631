/*
 * Holder for a Cometari airport row that keeps the inflated card binding and the click listener.
 * bind casts model to CometariAirport, wraps it in an AirportItem with the stored listener and
 * applies the bindings immediately, which mirrors the adapter's inline binding for this view type.
 */
package app.airport;

import android.content.Context;

import com.velrobex.yunocalendar.revamp.data.remote.model.CometariAirport;
import com.velrobex.yunolibrary.ui.base.BaseViewHolder;

import databinding.MaterialCardBinding;

public class CometariAirportViewHolder extends BaseViewHolder {

  public static final int TYPE_COMETARI = 0;
  public MaterialCardBinding binding;
  public AirportItem.AirportItemListener listener;

  public CometariAirportViewHolder(MaterialCardBinding materialCardBinding, Context context, AirportItem.AirportItemListener listener) {
    super(materialCardBinding.getRoot());
    this.binding = materialCardBinding;
    this.listener = listener;
  }

  @Override
  public void bind(int position, Object model) {
    // Throws ClassCastException if model is of any other type.
    CometariAirport cometariAirport = (CometariAirport) model;
    AirportItem cometariAirportVM = new AirportItem(cometariAirport, position, listener);
    this.binding.setViewModel(cometariAirportVM);
    this.binding.executePendingBindings();
  }
}
