/*
 * Static helpers that report whether a Discovery or DiscoverySimplified is virtual by decoding its
 * integer deal type through DealType.
 */
package com.velrobex.yunocalendar.revamp.data.remote.model;

public final class DiscoverKt {
    
    /**
     * Both overloads return true only for code 1 and false for 0; any other code throws
     * NoSuchElementException from fromInt.
     */
    public static final boolean isVirtualEvent(com.velrobex.yunocalendar.revamp.data.remote.model.Discovery $this$isVirtualEvent) {
        return DealType.Companion.fromInt($this$isVirtualEvent.getDealType()) == DealType.VIRTUAL_DEAL;
    }
    
    public static final boolean isVirtualEvent(com.velrobex.yunocalendar.revamp.data.remote.model.DiscoverySimplified $this$isVirtualEvent) {
        return DealType.Companion.fromInt($this$isVirtualEvent.getDealType()) == DealType.VIRTUAL_DEAL;
    }
}
