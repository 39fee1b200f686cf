/*
 * Supplies an access key and a secret key, either of which may be null.
 */
package app.core;

import androidx.annotation.Nullable;

public interface CredentialProvider {
    @Nullable
    String getAccessKey();

    @Nullable
    String getSecretKey();
}
