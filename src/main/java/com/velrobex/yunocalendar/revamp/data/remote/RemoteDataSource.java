/*
 * Wraps each ApiService account call in two mappers: flatMap hands the reply to one mapper, and
 * onErrorResumeNext hands any failure, of the call itself or of that first mapper, to a second
 * instance of the same mapper class. Each mapper gets this data source, the call's name and a
 * number, and the two numbers of a call always differ. handleResponse checks a reply and mapError
 * translates a failure. downloadCalendarData works outside these chains, as a blocking OkHttp
 * request that writes straight to a file.
 */
package com.velrobex.yunocalendar.revamp.data.remote;

import android.content.Context;

import com.velrobex.colombiacalendar.R;
import com.velrobex.yunocalendar.revamp.data.remote.model.ApiResponse;
import com.velrobex.yunocalendar.revamp.data.remote.model.AuthenticationThrowable;
import com.velrobex.yunocalendar.revamp.data.remote.model.NetworkConnectionException;
import com.velrobex.yunocalendar.revamp.data.remote.model.YunoCalendarThrowable;
import com.velrobex.yunocalendar.revamp.data.remote.model.account.DeleteAccountRequest;
import com.velrobex.yunocalendar.revamp.data.remote.model.emailverification.SendVerificationEmailRequest;
import com.velrobex.yunocalendar.revamp.data.remote.model.emailverification.VerifyEmailPinRequest;
import com.velrobex.yunocalendar.revamp.data.remote.model.exception.AuthorisationException;
import com.velrobex.yunocalendar.revamp.data.remote.model.exception.MyApiException;
import com.velrobex.yunocalendar.revamp.data.remote.model.password.RequestResetPasswordRequest;
import com.velrobex.yunocalendar.revamp.data.remote.model.password.ResetPasswordRequest;
import com.velrobex.yunocalendar.revamp.data.remote.model.password.UpdatePasswordRequest;
import com.velrobex.yunocalendar.revamp.data.remote.model.referral.ApplyReferralCodeApiResponse;
import com.velrobex.yunocalendar.revamp.data.remote.model.referral.ApplyReferralCodeRequest;
import com.velrobex.yunocalendar.revamp.data.remote.model.register.RegisterRequest;
import com.velrobex.yunocalendar.revamp.data.remote.model.settings.GetAccountSettingsApiResponse;
import com.velrobex.yunocalendar.revamp.data.remote.model.settings.GetAccountSettingsRequest;
import com.velrobex.yunocalendar.revamp.data.remote.model.settings.StoreAccountSettingsRequest;
import com.velrobex.yunocalendar.revamp.data.remote.model.user.GetUserProfileApiResponse;
import com.velrobex.yunocalendar.revamp.data.remote.model.user.GetUserProfileRequest;
import com.velrobex.yunocalendar.revamp.data.remote.model.user.UpdateUserProfileRequest;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import io.reactivex.rxjava3.core.Single;
import network.ApiResultMapper;
import network.ReferralApiMapper;
import network.ServerSettings;
import network.SettingsApiMapper;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The account calls of ApiService as Singles whose replies are checked (an envelope with an error
 * fails the Single) and whose errors become the readable throwables the screens show; and the
 * download of a calendar data archive from the backend.
 */
public class RemoteDataSource {

    /**
     * Public; mapError reads the error title from it and downloadCalendarData gets the base URL
     * with it.
     */
    public final Context context;
    /**
     * Source of the Singles that each account method below chains its two mappers onto.
     */
    public final ApiService apiService;
    /**
     * Built once from the same context; handleResponse turns replies into Singles with it, and
     * mapError passes it the throwables it does not recognise.
     */
    private final ApiErrorConverter errorConverter;

    /**
     * Makes no request; the converter is created here so that handleResponse and mapError share
     * one instance.
     */
    public RemoteDataSource(Context context, ApiService apiService) {
        this.context = context;
        this.apiService = apiService;
        this.errorConverter = new ApiErrorConverter(context);
    }

    /**
     * register, sendVerificationEmail, getUserProfile, updateUserProfile and deleteAccount use
     * ApiResultMapper, with separate instances for the success path and the error path.
     */
    public Single<ApiResponse<?>> register(RegisterRequest request) {
        return apiService.register(request).flatMap(new ApiResultMapper(this, "register", 0))
                .onErrorResumeNext(new ApiResultMapper(this, "register", 1));
    }

    public Single<ApiResponse<?>> sendVerificationEmail(SendVerificationEmailRequest request) {
        return apiService.sendVerificationEmail(request).flatMap(new ApiResultMapper(this, "sendVerificationEmail", 4))
                .onErrorResumeNext(new ApiResultMapper(this, "sendVerificationEmail", 2));
    }

    /**
     * The service method is observeUserProfile, and the Single is typed as
     * GetUserProfileApiResponse instead of a plain ApiResponse.
     */
    public Single<GetUserProfileApiResponse> getUserProfile(GetUserProfileRequest request) {
        return apiService.observeUserProfile(request).flatMap(new ApiResultMapper(this, "getUserProfile", 5))
                .onErrorResumeNext(new ApiResultMapper(this, "getUserProfile", 3));
    }

    public Single<ApiResponse<?>> updateUserProfile(UpdateUserProfileRequest request) {
        return apiService.updateUserProfile(request).flatMap(new ApiResultMapper(this, "updateUserProfile", 0))
                .onErrorResumeNext(new ApiResultMapper(this, "updateUserProfile", 1));
    }

    public Single<ApiResponse<?>> deleteAccount(DeleteAccountRequest request) {
        return apiService.deleteAccount(request).flatMap(new ApiResultMapper(this, "deleteAccount", 0))
                .onErrorResumeNext(new ApiResultMapper(this, "deleteAccount", 1));
    }

