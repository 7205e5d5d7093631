package app.sync;

import com.velrobex.yunocalendar.revamp.data.model.SolarTerm;

import java.util.List;

import yt.p_2;

public interface SolarTermRepository {
    /**
     * Fetches the solar terms for a single year, and accessToken is added to the request URL.
     */
    p_2<List<SolarTerm>> fetchSolarTerms(int year, String accessToken);
}
