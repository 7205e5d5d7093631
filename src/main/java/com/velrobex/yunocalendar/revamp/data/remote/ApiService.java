/*
 * Declares the remote operations the calendar data layer can ask for: login state, the request
 * header and body, notes and birthdays, airports, discovery content, the user profile, settings
 * and the account lifecycle from registration to deletion. Two calling styles sit side by side,
 * and some operations exist in both, such as reading a profile or storing account settings. Only
 * some continuation methods declare the checked IOException, AuthorisationException or
 * MyApiException that Java callers must catch; the Single methods declare none, so their checked
 * failures can only arrive through the Single.
 */
package com.velrobex.yunocalendar.revamp.data.remote;

import android.location.Location;

import com.velrobex.yunocalendar.revamp.data.remote.model.Airport;
import com.velrobex.yunocalendar.revamp.data.remote.model.ApiHeader;
import com.velrobex.yunocalendar.revamp.data.remote.model.ApiRequestBody;
import com.velrobex.yunocalendar.revamp.data.remote.model.ApiResponse;
import com.velrobex.yunocalendar.revamp.data.remote.model.Discovery;
import com.velrobex.yunocalendar.revamp.data.remote.model.account.DeleteAccountRequest;
import com.velrobex.yunocalendar.revamp.data.remote.model.discover.GetAllDiscoverApiResponseData;
import com.velrobex.yunocalendar.revamp.data.remote.model.emailverification.SendVerificationEmailRequest;
import com.velrobex.yunocalendar.revamp.data.remote.model.emailverification.VerifyEmailPinRequest;
import com.velrobex.yunocalendar.revamp.data.remote.model.exception.AuthorisationException;
import com.velrobex.yunocalendar.revamp.data.remote.model.exception.MyApiException;
import com.velrobex.yunocalendar.revamp.data.remote.model.login.EmailPasswordLoginRequest;
import com.velrobex.yunocalendar.revamp.data.remote.model.login.LoginApiResponse;
import com.velrobex.yunocalendar.revamp.data.remote.model.login.ThirdPartyLoginRequest;
import com.velrobex.yunocalendar.revamp.data.remote.model.logout.LogoutRequest;
import com.velrobex.yunocalendar.revamp.data.remote.model.note.GetUserAccountNoteAndBirthdayApiResponseData;
import com.velrobex.yunocalendar.revamp.data.remote.model.note.SetBirthdayApiRequestData;
import com.velrobex.yunocalendar.revamp.data.remote.model.note.SetUserAccountNoteAndBirthdayApiResponseData;
import com.velrobex.yunocalendar.revamp.data.remote.model.note.SetUserAccountNoteApiRequestData;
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

import java.io.IOException;
import java.util.List;

import io.reactivex.rxjava3.core.Single;

import kotlin.coroutines.Continuation;

/**
 * Remote calls for the calendar account. Methods ending in a Continuation deliver their result
 * through it, typed by the continuation's parameter; the others return a Single of the response.
 */
public interface ApiService {

            /**
             * The Boolean arrives through the continuation; the returned Object follows Kotlin's
             * suspend convention, holding either the value itself or a marker that it will come
             * later through the continuation.
             */
            Object isLoggedIn(Continuation<? super Boolean> continuation);

            /**
             * Plain accessor with no continuation or Single; the ApiHeader it returns holds the
             * Bearer form of its token.
             */
            ApiHeader getApiHeader();

            /**
             * Also a plain accessor, giving the request body object without any remote call in the
             * signature.
             */
            ApiRequestBody getRequestBody();

            /**
             * Delivers an ApiResponse wrapping the notes-and-birthdays data, and declares all
             * three checked exceptions, so Java callers must handle each.
             */
            Object getAccountNoteAndBirthday(long startTimestamp,
                                                                      long endTimestamp,
                                                                      String langCode,
                                                                      long clientTimestamp,
                                                                      Continuation<? super ApiResponse<GetUserAccountNoteAndBirthdayApiResponseData>> continuation) throws IOException, AuthorisationException, MyApiException;

            /**
             * Same request type as fetchUserProfile, but the result comes back as a Single instead of
             * through a continuation.
             */
            Single<GetUserProfileApiResponse> observeUserProfile(GetUserProfileRequest request);

            /**
             * Both airport calls deliver a List of Airport and declare IOException and
             * AuthorisationException but not MyApiException.
             */
            Object searchAirports(String query, Continuation<? super List<Airport>> continuation) throws IOException, AuthorisationException;

            /**
             * Takes an Android Location instead of a text query.
             */
            Object getNearbyAirports(Location location, Continuation<? super List<Airport>> continuation) throws IOException, AuthorisationException;

            /**
             * Answers with a Boolean for the given type and country code.
             */
            Object isDiscoverySaved(int type, String countryCode, Continuation<? super Boolean> continuation) throws IOException, AuthorisationException, MyApiException;

