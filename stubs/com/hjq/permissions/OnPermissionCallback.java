// Stand-in for the permission library's callback (com.hjq.permissions.OnPermissionCallback):
// onGranted gets the granted permissions and whether all were granted; onDenied gets the refused
// ones and whether Android will no longer ask for them (does nothing unless overridden).
package com.hjq.permissions;

import androidx.annotation.NonNull;

import java.util.List;

public interface OnPermissionCallback {

    void onGranted(@NonNull List<String> permissions, boolean allGranted);

    default void onDenied(@NonNull List<String> permissions, boolean doNotAskAgain) {
    }
}
