// Stand-in for the Douyin open SDK's message dispatcher interface (the sign-in SDK can't be had here): a handler
// turns an incoming Bundle of one operation into a request or response for the callback.
package app.openapi.sdk.core.common.api.dispatch;

import android.os.Bundle;

public interface RequestDispatcher {

    boolean dispatch(int operation, Bundle bundle, DispatchCallback callback);
}
