package app.util;

import android.app.Activity;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.text.TextUtils;

import app.config.IconCatalog;

import java.io.IOException;

/**
 * Plays the key and result sounds kept under assets/. A key press vibrates while the vibration
 * switch (IconCatalog.vibrationOn) is on, and its sound plays while the sound switch
 * (IconCatalog.soundOn) is on; an empty name only vibrates.
 */
public class SoundPlayer {

    public static void play(Activity activity, String assetName) {
        if (activity == null) {
            return;
        }
        if (IconCatalog.vibrationOn) {
            Vibrator vibrator = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
            if (vibrator != null) {
                if (Build.VERSION.SDK_INT >= 26) {
                    vibrator.vibrate(VibrationEffect.createOneShot(30, VibrationEffect.DEFAULT_AMPLITUDE));
                } else {
                    vibrator.vibrate(30);
                }
            }
        }
        if (!IconCatalog.soundOn || TextUtils.isEmpty(assetName)) {
            return;
        }
        try (AssetFileDescriptor fd = activity.getAssets().openFd(assetName)) {
            play(fd);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static void playKeyFeedback(Activity activity, String assetName) {
        play(activity, assetName);
    }

    /**
     * Starts the sound and returns; the player releases itself when the sound ends.
     */
    public static void play(AssetFileDescriptor fd) {
        MediaPlayer player = new MediaPlayer();
        try {
            player.setDataSource(fd.getFileDescriptor(), fd.getStartOffset(), fd.getLength());
            player.setOnCompletionListener(MediaPlayer::release);
            player.prepare();
            player.start();
        } catch (IOException | RuntimeException e) {
            player.release();
            e.printStackTrace();
        }
    }
}
