/*
 * Adapts RemoteDataSource results for several Rx stages, with the stage picked by caseId. Success
 * stages pass the response and the api tag to handleResponse. Error stages turn a Throwable into
 * Single.error of mapError. The caller must pair each caseId with the value type its stage
 * receives.
 */
package network;

import com.velrobex.yunocalendar.revamp.data.remote.RemoteDataSource;
import com.velrobex.yunocalendar.revamp.data.remote.model.ApiResponse;
import com.velrobex.yunocalendar.revamp.data.remote.model.referral.ApplyReferralCodeApiResponse;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Function;

public final class ReferralApiMapper implements Function {
    /**
     * It is fixed at construction, and a single instance always takes the same branch.
     */
    public final int caseId;
    public final RemoteDataSource repository;
    public final String api;

    /**
     * Cases 2, 3, 4 and 6 expect a response for handleResponse with api. Cases 0, 1, 5 and any
     * other caseId expect a Throwable, and its mapped error is wrapped by Single.c.
     */
    @Override
    public final Object apply(Object obj) {
        // Example: caseId 6 with an ApplyReferralCodeApiResponse calls the typed handleResponse,
        // while caseId 0 with an IOException yields Single.error(mapError(it)).
        switch (caseId) {
            case 0:
                return Single.error(repository.mapError((Throwable) obj));
            case 1:
                return Single.error(repository.mapError((Throwable) obj));
            case 2:
                return repository.handleResponse((ApiResponse) obj, api);
            case 3:
                return repository.handleResponse((ApiResponse) obj, api);
            case 4:
                return repository.handleResponse((ApiResponse) obj, api);
            case 5:
                return Single.error(repository.mapError((Throwable) obj));
            case 6:
                return repository.handleResponse((ApplyReferralCodeApiResponse) obj, api);
            default:
                // Unlisted ids are treated as errors, so obj must be a Throwable or the cast
                // fails.
                return Single.error(repository.mapError((Throwable) obj));
        }
    }

    public ReferralApiMapper(RemoteDataSource repository, String api, int caseId) {
        this.caseId = caseId;
        this.repository = repository;
        this.api = api;
    }
}
