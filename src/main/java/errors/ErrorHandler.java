package errors;

import io.reactivex.rxjava3.functions.Consumer;

import logging.AppLogger;

/**
 * Error consumer of loads whose failure leaves the view as it is: the error is only logged.
 */
public final class ErrorHandler {

    public static final Consumer<Throwable> DEFAULT = AppLogger::logError;

    private ErrorHandler() {
    }
}
