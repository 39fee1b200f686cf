/*
 * Coordinates one splash screen. The constructor queues a 3000 ms timeout, and the ad SDK's load
 * and render callbacks either show the ad or move on to the target activity. Each of these paths
 * ends in openTargetActivity, except a load failure that has a callback, which only hands it an
 * error code. openTargetActivity hides the container, starts targetActivity and finishes the host
 * activity. The resolved flag, shared with the timeout, stops the timeout from acting once loading
 * fails or rendering reports back.
 */
package app.ads;

import android.app.Activity;
import android.content.Intent;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.MainThread;

import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.ralvifen.SplashActivity;

/**
 * Loads and shows the splash ad, then opens the target activity when the ad closes, fails or times out.
 */
public class SplashAdController implements TTAdNative.CSJSplashAdListener, WeakHandler.MessageListener {

    /**
     * Read from SplashActivity.targetClass when the instance is created. If it is null,
     * openTargetActivity only hides the container, and the host activity stays open.
     */
    public Class targetActivity = SplashActivity.targetClass;
    private Activity activity;
    private ViewGroup container;
    private AdCallback callback;

    /**
     * Set when loading fails or rendering succeeds or fails. Once it is true, the timeout no longer opens
     * the target activity.
     */
    private boolean resolved;

    private final WeakHandler timeoutHandler = new WeakHandler(this);
    private static final int MSG_TIMEOUT = 1;
    private static final int SPLASH_DELAY_MS = 3000;
    private long startTime= 0L;

    public SplashAdController(Activity activity, ViewGroup container,
                              AdCallback callback) {
        this.activity = activity;
        this.container = container;
        this.callback = callback;
        startTime = System.currentTimeMillis();
        // If only onSplashLoadSuccess runs and rendering never reports back, resolved stays false,
        // so this timeout still opens the target after 3000 ms.
        timeoutHandler.sendEmptyMessageDelayed(MSG_TIMEOUT, SPLASH_DELAY_MS);
    }

    public static void skipAfterAd(SplashAdController controller) {
        controller.openTargetActivity();
    }

    private void openTargetActivity() {
        container.setVisibility(View.GONE);
        if (targetActivity == null) return;
        Intent intent = new Intent(activity, targetActivity);
        activity.startActivity(intent);
        activity.finish();
    }

    @Override
    public void onMessage(Message msg) {
        if (msg.what == MSG_TIMEOUT) {
            if (!resolved) {
                openTargetActivity();
            }
        }
    }

    @Override
    @MainThread
    public void onSplashLoadFail(CSJAdError error) {
        resolved = true;
        if (callback != null) {
            // With a callback, this class hands over the error code 2 and does not navigate.
            // Because resolved is already true, the timeout will not navigate either.
            callback.onError(2);
        } else {
            openTargetActivity();
        }
    }

    @Override
    public void onSplashLoadSuccess(CSJSplashAd ad) {
        if (ad == null) return;
        // The ad is shown in the child found by the resource name splash_container, not in the
        // container itself.
        ViewGroup splashContainer = container.findViewById(ResourceUtils.getResId("id", "splash_container"));
        ad.showSplashView(splashContainer);
    }

    @Override
    @MainThread
    public void onSplashRenderFail(CSJSplashAd ad, CSJAdError error) {
        resolved = true;
        openTargetActivity();
    }

    @Override
    @MainThread
    public void onSplashRenderSuccess(CSJSplashAd ad) {
        resolved = true;
        // With the timeout removed, only the ad's close event, through skipAfterAd, moves on from
        // here.
        timeoutHandler.removeCallbacksAndMessages(null);
        if (ad == null) return;

        ad.setSplashAdListener(new CSJSplashAd.SplashAdListener() {
            @Override
            public void onSplashAdShow(CSJSplashAd csjSplashAd) {
            }

            @Override
            public void onSplashAdClick(CSJSplashAd csjSplashAd) {
            }

            @Override
            public void onSplashAdClose(CSJSplashAd csjSplashAd, int i) {
                skipAfterAd(SplashAdController.this);
            }
        });

        if (ad.getInteractionType() == 4) {
            ad.setDownloadListener(new TTAppDownloadListener() {
                public boolean active = false;

                @Override
                public void onDownloadActive(long l, long l1, String s, String s1) {
                    if (!active) {
                        active = true;
                    }
                }

                @Override
                public void onDownloadPaused(long l, long l1, String s, String s1){}

                @Override
                public void onDownloadFailed(long l, long l1, String s, String s1){}

                @Override
                public void onDownloadFinished(long l, String s, String s1){}

                @Override
                public void onInstalled(String s, String s1){}

                @Override
                public void onIdle(){}
            });
        }
    }
}
