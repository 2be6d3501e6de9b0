package com.android.huangl.permission;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import java.util.HashMap;
import java.util.Map;

/**
 * Builds a permission request for a Fragment or Activity, and routes the outcome that the Activity
 * receives back to the PermissionResult registered under the same request code.
 */
public class Permission {
    private static final Map<Integer, PermissionResult> RESULTS = new HashMap<>();

    private final Object object;
    private int requestCode;
    private String[] permissions = new String[0];
    private PermissionResult permissionResult;

    private Permission(Object object) {
        this.object = object;
    }

    public static Permission with(Activity activity) {
        return new Permission(activity);
    }

    public static Permission with(Fragment fragment) {
        return new Permission(fragment);
    }

    public Permission addRequestCode(int requestCode) {
        this.requestCode = requestCode;
        return this;
    }

    public Permission addPermissions(String... permissions) {
        this.permissions = permissions;
        return this;
    }

    public Permission addInterface(PermissionResult permissionResult) {
        this.permissionResult = permissionResult;
        return this;
    }

    public void submit() {
        RESULTS.put(requestCode, permissionResult);
        PermissionUtil.requestPermissions(object, permissionResult, requestCode, permissions);
    }

    /** All permissions asked under requestCode were granted. */
    public static void onRequestPermissionsResult(int requestCode) {
        PermissionResult result = RESULTS.remove(requestCode);
        if (result != null) result.result(requestCode);
    }

    /** At least one permission asked under requestCode was denied. */
    public static void onFaildRPermissionsResult(int requestCode) {
        PermissionResult result = RESULTS.remove(requestCode);
        if (result != null) result.faild(requestCode);
    }
}