    /**
     * verifyEmailPin, requestResetPassword, resetPassword and applyReferralCode go through
     * ReferralApiMapper instead.
     */
    public Single<ApiResponse<?>> verifyEmailPin(VerifyEmailPinRequest request) {
        return apiService.verifyEmailPin(request).flatMap(new ReferralApiMapper(this, "verifyEmailPin", 2))
                .onErrorResumeNext(new ReferralApiMapper(this, "verifyEmailPin", 0));
    }

    public Single<ApiResponse<?>> requestResetPassword(RequestResetPasswordRequest request) {
        return apiService.requestResetPassword(request).flatMap(new ReferralApiMapper(this, "requestResetPassword", 3))
                .onErrorResumeNext(new ReferralApiMapper(this, "requestResetPassword", 1));
    }

    public Single<ApiResponse<?>> resetPassword(ResetPasswordRequest request) {
        return apiService.resetPassword(request).flatMap(new ReferralApiMapper(this, "resetPassword", 4))
                .onErrorResumeNext(new ReferralApiMapper(this, "resetPassword", 5));
    }

    /**
     * Keeps the typed reply, so the caller can read the profile from it.
     */
    public Single<ApplyReferralCodeApiResponse> applyReferralCode(ApplyReferralCodeRequest request) {
        return apiService.applyReferralCode(request).flatMap(new ReferralApiMapper(this, "applyReferralCode", 6))
                .onErrorResumeNext(new ReferralApiMapper(this, "applyReferralCode", 7));
    }

    /**
     * storeAccountSettings, updatePassword and getAccountSettings use SettingsApiMapper.
     */
    public Single<ApiResponse<?>> storeAccountSettings(StoreAccountSettingsRequest request) {
        return apiService.storeAccountSettings(request).flatMap(new SettingsApiMapper(this, "storeAccountSettings", 0))
                .onErrorResumeNext(new SettingsApiMapper(this, "storeAccountSettings", 2));
    }

    public Single<ApiResponse<?>> updatePassword(UpdatePasswordRequest request) {
        return apiService.updatePassword(request).flatMap(new SettingsApiMapper(this, "updatePassword", 1))
                .onErrorResumeNext(new SettingsApiMapper(this, "updatePassword", 4));
    }

    /**
     * Reads through observeAccountSettings; callers must accept a reply without data.
     */
    public Single<GetAccountSettingsApiResponse> getAccountSettings(GetAccountSettingsRequest request) {
        return apiService.observeAccountSettings(request).flatMap(new SettingsApiMapper(this, "getAccountSettings", 3))
                .onErrorResumeNext(new SettingsApiMapper(this, "getAccountSettings", 5));
    }

    /**
     * The reply as a Single, or a failed Single when its envelope reports an error.
     */
    public <T extends ApiResponse<?>> Single<T> handleResponse(T response, String api) {
        // The name is written into the reply object itself before conversion, so it is set even
        // when the converter turns the reply into a failed Single.
        response.setApiName(api);
        // The converter also receives the name, and its Single is returned as it is.
        return errorConverter.toResponseObservable(response, api);
    }

    /**
     * The throwable of a failed call as the screens show it: the server's message with the error
     * title, a login error, or the no-connection message.
     */
    public Throwable mapError(Throwable throwable) {
        // The title is looked up on every call, even when the IOException or fallback branch does
        // not use it.
        String title = context.getString(R.string.error_title);
        // The checks run in this order and the first match wins; the login error keeps only the
        // message, with no error code.
        if (throwable instanceof AuthorisationException) {
            return new AuthenticationThrowable(title, throwable.getMessage());
        } else if (throwable instanceof MyApiException) {
            // Only this branch carries the server's error code into YunoCalendarThrowable.
            return new YunoCalendarThrowable(((MyApiException) throwable).getErrorCode(), title, throwable.getMessage());
        } else if (throwable instanceof MyClientRequestException) {
            // Same throwable type as above, but without an error code.
            return new YunoCalendarThrowable(title, throwable.getMessage());
        } else if (throwable instanceof IOException) {
            return new NetworkConnectionException(context);
        }
        // Everything else, such as a RuntimeException, is left to the converter.
        return errorConverter.convertThrowable(throwable);
    }

    /**
     * Saves the calendar data archive of the version (a zip) into destinationFile.
     */
    public void downloadCalendarData(String version, File destinationFile, String accessToken) throws IOException {
        // The path is appended to the base URL with no separator added: for version v3 the request
        // asks for the base URL followed by calendar-data/v3_android.zip.
        Request.Builder request = new Request.Builder()
                .url(ServerSettings.getApiBaseUrl(context) + "calendar-data/" + version + "_android.zip");
        // A null or empty token sends the request with no Authorization header at all, not with an
        // empty bearer value.
        if (accessToken != null && !accessToken.isEmpty()) {
            request.header("Authorization", "Bearer " + accessToken);
        }
        // execute() blocks the calling thread until the reply arrives, so this must run off the
        // Android main thread; try-with-resources closes the response on every exit.
        try (Response response = new OkHttpClient().newCall(request.build()).execute()) {
            // Any status outside 200 to 299, e.g. 404 for an unknown version, throws before the
            // file is opened, so an existing file stays untouched.
            if (!response.isSuccessful()) {
                throw new IOException("Calendar data " + version + " not downloaded: HTTP " + response.code());
            }
            // FileOutputStream replaces any existing content of destinationFile; the parent
            // directory must already exist.
            try (FileOutputStream out = new FileOutputStream(destinationFile)) {
                // bytes() reads the whole body into memory, and it is then written in one call.
                out.write(response.body().bytes());
            }
        }
    }
}
