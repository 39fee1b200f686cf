/*
 * Lets an implementer report whether it is active. Unless the method is overridden, it always is.
 */
package app.ads.ui;

/**
 * 启用状态，接口
 */
public interface Enabled {

    /**
     * 是否启用
     */
    default boolean isEnabled() {
        return true;
    }
}
