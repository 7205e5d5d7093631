/*
 * Binds the generic ApiResponse wrapper to GetAllDiscoverApiResponseData as its payload type and
 * adds no other members.
 */
package com.velrobex.yunocalendar.revamp.data.remote.model.discover;

import com.velrobex.yunocalendar.revamp.data.remote.model.ApiResponse;

public final class GetAllDiscoverApiResponse extends ApiResponse<GetAllDiscoverApiResponseData> {
    public static final int $stable = 0;
}
