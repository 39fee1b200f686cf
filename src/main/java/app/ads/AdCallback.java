/*
 * Callback contract: goNext continues the flow, onError reports a code such as CODE_FAILURE.
 */
package app.ads;

public interface AdCallback {
    void goNext();
    int CODE_SUCCESS = 1;
    int CODE_FAILURE = 2;
    void onError(int code);
}
