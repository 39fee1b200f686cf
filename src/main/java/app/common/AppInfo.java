/*
 * Hard-coded build metadata exposed as static getters: a fixed debug flag, package name, version
 * name and code, an empty channel, and an RSA public key string. Only the app name is read at run
 * time, from the package manager's label for the given context.
 */
package app.common;

import android.content.Context;

/**
 * 描述: 打包的 AppInfo
 */
public final class AppInfo {

    /**
     * 是否为 Debug 版本
     */
    public static boolean isDebug() {
        // Fixed at false, so any branch gated on this flag never runs.
        return false;
    }

    /**
     * 获取包名
     */
    public static String getPackageName() {
        return "com.cd.jisuanqi";
    }

    /**
     * 获取版本名
     */
    public static String getVersionName() {
        return "20251228.1";
    }

    /**
     * 获取版本号
     */
    public static int getVersionCode() {
        return 20251228;
    }

    /**
     * 获取渠道
     */
    public static String getChannel() {
        return "";
    }

    /**
     * 获取应用名
     */
    public static String getAppName(Context context) {
        return context.getPackageManager().getApplicationLabel(context.getApplicationInfo()).toString();
    }

    /**
     * RSA 公钥
     */
    public static final String publicKey = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDmX/eFv9+6nMCNyn35Z7IxSiWlFvtfTxuiJbwc3nOAuM7fBdtBFbY7G8IjaW2aJ4K0hHvuGrzSJjq+QZnHFriTFTRVNhk4dhGYq+C0BgIB/IoEArm/THi92Ww9vc6EbFkxSOWtBp/gB+TAwlYh0C/hZFM64IzFiPTPsIqLS9TovQIDAQAB";
}
