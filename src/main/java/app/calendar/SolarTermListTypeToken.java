package app.calendar;

import com.google.gson.reflect.TypeToken;
import com.velrobex.yunocalendar.revamp.data.model.SolarTerm;

import java.util.List;

/**
 * TypeToken used to parse the Solar Terms list
 */
public final class SolarTermListTypeToken extends TypeToken<List<? extends SolarTerm>> {
}
