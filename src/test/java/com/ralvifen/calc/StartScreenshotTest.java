/*
 * Runs the app from its manifest launcher under Robolectric, with native graphics and a 360 by 640
 * dp screen. It accepts the privacy dialog and follows each activity's next started intent until
 * none is left, checking that the last activity is HomeActivity. It then checks that start-up
 * configured the request library, that the bottom bar has four titled tabs, and that the home
 * screen handles a PlayEvent posted on the default EventBus. Finally it draws the window to a PNG
 * and prints the visible texts.
 */
package com.ralvifen.calc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.hjq.http.EasyConfig;
import com.ralvifen.calc.entity.PlayEvent;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import app.api.ApiConfig;
import app.config.IconCatalog;
import calcserver.BackendServer;

/**
 * The start: with the backend replacement running, launches the manifest's launcher, agrees to the
 * privacy policy, follows each started activity to the home screen, saves its picture to
 * target/screenshots/StartScreen.png and prints the texts it shows.
 * Run alone with: mvn -B test -Dtest=StartScreenshotTest
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartScreenshotTest {

    @Test
    public void launcherLeadsToHomeWithFourTabs() throws Exception {
        System.out.println("backend replacement at " + BackendServer.start());
        // Must run before the launch, so the app can install its own default bus.
        resetDefaultEventBus();
        // Taken before the launch, so a different instance afterwards shows that start-up
        // configured the library; it is null if nothing has configured it yet.
        EasyConfig before = installedRequestConfig();

        Context context = RuntimeEnvironment.getApplication();
        // Resolves the launcher the way the system would, limited to this app's package, so the
        // test follows the manifest rather than a fixed class.
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(context.getPackageName());
        ResolveInfo launcher = context.getPackageManager().resolveActivity(intent, 0);
        assertNotNull("no launcher activity in the manifest", launcher);
        // resolveActivity only returns the activity info; the class name is put on the intent so
        // start can load it.
        intent.setClassName(context, launcher.activityInfo.name);

        Activity activity = start(intent);
        AlertDialog consent = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull("no privacy agreement asked", consent);
        // Agreeing is what lets the launcher move on; idling then runs what the click posted.
        consent.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();

        // each screen hands over to the next one until the home screen stays
        for (Intent next; (next = shadowOf(activity).getNextStartedActivity()) != null; ) {
            activity = start(next);
        }
        assertEquals("com.ralvifen.calc.ui.activity.HomeActivity", activity.getClass().getName());

        EasyConfig after = installedRequestConfig();
        // Compares identity: before may be null, and any different instance means the library was
        // configured during start-up.
        assertNotSame("configApp did not configure the request library", before, after);
        assertTrue(after.getServer() instanceof ApiConfig);

        Menu tabs = ((BottomNavigationView) activity.findViewById(R.id.z1)).getMenu();
        assertEquals(4, tabs.size());
        String[] titles = {"计算器", "换算", "口算", "我的"};
        for (int i = 0; i < titles.length; i++) {
            assertEquals(titles[i], tabs.getItem(i).getTitle().toString());
        }

        // the home screen takes the calculators' PlayEvent on a background thread and clears the flag
        IconCatalog.voicePlaying = true;
        EventBus.getDefault().post(new PlayEvent("dengyu.mp3,"));
        // Waits up to 100 rounds of 20 ms, about two seconds, because the subscriber runs on a
        // background thread; the flag set just before is the only sign that it ran.
        for (int i = 0; i < 100 && IconCatalog.voicePlaying; i++) {
            Thread.sleep(20);
        }
        assertFalse("PlayEvent not taken by the home screen", IconCatalog.voicePlaying);

        View decor = activity.getWindow().getDecorView();
        // The decor view spans the whole window, so the picture covers the bars and the content at
        // their laid-out size.
        Bitmap picture = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(picture));
        File file = new File("target/screenshots/StartScreen.png");
        // Creates target/screenshots if it is missing, so opening the stream can succeed.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality of 100 has no effect; the assert catches a failed
            // encode.
            assertTrue(picture.compress(Bitmap.CompressFormat.PNG, 100, out));
        }
        System.out.println("screen " + activity.getClass().getSimpleName() + " saved to " + file.getAbsolutePath());
        List<String> texts = new ArrayList<>();
        collectTexts(decor, texts);
        System.out.println("texts on screen: " + texts);
    }

    private static Activity start(Intent intent) throws ClassNotFoundException {
        // Only the class name is taken from the intent, so one helper can start any activity in
        // the chain.
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        System.out.println("started " + cls.getName());
        // setup takes the activity through create, start and resume to visible, with the intent
        // attached.
        Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
        // Runs work posted during start-up, such as a dialog or the next startActivity.
        ShadowLooper.idleMainLooper();
        return activity;
    }

    /** Texts of the views that are on screen (not the pager's pages beside it). */
    private static void collectTexts(View view, List<String> texts) {
        // getGlobalVisibleRect is false for a view with no part on screen, which drops off-screen
        // pager pages together with their whole subtrees.
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) {
            return;
        }
        // Empty texts are skipped, so only texts that actually show are printed.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /** The request library's installed configuration, or null before any. */
    private static EasyConfig installedRequestConfig() {
        try {
            // Throws IllegalStateException when no configuration has been installed yet; that case
            // becomes null here.
            return EasyConfig.getInstance();
        } catch (IllegalStateException e) {
            return null;
        }
    }

    /** The app installs the default bus itself; an earlier test in this JVM may have made one. */
    private static void resetDefaultEventBus() throws ReflectiveOperationException {
        // defaultInstance is EventBus's private static field; clearing it lets the app install a
        // fresh default bus instead of failing on an existing one.
        Field field = EventBus.class.getDeclaredField("defaultInstance");
        field.setAccessible(true);
        field.set(null, null);
    }
}
