/*
 * Captures the generic type List<SolarTerm> so Gson can turn a JSON array into solar term objects.
 */
package app.sync;

import com.velrobex.yunocalendar.revamp.data.model.SolarTerm;

import java.util.List;

public class SolarTermListTypeToken extends com.google.gson.reflect.TypeToken<List<SolarTerm>> {
    public SolarTermListTypeToken(final SolarTermRepositoryImpl repository) {
    }
}
