/*
 * Declares an RxJava Single that yields one year's solar terms, given an access token.
 */
package app.sync;

import com.velrobex.yunocalendar.revamp.data.model.SolarTerm;

import java.util.List;

import io.reactivex.rxjava3.core.Single;

public interface SolarTermRepository {
    Single<List<SolarTerm>> fetchSolarTerms(int year, String accessToken);
}
