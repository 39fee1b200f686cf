/*
 * Holds a token, read back as nullable and written as a non-null string.
 */
package app.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface TokenProvider {
    @Nullable
    String getToken();

    void setToken(@NonNull String token);
}
