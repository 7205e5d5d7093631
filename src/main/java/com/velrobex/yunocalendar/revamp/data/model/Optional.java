package com.velrobex.yunocalendar.revamp.data.model;

/**
 * Holds a value that may be absent, so that an Rx Single, which cannot emit null, can still report
 * "nothing".
 */
public final class Optional<T> {

    private final T value;

    public Optional(T value) {
        this.value = value;
    }

    public static <T> Optional<T> empty() {
        return new Optional<>(null);
    }

    public boolean isEmpty() {
        return value == null;
    }

    public T get() {
        return value;
    }
}
