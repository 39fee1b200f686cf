/*
 * Shared helpers for the account tests. start configures the toast and the request library against
 * the in-process BackendServer and clears any stored user. The login helpers open LoginActivity,
 * tick the agreement, type a phone number, request a code, then read and type the code the server
 * issued. loginToSettings chains these steps, waits for the login screen to start HomeActivity,
 * launches it and returns the resumed settings fragment. waitFor runs the main looper with short
 * sleeps until a condition holds, and earnPoints edits the running server's users by reflection.
 */
package com.ralvifen.calc.ui.activity;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import app.ads.ToastUtils;
import app.api.ApiConfig;
import app.sdk.base.http.model.ApiResultCallback;
import calcserver.BackendServer;
import com.hjq.http.EasyConfig;
import com.ralvifen.calc.Finger;
import okhttp3.OkHttpClient;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.ralvifen.calc.R;
import com.ralvifen.calc.common.UserInfoConfig;
import com.ralvifen.calc.ui.fragment.SettingFragment;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

/** The account tests' way in: the app's SDK set-up against the backend replacement, and the login screen. */
final class Account {

    /**
     * The default number typed by loginScreen; earnPoints needs the same number to find that user.
     */
    static final String PHONE = "13800001234";

    private Account() {
    }

    /** As MyApplication.initSdk sets up the toast and the request library; no user logged in */
    static void start() {
        BackendServer.start();
        ToastUtils.init(RuntimeEnvironment.getApplication());
        EasyConfig.with(new OkHttpClient())
                .setServer(new ApiConfig())
                .setHandler(new ApiResultCallback(RuntimeEnvironment.getApplication()))
                .setRetryCount(1)
                .addParam("deviceInfo", "test")
                .into();
        // Clears the stored user, so each test starts with no token even if an earlier test logged
        // in.
        UserInfoConfig.getInstance().clearAll();
    }

    static LoginActivity loginScreen() {
        return loginScreen(PHONE);
    }

    static LoginActivity loginScreen(String phone) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        Finger.tap(login.findViewById(R.id.F5)); // the agreement
        ((EditText) login.findViewById(R.id.Pc)).setText(phone);
        return login;
    }

    /** Sends for a code and types the one the server issued */
    static void typeIssuedCode(LoginActivity login) {
        // Reads the number back from the field, so the code is looked up for whatever loginScreen
        // typed.
        String phone = ((EditText) login.findViewById(R.id.Pc)).getText().toString();
        Finger.tap(login.findViewById(R.id.s2));
        // smsCodeFor returns null until the server has issued a code for that number.
        waitFor(() -> BackendServer.smsCodeFor(phone) != null);
        ((EditText) login.findViewById(R.id.Lc)).setText(BackendServer.smsCodeFor(phone));
    }

    /** Logs in with the issued code and follows the login screen to the home screen's settings tab */
    static SettingFragment loginToSettings(String phone) {
        LoginActivity login = loginScreen(phone);
        typeIssuedCode(login);
        Finger.tap(login.findViewById(R.id.sk));
        // peek leaves the intent in place for the next line to take; the wait ends only once the
        // first started intent targets HomeActivity.
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null
                && HomeActivity.class.getName().equals(shadowOf(login).peekNextStartedActivity().getComponent().getClassName()));
        return settings(shadowOf(login).getNextStartedActivity());
    }

    static SettingFragment settings(Intent intent) {
        // Passes on the intent the login screen started, so HomeActivity gets whatever login put
        // in it.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, intent).setup().get();
        BottomNavigationView tabs = home.findViewById(R.id.z1);
        // Index 3 is the fourth menu item, the settings tab; selecting it by item id goes through
        // the bar's own selection handling.
        tabs.setSelectedItemId(tabs.getMenu().getItem(3).getItemId());
        idle();
        // Only a resumed SettingFragment counts, because other tabs' fragments may still be added
        // but not resumed.
        for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof SettingFragment && fragment.isResumed()) {
                return (SettingFragment) fragment;
            }
        }
        throw new AssertionError("no settings tab");
    }

    /** Points the user earned earlier (the backend replacement keeps them in memory) */
    static void earnPoints(String phone, int points) throws ReflectiveOperationException {
        // running is a static field holding the current server; users maps to user objects that
        // have a phone field and an int points field.
        java.lang.reflect.Field running = BackendServer.class.getDeclaredField("running");
        running.setAccessible(true);
        Object server = running.get(null);
        java.lang.reflect.Field users = server.getClass().getDeclaredField("users");
        users.setAccessible(true);
        for (Object user : ((java.util.Map<?, ?>) users.get(server)).values()) {
            java.lang.reflect.Field userPhone = user.getClass().getDeclaredField("phone");
            userPhone.setAccessible(true);
            // Each user with that phone gets the points added to what they already hold; a phone
            // with no user changes nothing.
            if (phone.equals(userPhone.get(user))) {
                java.lang.reflect.Field userPoints = user.getClass().getDeclaredField("points");
                userPoints.setAccessible(true);
                userPoints.setInt(user, userPoints.getInt(user) + points);
            }
        }
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds (requests answer on okhttp's threads) */
    static void waitFor(BooleanSupplier condition) {
        // Gives up after at most 3000 rounds of about 10 ms, roughly 30 seconds.
        for (int i = 0; i < 3000 && !condition.getAsBoolean(); i++) {
            idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // One more idle runs what the last answer posted; the check after it fails the test if the
        // time ran out.
        idle();
        assertTrue(condition.getAsBoolean());
    }
}
