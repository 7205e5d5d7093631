/*
 * Turns failed API calls into app throwables whose title and message can be shown to the user,
 * using the context only to look up the error_title string. toThrowable handles a parsed
 * ApiResponse that reports an error, while convertThrowable handles AndroidNetworking ANError
 * failures by status code, parsing the error body into an ApiResponse where it can. checkResponse
 * and toResponseObservable both pass a response without an error through unchanged and route a
 * failing one through toThrowable, the first by throwing and the second as an error Single. The
 * instance keeps no state beyond the final context.
 */
package com.velrobex.yunocalendar.revamp.data.remote;

import android.content.Context;
import android.text.TextUtils;

import com.androidnetworking.error.ANError;
import com.velrobex.colombiacalendar.R;
import com.velrobex.yunocalendar.revamp.data.remote.model.ApiResponse;
import com.velrobex.yunocalendar.revamp.data.remote.model.AuthenticationThrowable;
import com.velrobex.yunocalendar.revamp.data.remote.model.YunoCalendarThrowable;

import java.util.Objects;

import json.JsonUtils;

import io.reactivex.rxjava3.core.Single;

/**
 * Converts error response from API into readable message to be shown to the user
 */
public class ApiErrorConverter {
            /**
             * Read only for string resources; the converters fall back to error_title whenever the
             * response lacks an error type or a message.
             */
            public final Context context;
            public ApiErrorConverter(Context context){
                        this.context = context;
            }

            /**
             *
             * @param apiResponse api response carrying the error details
             * @return YunoCalendarThrowable built from the error code, type and message of the response
             */
            public YunoCalendarThrowable toThrowable(ApiResponse apiResponse){
                        // The message decides where the user text goes: with a message, the error
                        // type (or error_title) is the title; without one, the title becomes
                        // error_title plus the code, and the error type, if any, becomes the
                        // message. For example code 404, no message, type NOT_FOUND gives title
                        // "<error_title>: 404" and message NOT_FOUND.
                        if(!TextUtils.isEmpty(apiResponse.getMessage())){
                                    if(!TextUtils.isEmpty(apiResponse.getErrorType())) {
                                                return new YunoCalendarThrowable(apiResponse.getErrorCode(), apiResponse.getErrorType(), apiResponse.getMessage());
                                    }else{
                                                return new YunoCalendarThrowable(apiResponse.getErrorCode(), context.getString(R.string.error_title), apiResponse.getMessage());
                                    }
                        }else{
                                    if(!TextUtils.isEmpty(apiResponse.getErrorType())) {
                                                return new YunoCalendarThrowable(apiResponse.getErrorCode(), context.getString(R.string.error_title) +": "+ String.valueOf(apiResponse.getErrorCode()), apiResponse.getErrorType());
                                    }else{
                                                // Neither text field came back, so the message is an
                                                // empty string rather than null.
                                                return new YunoCalendarThrowable(apiResponse.getErrorCode(), context.getString(R.string.error_title) +": "+ String.valueOf(apiResponse.getErrorCode()), "");
                                    }
                        }
            }

