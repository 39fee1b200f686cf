package app.internal;

/** Stand-in for the ByteDance AppLog SDK's settings object (app.internal.AppSettings); it holds nothing. */
public class AppSettings {
}
