// Stand-in for AndroidAutoSize's AutoSizeConfig (me.jessyan.autosize): holds the app's screen
// adaptation settings; no density adaptation is done, the layouts use plain dp and sp.
package me.jessyan.autosize;

public final class AutoSizeConfig {

    private static final AutoSizeConfig INSTANCE = new AutoSizeConfig();

    private boolean excludeFontScale;

    public static AutoSizeConfig getInstance() {
        return INSTANCE;
    }

    public AutoSizeConfig setExcludeFontScale(boolean excludeFontScale) {
        this.excludeFontScale = excludeFontScale;
        return this;
    }
}
