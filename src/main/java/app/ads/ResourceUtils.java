package app.ads;

import android.app.Application;

import app.util.ActivityStack;

/**
 * Looks up the app's resources by name (ActivityStack holds the application once initSdk ran).
 */
public class ResourceUtils {

    /** The id of resource name of type type, or 0 when there is none. */
    public static int getResId(String type, String name) {
        Application application = ActivityStack.getInstance().getApplication();
        if (application == null) {
            return 0;
        }
        return application.getResources().getIdentifier(name, type, application.getPackageName());
    }
}
