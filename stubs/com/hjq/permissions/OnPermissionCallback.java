/*
 * Stand-in for XXPermissions' callback (XXPermissions is published only outside the registries
 * reached here).
 */
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {
    void onGranted(List<String> permissions, boolean allGranted);

    default void onDenied(List<String> permissions, boolean doNotAskAgain) {
    }
}
