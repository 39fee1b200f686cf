/*
 * Delivers a fetched id, callable from any thread, wrapped in an IdResult.
 */
package app.core;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface IdCallback {

    /**
     * Immutable holder whose id field is set only in the constructor and may be null.
     */
    public static final class IdResult {

        @Nullable
        public final String id;

        public IdResult(@Nullable String id) {
            this.id = id;
        }
    }

    @AnyThread
    void onIdFetched(@NonNull IdResult idResult);
}
