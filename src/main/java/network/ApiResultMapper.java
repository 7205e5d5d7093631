package network;

import com.velrobex.yunocalendar.revamp.data.remote.RemoteDataSource;
import com.velrobex.yunocalendar.revamp.data.remote.model.ApiResponse;
import com.velrobex.yunocalendar.revamp.data.remote.model.user.GetUserProfileApiResponse;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Function;

public final class ApiResultMapper implements Function {
    public final int caseId;
    public final RemoteDataSource repository;
    public final String api;

    /**
     * caseId picks how obj is read. Cases 0, 4 and 5 pass a response to handleResponse with api.
     * Cases 1, 2, 3 and any other value treat obj as a Throwable and wrap its mapped error with
     * Single.c.
     */
    @Override
    public final Object apply(Object obj) {
        // A caseId that does not match the runtime type of obj fails with ClassCastException.
        switch (caseId) {
            case 0:
                return repository.handleResponse((ApiResponse) obj, api);
            case 1:
                return Single.error(repository.mapError((Throwable) obj));
            case 2:
                return Single.error(repository.mapError((Throwable) obj));
            case 3:
                return Single.error(repository.mapError((Throwable) obj));
            case 4:
                return repository.handleResponse((ApiResponse) obj, api);
            case 5:
                return repository.handleResponse((GetUserProfileApiResponse) obj, api);
            default:
                return Single.error(repository.mapError((Throwable) obj));
        }
    }

    public ApiResultMapper(RemoteDataSource repository, String api, int caseId) {
        this.caseId = caseId;
        this.repository = repository;
        this.api = api;
    }
}
