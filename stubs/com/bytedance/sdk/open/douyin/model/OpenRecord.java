// Stand-in for the Douyin open SDK's OpenRecord messages (the SDK can't be had here).
package com.bytedance.sdk.open.douyin.model;

import android.os.Bundle;

import app.openapi.sdk.core.common.api.model.BaseRequest;
import app.openapi.sdk.core.common.api.model.BaseResponse;

public final class OpenRecord {

    public static class Request extends BaseRequest {

        public Request(Bundle bundle) {
            super(bundle);
        }
    }

    public static class Response extends BaseResponse {

        public Response(Bundle bundle) {
            super(bundle);
        }
    }
}
