package com.velrobex.yunocalendar.revamp.exception;

/**
 * Thrown when a birthday is added or edited onto a date that already holds the same name.
 */
public class AddEditBirthdayException extends Exception {

    public AddEditBirthdayException(String message) {
        super(message);
    }
}
