/*
 * Generic envelope for a server reply: Gson fills data with the payload of type T, next to the
 * error flags, error code, error type and message. apiName is never read from JSON and is set
 * locally after parsing. Parsing and writing come from BaseApiResponse, so a caller parses with
 * fromJson and a TypeToken that names the concrete T.
 */
package com.velrobex.yunocalendar.revamp.data.remote.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ApiResponse<T> extends BaseApiResponse {

    @Expose
    @SerializedName("data")
    private T data;

    @Expose
    @SerializedName("errorCode")
    private int errorCode;

    @Expose
    @SerializedName("errorType")
    private String errorType;

    @Expose
    @SerializedName("hasData")
    private boolean hasData;

    @Expose
    @SerializedName("hasError")
    private boolean hasError;

    @Expose
    @SerializedName("message")
    private String message;

    /**
     * transient keeps this out of Gson output and Java serialization, so each parsed or
     * deserialized instance has it null until setApiName is called.
     */
    private transient String apiName;

    public ApiResponse() {
    }

    public T getData() {
        return data;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorType() {
        return errorType;
    }

    /**
     * Returns the server's hasData flag as sent, not a check of whether data is non-null.
     */
    public boolean hasData() {
        return hasData;
    }

    public boolean hasError() {
        return hasError;
    }

    public String getMessage() {
        return message;
    }

    public String getApiName() {
        return apiName;
    }

    public void setApiName(String apiName) {
        this.apiName = apiName;
    }

    public void setData(T data) {
        this.data = data;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public void setErrorType(String errorType) {
        this.errorType = errorType;
    }

    public void setHasData(boolean hasData) {
        this.hasData = hasData;
    }

    public void setHasError(boolean hasError) {
        this.hasError = hasError;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
