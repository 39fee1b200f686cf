/*
 * Tests the phone login screen against the backend prepared by Account.start. A code that the
 * server issued logs the user in, and the settings tab then shows the user's nickname and level. A
 * changed code leaves the user logged out and shows the server's message as a toast. With the
 * agreement box unticked, each of four buttons first shows the privacy agreement and carries on
 * once it is accepted. An empty phone number keeps the login button off.
 */
package com.ralvifen.calc.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Dialog;
import android.widget.EditText;
import android.widget.TextView;

import calcserver.BackendServer;
import com.ralvifen.calc.Finger;
import com.ralvifen.calc.R;
import com.ralvifen.calc.common.UserInfoConfig;
import com.ralvifen.calc.ui.fragment.SettingFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    @Before
    public void setUp() {
        Account.start();
    }

    @Test
    public void issuedCodeLogsInAndSettingsShowTheUser() {
        SettingFragment settings = Account.loginToSettings(Account.PHONE);
        TextView name = settings.getView().findViewById(R.id.Hk);
        // The settings tab shows the nickname that the login stored.
        assertEquals(UserInfoConfig.getInstance().getNickName(), name.getText().toString());
        assertEquals(Account.PHONE, UserInfoConfig.getInstance().getUserName());
        // A newly logged-in account is shown as an ordinary user.
        assertEquals("普通用户", ((TextView) settings.getView().findViewById(R.id.tk)).getText().toString());
    }

    @Test
    public void wrongCodeShowsServerMessage() {
        LoginActivity login = Account.loginScreen();
        Account.typeIssuedCode(login);
        EditText code = login.findViewById(R.id.Lc);
        // Putting x before the issued code makes the code wrong while keeping the issued digits.
        code.setText("x" + code.getText());
        Finger.tap(login.findViewById(R.id.sk));
        // The toast text comes from the server's reply, not from a message in the app.
        Account.waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(UserInfoConfig.getInstance().isLoginState());
    }

    @Test
    public void eachLoginButtonWithTheBoxUntickedAsksForTheAgreementThenGoesOn() {
        for (int button : new int[]{R.id.s2, R.id.sk, R.id.l9, R.id.S8}) {
            // Each button gets a new login screen, so the agreement box starts unticked every
            // time.
            LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
            ((EditText) login.findViewById(R.id.Pc)).setText(Account.PHONE);
            ((EditText) login.findViewById(R.id.Lc)).setText("000000");
            Finger.tap(login.findViewById(button));
            Dialog agreement = ShadowDialog.getLatestDialog();
            CharSequence text = ((TextView) agreement.findViewById(R.id.Nl)).getText();
            // Characters 5 to 10 of the dialog text are the policy title.
            assertEquals("隐私保护政策", text.subSequence(5, 11).toString());
            // yi accepts the agreement, after which the button's action goes ahead.
            Finger.tap(agreement.findViewById(R.id.yi));
            assertFalse(agreement.isShowing());
        }
        // 获取验证码 asked for a code and 登录 sent the typed one
        Account.waitFor(() -> BackendServer.smsCodeFor(Account.PHONE) != null);
        Account.waitFor(() -> ShadowToast.showedToast("验证码错误"));
    }

    @Test
    public void emptyPhoneKeepsLoginButtonOff() {
        LoginActivity login = Account.loginScreen();
        ((EditText) login.findViewById(R.id.Pc)).setText("");
        ((EditText) login.findViewById(R.id.Lc)).setText("123456");
        // The button stays disabled while the phone field is empty, even with a code filled in.
        assertFalse(login.findViewById(R.id.sk).isEnabled());
    }
}
