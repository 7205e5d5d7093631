/*
 * View model for one airport row, built from either an Airport or a CometariAirport; exactly one
 * of those two fields is non-null. Each constructor fills the observable title, subtitle and
 * nearby fields that the row layout binds to. onClick sends the stored record and its position to
 * the listener, choosing the callback by whichever field is set.
 */
package app.airport;

import android.text.TextUtils;

import com.velrobex.yunocalendar.revamp.data.remote.model.Airport;
import com.velrobex.yunocalendar.revamp.data.remote.model.CometariAirport;

import header.CalendarItemListener;
import androidx.databinding.ObservableField;
import prefix.LogPrefixBuilder;

public class AirportItem {

  public final ObservableField<String> title;
  public final ObservableField<String> subtitle;
  public final ObservableField<Boolean> isNearby;

  public final int position;
  public final AirportItemListener listener;
  public final CometariAirport cometariAirport;
  public final Airport airport;

  public AirportItem(CometariAirport cometariAirport, int position, AirportItemListener listener) {
    this.cometariAirport = cometariAirport;
    this.airport = null;
    this.position = position;
    this.listener = listener;

    // Example: code "XYZ" and name "Central" give the title "(XYZ) Central".
    this.title = new ObservableField<>(LogPrefixBuilder.start("(").append(cometariAirport.getCode()).append(") ").append(cometariAirport.getName()).toString());
    // TextUtils.isEmpty treats null and "" alike, so a missing city gives the country code alone,
    // with no leading comma.
    if (!TextUtils.isEmpty(cometariAirport.getCity())) {
      this.subtitle = new ObservableField<>(cometariAirport.getCity() + ", " + cometariAirport.getCountryCode());
    } else {
      this.subtitle = new ObservableField<>(cometariAirport.getCountryCode());
    }
    this.isNearby = new ObservableField<>(cometariAirport.isNearbyAirport());
  }

  public AirportItem(Airport airport, int position, AirportItemListener listener) {
    this.cometariAirport = null;
    this.airport = airport;
    this.position = position;
    this.listener = listener;

    this.title = new ObservableField<>(LogPrefixBuilder.start("(").append(airport.getCode()).append(") ").append(airport.getName()).toString());
    if (!TextUtils.isEmpty(airport.getCity())) {
      this.subtitle = new ObservableField<>(airport.getCity() + ", " + airport.getCountry());
    } else {
      this.subtitle = new ObservableField<>(airport.getCountry());
    }
    this.isNearby = new ObservableField<>(airport.isNearbyAirport());
  }

  /**
   * listener is not null-checked here; the adapter passes its own itemListener to every holder.
   */
  public void onClick() {
    if (airport != null) {
      listener.onAirportClick(airport, this.position);
    } else if (cometariAirport != null) {
      listener.onCometariAirportClick(cometariAirport, this.position);
    }
  }

  /**
   * Extends CalendarItemCallback, so every implementation must also handle onItemClick.
   */
  public interface AirportItemListener extends CalendarItemListener.CalendarItemCallback {

    void onAirportClick(Airport airport, int position);

    void onCometariAirportClick(CometariAirport cometariAirport, int position);

  }

}
