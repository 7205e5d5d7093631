package com.velrobex.yunocalendar.revamp.data.remote.model.exception;

/**
 * The server refused the call's authorisation (401): wrong credentials, or an unknown or expired
 * token. The message is the server's.
 */
public class AuthorisationException extends Exception {

    public AuthorisationException(String message) {
        super(message);
    }
}
