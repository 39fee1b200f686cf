// Stand-in for the Douyin open SDK's response model (the sign-in SDK can't be had here): an error code from the
// Bundle; this stand-in never signs anyone in, so a response without a code counts as cancelled (-2).
package app.openapi.sdk.core.common.api.model;

import android.os.Bundle;

public abstract class BaseResponse {

    public final int errorCode;

    protected BaseResponse(Bundle bundle) {
        errorCode = bundle.getInt("errorCode", -2);
    }

    public boolean checkArgs() {
        return true;
    }
}
