// Stand-in for the Douyin open SDK's dispatch callback (the sign-in SDK can't be had here).
package app.openapi.sdk.core.common.api.dispatch;

import app.openapi.sdk.core.common.api.model.BaseRequest;
import app.openapi.sdk.core.common.api.model.BaseResponse;

public interface DispatchCallback {

    void onRequest(BaseRequest request);

    void onResponse(BaseResponse response);
}
