// Stand-in for the Douyin open SDK's request model (the sign-in SDK can't be had here): the Bundle it came in.
package app.openapi.sdk.core.common.api.model;

import android.os.Bundle;

public abstract class BaseRequest {

    protected final Bundle bundle;

    protected BaseRequest(Bundle bundle) {
        this.bundle = bundle;
    }

    public boolean checkArgs() {
        return bundle != null;
    }
}
