package app.internal;

/**
 * Stand-in for the ByteDance AppLog SDK's config store (app.internal.ConfigStore), a return type of
 * AppLogDelegate; it is not the ad module's app.ads.ConfigStore (URLs and reward dates).
 */
public class ConfigStore {
}
