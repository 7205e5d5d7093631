/*
 * Holds one airport row of a search reply as Gson reads it, and exposes its values read-only
 * through getters.
 */
package com.velrobex.yunocalendar.revamp.data.remote.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * An airport as the Cometari airport search lists it: code, name, city and country code.
 */
public class CometariAirport {

    @Expose
    @SerializedName("code")
    private String code;

    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("city")
    private String city;

    @Expose
    @SerializedName("countryCode")
    private String countryCode;

    /**
     * The JSON key is isNearbyAirport while the field is nearbyAirport; SerializedName links the
     * two, and a reply without the key leaves the field false.
     */
    @Expose
    @SerializedName("isNearbyAirport")
    private boolean nearbyAirport;

    /**
     * Lets code build an entry directly with the same five values Gson would fill; none of them is
     * checked.
     */
    public CometariAirport(String code, String name, String city, String countryCode, boolean nearbyAirport) {
        this.code = code;
        this.name = name;
        this.city = city;
        this.countryCode = countryCode;
        this.nearbyAirport = nearbyAirport;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public String getCity() {
        return city;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public boolean isNearbyAirport() {
        return nearbyAirport;
    }
}
