package app.core;

/** Stand-in for the ByteDance AppLog SDK's user-profile value (app.core.ProfileInfo); it holds nothing. */
public class ProfileInfo {
}
