package app.core.privacy;

/** Stand-in for the ByteDance AppLog SDK's privacy check type (app.core.privacy.PrivacyChecker): an empty type, as the app only passes it on. */
public interface PrivacyChecker {
}
