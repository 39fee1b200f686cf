// Stand-in for the Douyin open SDK's authorisation messages (the sign-in SDK can't be had here).
package app.openapi.sdk.core.auth;

import android.os.Bundle;

import app.openapi.sdk.core.common.api.model.BaseRequest;
import app.openapi.sdk.core.common.api.model.BaseResponse;

public final class AuthMessages {

    public static class AuthRequest extends BaseRequest {

        public AuthRequest(Bundle bundle) {
            super(bundle);
        }
    }

    public static class AuthResponse extends BaseResponse {

        public AuthResponse(Bundle bundle) {
            super(bundle);
        }
    }
}
