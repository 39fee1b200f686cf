/*
 * Parses a Bundle into an OpenRecord request or response chosen by the operation code, checks its
 * fields and forwards it to the matching callback method. True means the callback received it.
 */
package app.openapi.handler;

import android.os.Bundle;

import com.bytedance.sdk.open.douyin.model.OpenRecord;

import app.openapi.sdk.core.common.api.dispatch.DispatchCallback;
import app.openapi.sdk.core.common.api.dispatch.RequestDispatcher;
import app.openapi.sdk.core.common.api.model.BaseResponse;

public class OpenRecordHandler implements RequestDispatcher {

	@Override
	public boolean dispatch(int operation, Bundle bundle, DispatchCallback callback) {
		if (bundle == null || callback == null) {
			return false;
		}

		// 7 carries an OpenRecord request, 8 its response
		if (operation == 7) {
			OpenRecord.Request request = new OpenRecord.Request(bundle);
			// An invalid request is dropped and never reaches the callback.
			if (request.checkArgs()) {
				callback.onRequest(request);
				return true;
			} else {
				return false;
			}
		} else if (operation == 8) {
			BaseResponse response = new OpenRecord.Response(bundle);
			if (response.checkArgs()) {
				callback.onResponse(response);
				return true;
			}
		}

		// A response failing checkArgs lands here too, the same as an unknown code such as 9.
		return false;
	}
}
