/*
 * Checks that MessageShower's default showText puts its text in a toast and drops blank text, with
 * the toast library set up as the app sets it up.
 */
package app.ads.ui;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.ads.ToastUtils;

/** The screens' showText path (MessageShower) onto the toast that MyApplication.initSdk sets up. */
@RunWith(RobolectricTestRunner.class)
public class MessageShowerToastTest {

    @Test
    public void showsTextAndSwallowsBlankText() {
        ToastUtils.init(RuntimeEnvironment.getApplication());
        ToastUtils.setInterceptor(new ToastUtils.Interceptor());
        // An empty anonymous subclass keeps the default showText unchanged.
        MessageShower shower = new MessageShower() {
        };

        shower.showText("已清空记录");
        assertEquals("已清空记录", ShadowToast.getTextOfLatestToast());

        shower.showText(" ");
        // The count stays at one, so the single-space text produced no toast.
        assertEquals(1, ShadowToast.shownToastCount());
    }
}
