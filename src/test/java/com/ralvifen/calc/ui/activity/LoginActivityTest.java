package com.ralvifen.calc.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.EditText;
import android.widget.TextView;

import com.ralvifen.calc.R;
import com.ralvifen.calc.common.UserInfoConfig;
import com.ralvifen.calc.ui.fragment.SettingFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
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
        assertEquals(UserInfoConfig.getInstance().getNickName(), name.getText().toString());
        assertEquals(Account.PHONE, UserInfoConfig.getInstance().getUserName());
        assertEquals("普通用户", ((TextView) settings.getView().findViewById(R.id.tk)).getText().toString());
    }

    @Test
    public void wrongCodeShowsServerMessage() {
        LoginActivity login = Account.loginScreen();
        Account.typeIssuedCode(login);
        EditText code = login.findViewById(R.id.Lc);
        code.setText("x" + code.getText());
        login.findViewById(R.id.sk).performClick();
        Account.waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(UserInfoConfig.getInstance().isLoginState());
    }

    @Test
    public void emptyPhoneKeepsLoginButtonOff() {
        LoginActivity login = Account.loginScreen();
        ((EditText) login.findViewById(R.id.Pc)).setText("");
        ((EditText) login.findViewById(R.id.Lc)).setText("123456");
        assertFalse(login.findViewById(R.id.sk).isEnabled());
    }
}