            /**
             * Delivers a single Discovery for the type, in the given language code.
             */
            Object getDiscovery(int type,
                                                         String languageCode,
                                                         Continuation<? super Discovery> continuation) throws IOException, AuthorisationException, MyApiException;

            /**
             * Countries travel as one String, not a list, and the result is the bare
             * GetAllDiscoverApiResponseData rather than an ApiResponse wrapper.
             */
            Object getAllDiscoverData(String countries,
                                                               String languageCode,
                                                               Continuation<? super GetAllDiscoverApiResponseData> continuation) throws IOException, AuthorisationException, MyApiException;

            /**
             * Continuation counterpart of observeUserProfile, taking the same request type; it
             * declares no checked exceptions.
             */
            Object fetchUserProfile(GetUserProfileRequest request,
                                                             Continuation<? super GetUserProfileApiResponse> continuation);

            /**
             * Settings are read through a Single, while saving also has a continuation form in
             * saveAccountSettings.
             */
            Single<GetAccountSettingsApiResponse> observeAccountSettings(GetAccountSettingsRequest getAccountSettingsRequest);

            /**
             * The parameter is named getAccountSettingsRequest but its type is
             * StoreAccountSettingsRequest, the same type storeAccountSettings takes; the result is
             * an ApiResponse with no typed payload.
             */
            Object saveAccountSettings(StoreAccountSettingsRequest getAccountSettingsRequest,
                                                                Continuation<? super ApiResponse<?>> continuation);

            /**
             * Takes separate note and birthday request objects plus a language code and client
             * timestamp, and returns the combined set response through the continuation.
             */
            Object saveAccountNoteAndBirthday(SetUserAccountNoteApiRequestData setUserAccountNoteApiRequestData,
                                                                           SetBirthdayApiRequestData setBirthdayApiRequestData,
                                                                           String langCode,
                                                                           long clientTimestamp,
                                                                           Continuation<? super ApiResponse<SetUserAccountNoteAndBirthdayApiResponseData>> continuation) throws IOException, AuthorisationException, MyApiException;

            /**
             * Same parameters, result type and declared exceptions as saveAccountNoteAndBirthday;
             * the two signatures differ only in name.
             */
            Object saveAccountNoteAndBirthdayAsync(SetUserAccountNoteApiRequestData setUserAccountNoteApiRequestData,
                                                                                SetBirthdayApiRequestData setBirthdayApiRequestData,
                                                                                String langCode,
                                                                                long clientTimestamp,
                                                                                Continuation<? super ApiResponse<SetUserAccountNoteAndBirthdayApiResponseData>> continuation) throws IOException, AuthorisationException, MyApiException;

            /**
             * Email and third-party login share the LoginApiResponse result and declare no checked
             * exceptions.
             */
            Object loginWithEmail(EmailPasswordLoginRequest loginRequest,
                                                           Continuation<? super LoginApiResponse> continuation);

            Object loginWithThirdParty(ThirdPartyLoginRequest loginRequest,
                                                                Continuation<? super LoginApiResponse> continuation);

            /**
             * Takes a RegisterRequest despite the parameter name loginRequest, and yields an
             * ApiResponse with no typed payload.
             */
            Single<ApiResponse<?>> register(RegisterRequest loginRequest);

            /**
             * Sending the verification email and checking its PIN are separate calls, each
             * answering with an untyped ApiResponse.
             */
            Single<ApiResponse<?>> sendVerificationEmail(SendVerificationEmailRequest verificationEmailRequest);

            Single<ApiResponse<?>> verifyEmailPin(VerifyEmailPinRequest verifyEmailPinRequest);

            Single<ApiResponse<?>> updateUserProfile(UpdateUserProfileRequest updateUserProfileRequest);

            /**
             * Besides the profile and settings reads, the only Single here with a dedicated
             * response type.
             */
            Single<ApplyReferralCodeApiResponse> applyReferralCode(ApplyReferralCodeRequest applyReferralCodeRequest);

            /**
             * Unlike the other account calls, logout reports through a continuation rather than a
             * Single.
             */
            Object logout(LogoutRequest logoutRequest, Continuation<? super ApiResponse<?>> continuation);

            /**
             * Updating, resetting and requesting a reset of the password are three separate
             * operations, each with its own request type.
             */
            Single<ApiResponse<?>> updatePassword(UpdatePasswordRequest updatePasswordRequest);

            Single<ApiResponse<?>> resetPassword(ResetPasswordRequest resetPasswordRequest);

            /**
             * Single form of storing settings; saveAccountSettings takes the same request type
             * through a continuation.
             */
            Single<ApiResponse<?>> storeAccountSettings(StoreAccountSettingsRequest getAccountSettingsRequest);

            Single<ApiResponse<?>> requestResetPassword(RequestResetPasswordRequest requestResetPasswordRequest);

            /**
             * Deletes the logged-in account with all it stores.
             */
            Single<ApiResponse<?>> deleteAccount(DeleteAccountRequest deleteAccountRequest);
}
