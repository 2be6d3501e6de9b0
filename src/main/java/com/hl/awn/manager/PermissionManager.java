/*
 * Wraps the Permission library for fragments and activities. The short overloads fill in request
 * code 100 and delegate to the full ones. The full ones configure a request with that code, the
 * permission names and a PermissionResult that forwards result and faild to the caller's
 * PermissionCall, then submit it. hasPermissions only checks permissions already held and requests
 * nothing.
 */
package com.hl.awn.manager;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.android.huangl.permission.Permission;
import com.android.huangl.permission.PermissionResult;

public class PermissionManager {

    public static PermissionManager instance;

    /**
     * 单例模式
     */
    public static PermissionManager getInstance() {
        if (instance == null) {
            synchronized (PermissionManager.class) {
                if (instance == null) {
                    instance = new PermissionManager();
                }
            }
        }
        return instance;
    }

    /**
     * 权限回调
     */
    public interface PermissionCall {
        /**
         * Both callbacks receive the request code that the library reports. Passing distinct codes
         * lets one PermissionCall tell several requests apart.
         */
        void result(int requestCode);

        void faild(int requestCode);
    }

    /**
     * 入口
     *
     * @param values           权限
     * @param permissionResult 成功失败回调
     */
    public void getPermission(Fragment fragment, PermissionCall permissionResult, String... values) {
        // 100 is the default request code. Use the overload that takes requestCode when callbacks
        // must be told apart.
        getPermission(fragment, 100, permissionResult, values);
    }

    public void getPermission(Activity activity, PermissionCall permissionResult, String... values) {
        getPermission(activity, 100, permissionResult, values);
    }

    /**
     * 入口
     *
     * @param requestCode      整型
     * @param permissionResult 成功失败回调
     * @param values           权限
     */
    public void getPermission(Fragment fragment, int requestCode, PermissionCall permissionResult, String... values) {
        // The anonymous PermissionResult only forwards calls, so permissionResult must be
        // non-null. Otherwise the first callback throws NullPointerException.
        Permission.with(fragment).addRequestCode(requestCode).addPermissions(values).addInterface(new PermissionResult() {

            @Override
            public void result(int requestCode) {
                permissionResult.result(requestCode);
            }

            @Override
            public void faild(int requestCode) {
                permissionResult.faild(requestCode);
            }
        }).submit();
    }

    public void getPermission(Activity activity, int requestCode, PermissionCall permissionResult, String... values) {
        // Same chain as the Fragment overload, built with the Activity instead.
        Permission.with(activity).addRequestCode(requestCode).addPermissions(values).addInterface(new PermissionResult() {

            @Override
            public void result(int requestCode) {
                permissionResult.result(requestCode);
            }

            @Override
            public void faild(int requestCode) {
                permissionResult.faild(requestCode);
            }
        }).submit();
    }

    /**
     * 判断权限集合，全部未被拒绝时返回true
     *
     * @param permissions 权限集合
     */
    public boolean hasPermissions(Context mContext, String[] permissions) {
        // Returns false at the first permission the check reports as denied. An empty array
        // returns true.
        for (String permission : permissions) {
            if (!hasPermission(mContext, permission)) {
                return false;
            }
        }
        return true;

    }

    /**
     * 权限未被拒绝时返回true
     */
    private static boolean hasPermission(Context mContexts, String permission) {
        // checkSelfPermission returns either PERMISSION_GRANTED or PERMISSION_DENIED, so
        // not-denied means granted.
        return ContextCompat.checkSelfPermission(mContexts, permission) !=
                PackageManager.PERMISSION_DENIED;
    }
}
