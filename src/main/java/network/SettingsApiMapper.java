/*
 * Adapts account-settings results for several Rx stages, with the stage picked by caseId. Response
 * stages call handleResponse with the api tag. Error stages wrap mapError of a Throwable in
 * Single.error. Unlike the other mappers, an unlisted caseId here expects an ApiResponse.
 */
package network;

import com.velrobex.yunocalendar.revamp.data.remote.RemoteDataSource;
import com.velrobex.yunocalendar.revamp.data.remote.model.ApiResponse;
import com.velrobex.yunocalendar.revamp.data.remote.model.settings.GetAccountSettingsApiResponse;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Function;

public final class SettingsApiMapper implements Function {
    /**
     * It is set once, and it must match what the stage emits: a response for 0, 1, 3 or any
     * unlisted id, and a Throwable for 2, 4 or 5.
     */
    public final int caseId;
    public final RemoteDataSource repository;
    public final String api;

    /**
     * Cases 0, 1, 3 and any unlisted caseId expect a response for handleResponse with api. Cases
     * 2, 4 and 5 expect a Throwable, whose mapped error Single.c wraps.
     */
    @Override
    public final Object apply(Object obj) {
        switch (caseId) {
            case 0:
                return repository.handleResponse((ApiResponse) obj, api);
            case 1:
                return repository.handleResponse((ApiResponse) obj, api);
            case 2:
                return Single.error(repository.mapError((Throwable) obj));
            case 3:
                // The typed overload receives a GetAccountSettingsApiResponse, e.g. when caseId is
                // 3.
                return repository.handleResponse((GetAccountSettingsApiResponse) obj, api);
            case 4:
                return Single.error(repository.mapError((Throwable) obj));
            case 5:
                return Single.error(repository.mapError((Throwable) obj));
            default:
                // With caseId 9, obj is cast to ApiResponse, so passing a Throwable here fails the
                // cast.
                return repository.handleResponse((ApiResponse) obj, api);
        }
    }

    public SettingsApiMapper(RemoteDataSource repository, String api, int caseId) {
        this.caseId = caseId;
        this.repository = repository;
        this.api = api;
    }
}
