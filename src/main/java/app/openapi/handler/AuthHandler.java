/*
 * Turns an incoming Bundle into an auth request or response, validates it and passes it to the
 * callback. The returned boolean reports whether the operation was handled.
 */
package app.openapi.handler;

import android.os.Bundle;

import app.openapi.sdk.core.auth.AuthMessages;
import app.openapi.sdk.core.common.api.dispatch.DispatchCallback;
import app.openapi.sdk.core.common.api.dispatch.RequestDispatcher;
import app.openapi.sdk.core.common.api.model.BaseRequest;
import app.openapi.sdk.core.common.api.model.BaseResponse;

public class AuthHandler implements RequestDispatcher {
	@Override
	public boolean dispatch(int operation, Bundle bundle, DispatchCallback callback) {
		// Without a bundle there is nothing to parse, and without a callback there is nobody to
		// notify.
		if (bundle == null || callback == null) {
			return false;
		}
		// 5 carries a request, 6 its response
		if (operation == 5) {
			BaseRequest request = new AuthMessages.AuthRequest(bundle);
			if (request.checkArgs()) {
				callback.onRequest(request);
				return true;
			} else {
				return false;
			}
		} else if (operation == 6) {
			BaseResponse reply = new AuthMessages.AuthResponse(bundle);
			if (reply.checkArgs()) {
				callback.onResponse(reply);
				return true;
			}
		}
		// Unknown operation codes, and responses that fail checkArgs, end here as unhandled.
		return false;
	}
}
