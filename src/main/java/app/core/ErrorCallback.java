/*
 * Reports an error as a non-null message plus an optional throwable cause.
 */
package app.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface ErrorCallback {
    void onError(@NonNull String message, @Nullable Throwable throwable);
}
