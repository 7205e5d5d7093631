/*
 * Helpers that take untyped arguments and cast them to ConfigMap and MapOptions, so any other type
 * throws ClassCastException. mergeInto copies entries from one map into another, switching to
 * mutableCopy() first when the target's mutable flag is false.
 */
package app.core;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public final class MapHelpers {
    public static final int findFirst(int findFirstKey, Object map, Object options) {
        ConfigMap configMap = (ConfigMap) map;
        MapOptions predicate = (MapOptions) options;
        if (!configMap.isEmpty()) {
            Iterator iterator = configMap.entrySet().iterator();
            if (iterator.hasNext()) {
                Map.Entry next = (Map.Entry) iterator.next();
                next.getKey();
                next.getValue();
                // Any entry ends in a NullPointerException.
                throw null;
            }
        }
        return 0;
    }

    /**
     * Returns true when the mutable flag is false.
     */
    public static final boolean isUnlocked(Object o) {
        return !((ConfigMap) o).mutable;
    }

    /**
     * An empty other returns the target instance unchanged; otherwise keys already present take
     * other's values.
     */
    public static final Object mergeInto(Object writableMap, Object other) {
        ConfigMap writableMap2 = (ConfigMap) writableMap;
        LinkedHashMap otherMap = (ConfigMap) other;
        if (!otherMap.isEmpty()) {
            ConfigMap merged = !writableMap2.mutable ? writableMap2.mutableCopy() : writableMap2;
            merged.checkMutable();
            if (!otherMap.isEmpty()) {
                merged.putAll(otherMap);
            }
            return merged;
        }
        return writableMap2;
    }
}
