/*
 * Listener for an ad's lifecycle: shown, reward outcome, continuation and error code.
 */
package app.ads;

public interface AdListener {
    void onShow();
    void reward(boolean rewardResult, int i, String verifyMsg);
    void goNext(boolean goLast);
    void onError(int code);
}
