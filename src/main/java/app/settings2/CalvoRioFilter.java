package app.settings2;

import com.velrobex.calendardatamodel.model.CalvoRio;

import io.reactivex.rxjava3.functions.Predicate;

/**
 * Keeps the festivals and holidays that are marked visible.
 */
public class CalvoRioFilter implements Predicate<CalvoRio> {

    @Override
    public boolean test(CalvoRio calvoRio) {
        return calvoRio.isVisible();
    }
}
