package app.calendar;

import com.velrobex.yunocalendar.revamp.data.model.SolarTerm;

import java.util.List;

/**
 * TypeToken used to parse the Solar Terms list
 */
public final class SolarTermListTypeToken extends ih.a_2<List<? extends SolarTerm>> {
}
