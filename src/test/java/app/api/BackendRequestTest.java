/*
 * Drives the phone-login requests through EasyHttp against the in-process BackendServer. One test
 * sends an SMS code, is refused with a wrong code, logs in with the issued code, then fetches the
 * user with the saved token; the other fetches the user with no token. Every request uses one
 * shared Screen as both its lifecycle owner and its listener. A helper runs the main looper until
 * the callback has stored its result and the screen has seen the request end.
 */
package app.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.hjq.http.EasyConfig;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.hjq.http.listener.OnHttpListener;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import app.api.request.GetUserInfoRequest;
import app.api.request.PhoneLoginRequest;
import app.api.request.SendSmsCodeRequest;
import app.api.response.StatusResponse;
import app.api.response.TokenResponse;
import app.api.response.UserInfoResponse;
import app.sdk.base.http.model.ApiResultCallback;
import calcserver.BackendServer;
import com.ralvifen.calc.common.UserInfoConfig;
import okhttp3.Call;
import okhttp3.OkHttpClient;

/** Requests as the login screen and UserSyncHelper send them, through the request library to the backend replacement. */
@RunWith(RobolectricTestRunner.class)
public class BackendRequestTest {

    /**
     * One number is used for the whole flow, so the code the server issued for it can be looked up
     * again.
     */
    private static final String PHONE = "13800001234";

    /** The screen: owner of the requests and listener that shows and hides the wait dialog */
    private final Screen screen = new Screen();

    @Before
    public void setUp() {
        // The backend has to be up before the first request of each test.
        BackendServer.start();
        // Rebuilds the request library's configuration before every test; addParam adds deviceInfo
        // to each request it sends.
        EasyConfig.with(new OkHttpClient())
                .setServer(new ApiConfig())
                .setHandler(new ApiResultCallback(RuntimeEnvironment.getApplication()))
                .setRetryCount(1)
                .addParam("deviceInfo", "test")
                .into();
    }

    @Test
    public void smsCodeLoginGivesToken() {
        AtomicReference<StatusResponse> sent = new AtomicReference<>();
        // Sending for a code has to come first, because smsCodeFor has a code only after the
        // server has issued one.
        EasyHttp.post(screen).api(new SendSmsCodeRequest().setPhoneNumber(PHONE)).request(new HttpCallback<StatusResponse>(screen) {
            @Override
            public void onSucceed(StatusResponse result) {
                sent.set(result);
            }
        });
        assertEquals(200, await(sent).getCode());
        String code = BackendServer.smsCodeFor(PHONE);

        // Prefixing the issued code with x makes it wrong. The refusal still arrives through
        // onSucceed, as a response whose message reports the bad code.
        assertEquals("验证码错误", login(PHONE, "x" + code).getMsg());
        TokenResponse login = login(PHONE, code);
        assertEquals(200, login.getCode());
        // as LoginActivity.saveLoginState keeps it; the next request carries it
        UserInfoConfig.getInstance().setToken(login.getToken());
        UserInfoResponse info = userInfo();
        assertEquals(200, info.getCode().intValue());
        assertEquals(PHONE, info.getData().getUserName());
        // Four requests (send, wrong login, login and user info) each give one start and one end.
        // Each callback overrides onSucceed to keep its result, so no succeed entry reaches the
        // screen.
        assertEquals(List.of("start", "end", "start", "end", "start", "end", "start", "end"), screen.events);
    }

    @Test
    public void requestWithoutTokenIsRefused() {
        // The shared UserInfoConfig keeps a token across tests, so it is cleared here explicitly.
        UserInfoConfig.getInstance().setToken(null);
        UserInfoResponse info = userInfo();
        // The refusal comes back as a 401 response through onSucceed, not as a failure.
        assertEquals(401, info.getCode().intValue());
        assertEquals("登录已失效，请重新登录", info.getMsg());
        assertNull(info.getData());
    }

    /** As UserSyncHelper refreshes the user: getUserInfo with the token read when the request is built */
    private UserInfoResponse userInfo() {
        AtomicReference<UserInfoResponse> info = new AtomicReference<>();
        EasyHttp.post(screen).api(new GetUserInfoRequest()).request(new HttpCallback<UserInfoResponse>(screen) {
            @Override
            public void onSucceed(UserInfoResponse result) {
                info.set(result);
            }
        });
        return await(info);
    }

    /** As LoginActivity logs in: phoneLogin with the typed number and code */
    private TokenResponse login(String phone, String code) {
        AtomicReference<TokenResponse> token = new AtomicReference<>();
        EasyHttp.post(screen).api(new PhoneLoginRequest().setPhoneNumber(phone).setSmsCode(code))
                .request(new HttpCallback<TokenResponse>(screen) {
                    @Override
                    public void onSucceed(TokenResponse result) {
                        token.set(result);
                    }
                });
        return await(token);
    }

    /** Runs the main looper until the callback has its result and the screen heard the end */
    private <T> T await(AtomicReference<T> result) {
        // Gives up after at most 3000 rounds of about 10 ms, roughly 30 seconds. Results only show
        // up once the main looper has run what was posted to it.
        for (int i = 0; i < 3000 && (result.get() == null || !screen.idle()); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            sleep();
        }
        // Fails the test on timeout instead of returning null to the caller.
        assertNotNull(result.get());
        return result.get();
    }

    private static void sleep() {
        try {
            Thread.sleep(10);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Records the listener calls in order, so a test can check the sequence of request events.
     */
    private static final class Screen implements LifecycleOwner, OnHttpListener<Object> {
        final List<String> events = new ArrayList<>();
        private final LifecycleRegistry lifecycle = new LifecycleRegistry(this);

        Screen() {
            // The requests are bound to this owner; there is no activity to drive its lifecycle,
            // so it is put straight into RESUMED.
            lifecycle.setCurrentState(Lifecycle.State.RESUMED);
        }

        boolean idle() {
            // Idle when each start has its end: start, end, start has size 3 and is not idle. A
            // fail or succeed entry would also shift the count.
            return events.size() % 2 == 0;
        }

        @Override
        public Lifecycle getLifecycle() {
            return lifecycle;
        }

        @Override
        public void onStart(Call call) {
            events.add("start");
        }

        @Override
        public void onEnd(Call call) {
            events.add("end");
        }

        @Override
        public void onFail(Exception e) {
            events.add("fail " + e.getMessage());
        }

        @Override
        public void onSucceed(Object result) {
            events.add("succeed");
        }
    }
}
