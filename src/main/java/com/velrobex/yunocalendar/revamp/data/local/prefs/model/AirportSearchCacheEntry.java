package com.velrobex.yunocalendar.revamp.data.local.prefs.model;

/**
 * One cached airport search: the text searched and when it was cached. Entries sort newest
 * first, so the oldest search is last and is the one evicted when the cache is full.
 */
public final class AirportSearchCacheEntry implements Comparable<AirportSearchCacheEntry> {

    private final String searchText;
    private final long timestamp;

    public AirportSearchCacheEntry(String searchText, long timestamp) {
        this.searchText = searchText;
        this.timestamp = timestamp;
    }

    public String getSearchText() {
        return searchText;
    }

    @Override
    public int compareTo(AirportSearchCacheEntry other) {
        return Long.compare(other.timestamp, timestamp);
    }
}
