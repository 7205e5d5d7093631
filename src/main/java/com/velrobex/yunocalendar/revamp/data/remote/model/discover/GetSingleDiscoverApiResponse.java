/*
 * Binds the generic ApiResponse wrapper to a single Discovery as its payload type and declares
 * nothing beyond the $stable constant.
 */
package com.velrobex.yunocalendar.revamp.data.remote.model.discover;

import com.velrobex.yunocalendar.revamp.data.remote.model.ApiResponse;
import com.velrobex.yunocalendar.revamp.data.remote.model.Discovery;

public final class GetSingleDiscoverApiResponse extends ApiResponse<Discovery> {
    public static final int $stable = 0;
}
