/*
 * Compile-time build constants: a debug switch, application id, version code and name, build type
 * and channel. As static final primitives and strings, they are inlined into the code that uses
 * them.
 */
package app.ads.config;

public final class AppConfig {

    public static final boolean DEBUG_ENABLED = false;

    /**
     * 包名
     */
    public static final String APP_ID = "com.cd.jisuanqi";

    /**
     * 版本号
     */
    public static final int VERSION_CODE = 20251228;

    /**
     * 版本名
     */
    public static final String VERSION_NAME = "20251228.1";

    /**
     * 构建类型
     */
    public static final String BUILD_TYPE = "release";

    /**
     * 渠道
     */
    public static final String FLAVOR = "myapp";
}