            /**
             *
             * @param throwable throwable raised when calling the REST API through the AndroidNetworking client.
             *                  Networking errors are turned into an AuthenticationThrowable or YunoCalendarThrowable
             *                  which tells what kind of message to display to the user.
             *
             * @return the converted throwable, the cause for status code 0, or the given throwable if it is no networking error.
             */
            public Throwable convertThrowable(Throwable throwable) {
                        // Every ANError branch except status 0 assigns a new throwable here; any
                        // other input is returned as it came.
                        Throwable tmpThrowable = null;
                        if(throwable instanceof ANError){
                                    int statusCode = ((ANError) throwable).getErrorCode();
                                    switch (statusCode){
                                                // For status 0 the body is not parsed; the ANError's
                                                // own cause is returned instead, and that may be
                                                // null.
                                                case 0:
                                                            return throwable.getCause();
                                                case 401:
                                                            // The error body is parsed as an ApiResponse; the
                                                            // null check below covers a body that yields no
                                                            // object.
                                                            ApiResponse apiResponse =((ApiResponse)JsonUtils.fromJson(((ANError) throwable).getErrorBody(), ApiResponse.class));
                                                            if(apiResponse!= null && !TextUtils.isEmpty(apiResponse.getMessage())) {
                                                                        if(!TextUtils.isEmpty(apiResponse.getErrorType())) {
                                                                                    tmpThrowable = new AuthenticationThrowable(apiResponse.getErrorCode(), apiResponse.getErrorType(), apiResponse.getMessage());
                                                                        }else{
                                                                                    // This two-argument form carries no error code,
                                                                                    // unlike the branch above.
                                                                                    tmpThrowable = new AuthenticationThrowable(context.getString(R.string.error_title) , apiResponse.getMessage());
                                                                        }
                                                            }else{
                                                                        // With no parsed message, the raw error body text
                                                                        // becomes the user message.
                                                                        tmpThrowable =  new AuthenticationThrowable(context.getString(R.string.error_title), ((ANError) throwable).getErrorBody());
                                                            }
                                                            break;
                                                case 521:
                                                            // Status 521 skips body parsing and always yields
                                                            // code 521, the error_title title and the literal
                                                            // message 521.
                                                            tmpThrowable = new YunoCalendarThrowable(statusCode, context.getString(R.string.error_title) , "521");
                                                            break;
                                                default:
                                                            // apiResponse was declared in the 401 case; all
                                                            // cases of a switch share one scope, so it is
                                                            // reassigned here rather than declared again.
                                                            apiResponse =((ApiResponse)JsonUtils.fromJson(((ANError) throwable).getErrorBody(), ApiResponse.class));
                                                            if(apiResponse!= null && !TextUtils.isEmpty(apiResponse.getMessage())) {
                                                                        if(!TextUtils.isEmpty(apiResponse.getErrorType())) {
                                                                                    tmpThrowable = new YunoCalendarThrowable(apiResponse.getErrorCode(), apiResponse.getErrorType(), apiResponse.getMessage());
                                                                        }else{
                                                                                    // The code comes from the body but the title shows
                                                                                    // the HTTP status: HTTP 500 with body code 1002,
                                                                                    // message m and no type gives code 1002, title
                                                                                    // "<error_title>: 500" and message m.
                                                                                    tmpThrowable = new YunoCalendarThrowable(apiResponse.getErrorCode(), context.getString(R.string.error_title) +": "+ String.valueOf(((ANError) throwable).getErrorCode()), apiResponse.getMessage());
                                                                        }
                                                            }
                                                            else{
                                                                        // A body that parsed but has no message keeps its
                                                                        // own error code, while one that did not parse falls
                                                                        // back to the HTTP status; the raw body is the
                                                                        // message either way.
                                                                        tmpThrowable =  new YunoCalendarThrowable(apiResponse != null ? apiResponse.getErrorCode() : statusCode, context.getString(R.string.error_title) +": "+ String.valueOf(((ANError) throwable).getErrorCode()), ((ANError) throwable).getErrorBody());
                                                            }
                                    }

                        }else{
                                    // Anything that is not an ANError, including null, passes
                                    // through unchanged.
                                    tmpThrowable = throwable;
                        }
                        return tmpThrowable;
            }

            /**
             *
             * @param apiResponse response to check, expected to be an ApiResponse
             * @param apiName name of the api that produced the response
             * @param <T> extends ApiResponse
             * @return the given response if it has no error
             */
            public <T> T checkResponse(T apiResponse, String apiName) throws YunoCalendarThrowable {
                        T response;
                        // The response must be an ApiResponse at run time or this cast throws
                        // ClassCastException, and a null response throws NullPointerException on
                        // hasError.
                        if(((ApiResponse)apiResponse).hasError()){
                                    throw toThrowable((ApiResponse)apiResponse);
                        }else{
                                    response = apiResponse;
                        }
                        return response;
            }

            /**
             * Same check as checkResponse, with the outcome wrapped in a Single so it can join an
             * Rx chain; T must again be an ApiResponse at run time.
             */
            public <T> Single<T> toResponseObservable(T apiResponse, String apiName) {
                        Single<T> observable;
                        // Errors are not thrown here but handed to Single.c. The cast runs before the
                        // null check below, so that check only sees non-null values.
                        if(((ApiResponse)apiResponse).hasError()){
                                    observable = Single.error(toThrowable((ApiResponse) apiResponse));
                        }else{
                                    Objects.requireNonNull(apiResponse, "item is null");
                                    // Single.just emits this same instance to every subscriber.
                                    observable =  Single.just(apiResponse);
                        }
                        return observable;
            }
}
