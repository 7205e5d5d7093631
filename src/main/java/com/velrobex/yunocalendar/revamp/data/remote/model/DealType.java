/*
 * Enum of deal types, each holding an integer code, with Companion.fromInt mapping a code back to
 * its constant.
 */
package com.velrobex.yunocalendar.revamp.data.remote.model;

import java.util.NoSuchElementException;

public enum DealType {
    PHYSICAL_DEAL(0),
    VIRTUAL_DEAL(1);
    private final int value;
    public static final com.velrobex.yunocalendar.revamp.data.remote.model.DealType.Companion Companion = new Companion();
    
    DealType(int value) {
        this.value = value;
    }
    
    public final int getValue() {
        return value;
    }
    
    public static final class Companion {
        
        /**
         * Scans values() in order, so fromInt(1) returns VIRTUAL_DEAL; a code that matches no
         * constant, such as 2, throws NoSuchElementException instead of returning null.
         */
        public final com.velrobex.yunocalendar.revamp.data.remote.model.DealType fromInt(int dealType) {
            for (DealType type : DealType.values()) {
                if (type.getValue() == dealType) {
                    return type;
                }
            }
            throw new NoSuchElementException("Array contains no element matching the predicate.");
        }
        
        /**
         * Private, so the static Companion field holds the only instance.
         */
        private Companion() {
            super();
        }
    }
}
