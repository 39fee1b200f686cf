/*
 * Tests the settings tab of a logged-in user, each test with its own phone number so that
 * server-side state does not carry over between tests. The tests cover logging out, deleting the
 * account, picking an avatar from the device album, the daily sign-in and its refusal on a second
 * try, and that each settings row starts a screen or changes a setting. The avatar test registers
 * the Gallery provider under the MediaStore authority, so the album lists one PNG file that the
 * test writes to the cache directory. It also grants the storage permission by hand, and it passes
 * the album's result back to the settings activity itself, because Robolectric runs none of these
 * steps on its own.
 */
package com.ralvifen.calc.ui.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.cache.prefs.UserDataCache;
import com.ralvifen.calc.Finger;
import com.ralvifen.calc.R;
import com.ralvifen.calc.common.UserInfoConfig;
import com.ralvifen.calc.ui.fragment.SettingFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class SettingFragmentTest {

    @Before
    public void setUp() {
        Account.start();
    }

    @Test
    public void logOutClearsTheUser() {
        SettingFragment settings = Account.loginToSettings("13800002001");
        settings.getView().findViewById(R.id.uk).performClick();
        // Logging out takes effect locally at once, with no wait for the server.
        assertFalse(UserInfoConfig.getInstance().isLoginState());
        // Xd is hidden once no user is logged in.
        assertEquals(View.GONE, settings.getView().findViewById(R.id.Xd).getVisibility());
        assertEquals(LoginActivity.class.getName(),
                shadowOf(settings.getActivity()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void deleteAccount() {
        SettingFragment settings = Account.loginToSettings("13800002002");
        Finger.reach(settings.getView().findViewById(R.id.Xd));
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.D3)).setText("13800002002");
        dialog.findViewById(R.id.Nm).performClick();
        Account.waitFor(() -> "账号已注销".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(UserInfoConfig.getInstance().isLoginState());
        Intent next = shadowOf(settings.getActivity()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // The extra defaults to 0 here, so 1 shows that the login screen was told the account was
        // deleted.
        assertEquals(1, next.getIntExtra("unsubscribe", 0));
    }

    @Test
    public void pickedImageIsUploadedAndShown() throws Exception {
        File image = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(image)) {
            // An 8 × 8 image is enough to give the album a real, decodable file.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Robolectric.setupContentProvider(Gallery.class, MediaStore.AUTHORITY);
        // path is static, so the provider instance that Robolectric creates reads the file set
        // here.
        Gallery.path = image.getPath();

        SettingFragment settings = Account.loginToSettings("13800002003");
        // Tapping the avatar starts the album for a result.
        Finger.tap(settings.getView().findViewById(R.id.x6));
        ShadowActivity.IntentForResult request = shadowOf(settings.getActivity()).getNextStartedActivityForResult();
        ImageSelectActivity select = Robolectric.buildActivity(ImageSelectActivity.class, request.intent).setup().get();
        RecyclerView list = select.findViewById(R.id.td);
        // Lets the album start up and ask for its permission.
        Account.idle();
        // the album asks to read the pictures and lists them once allowed
        ShadowActivity.PermissionsRequest asked = shadowOf(select).getLastRequestedPermission();
        // READ_MEDIA_IMAGES is the permission for reading images on recent Android versions.
        assertArrayEquals(new String[]{"android.permission.READ_MEDIA_IMAGES"}, asked.requestedPermissions);
        // Nothing is listed before the permission is granted.
        assertEquals(0, list.getChildCount());
        shadowOf(select.getApplication()).grantPermissions(asked.requestedPermissions);
        // Robolectric does not call back after a permission request, so the grant and the callback
        // are both done here.
        select.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        Account.idle();
        ImageView tile = list.getChildAt(0).findViewById(R.id.F6);
        Account.waitFor(() -> tile.getDrawable() instanceof BitmapDrawable); // the tile shows the picture
        Finger.tap(tile);
        // H3 confirms the picked image and finishes the album with a result.
        Finger.tap(select.findViewById(R.id.H3));
        assertTrue(select.isFinishing());
        // Hands the album's result code and data to the settings activity, as the system would
        // when the album closes.
        shadowOf(settings.getActivity()).receiveResult(request.intent, shadowOf(select).getResultCode(), shadowOf(select).getResultIntent());

        ImageView avatar = settings.getView().findViewById(R.id.x6);
        // The avatar shows once the upload and load are done.
        Account.waitFor(() -> avatar.getDrawable() != null);
    }

    @Test
    public void signInAddsTheDaysPoints() {
        SettingFragment settings = Account.loginToSettings("13800002004");
        TextView sign = settings.getView().findViewById(R.id.Ok);
        assertEquals("签到领积分", sign.getText().toString());
        Finger.tap(sign);
        Account.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.rm) != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("+10", ((TextView) dialog.findViewById(R.id.rm)).getText().toString());
        // A new account starts at 0 points, so the first sign-in leaves 10.
        assertTrue(((TextView) dialog.findViewById(R.id.dk)).getText().toString().startsWith("当前拥有积分：10，"));
        Account.waitFor(() -> UserInfoConfig.getInstance().getPointsUserInfo().getPoints() == 10);
        // closing the dialog shows the sign-in list that the app fetched after the sign-in
        Account.waitFor(() -> UserInfoConfig.getInstance().getPoints().getIsComplete() == 1);
        dialog.findViewById(R.id.Ih).performClick();
        // After the dialog closes, the button shows the day as signed and is disabled.
        Account.waitFor(() -> "今日已签到".equals(sign.getText().toString()));
        assertFalse(sign.isEnabled());
    }

    @Test
    public void secondSignInTheSameDayIsRefused() {
        SettingFragment settings = Account.loginToSettings("13800002005");
        TextView sign = settings.getView().findViewById(R.id.Ok);
        // signed in today on another device while this screen still offers it
        Finger.tap(Account.loginToSettings("13800002005").getView().findViewById(R.id.Ok));
        Account.waitFor(() -> UserInfoConfig.getInstance().getPointsUserInfo().getPoints() == 10);
        assertTrue(sign.isEnabled());
        Finger.tap(sign);
        // The server refuses the second sign-in of the day, and its message is shown as a toast.
        Account.waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).contains("今日已签到，请明天再来"));
        // The refusal leaves the points at the 10 from the first sign-in.
        assertEquals(10, UserInfoConfig.getInstance().getPointsUserInfo().getPoints());
    }

    @Test
    public void everyRowAndTheDecimalPlacesAreReachedLoggedIn() {
        SettingFragment settings = Account.loginToSettings("13800002006");
        // Each of these rows must start a screen. The started intent is read from the
        // application's shadow.
        for (int id : new int[]{R.id.Sd, R.id.Rd, R.id.Yd, R.id.Pd, R.id.Td, R.id.Wd, R.id.Zd}) {
            Finger.reach(settings.getView().findViewById(id));
            assertNotNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        }
        Finger.reach(settings.getView().findViewById(R.id.ae));
        // The version row only shows a toast.
        assertEquals("当前版本", ShadowToast.getTextOfLatestToast());
        Finger.reach(settings.getView().findViewById(R.id.ue)); // the middle of 0 to 10 places
        // Reaching ue sets the decimal places to 5, the middle of 0 to 10, and the value is stored
        // in UserDataCache.
        assertEquals(5, UserDataCache.getInstance(settings.getContext()).getProgress());
    }

    /** The device's pictures as MediaStore answers for them */
    public static final class Gallery extends ContentProvider {
        /**
         * Set by the test before the album queries the provider.
         */
        static String path;

        @Override
        public boolean onCreate() {
            // Returning true tells the system that the provider loaded.
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            // The cursor takes the caller's projection, so the row below must have exactly as many
            // values as the projection has columns, or MatrixCursor.addRow throws. The row holds
            // the file path and an album name.
            MatrixCursor cursor = new MatrixCursor(projection);
            cursor.addRow(new Object[]{path, "Camera"});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            // Every URI reports the PNG type of the single test image.
            return "image/png";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // Nothing is inserted; null means no row was created.
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            // No rows are deleted.
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            // No rows are updated.
            return 0;
        }
    }
}
