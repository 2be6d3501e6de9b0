/*
 * Runtime-permission helper that checks which of the given permissions are not yet granted, asks
 * the system only for those, and calls PermissionResult.result straight away when nothing needs
 * asking. The Activity or Fragment caller is first resolved to an Activity by getActivity so
 * grants can be checked. The requestCode travels unchanged to either the system request or the
 * callback.
 */
package com.android.huangl.permission;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;

public class PermissionUtil {


    /**
     * Runtime grants exist from API 23 (M). Below that, requestPermissions treats every permission
     * as already granted.
     */
    public static boolean isMarshmallowOrLater(){
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }


    /**
     * Keeps the input order. For example, {CAMERA, RECORD_AUDIO} with only CAMERA granted yields
     * [RECORD_AUDIO], and an empty array yields an empty list.
     */
    public static ArrayList<String> getDeniedPermissions(Activity activity, String[] permissions){
        ArrayList<String> deniedPermissions = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                deniedPermissions.add(permission);
            }
        }
        return deniedPermissions;
    }

    /**
     * Returns null for any other object type. A Fragment's host activity may itself be null when
     * the fragment is not attached.
     */
    public static Activity getActivity(Object object){
        if (object instanceof Fragment)
            return ((Fragment) object).getActivity();
        if (object instanceof Activity)
            return ((Activity) object);
        return null;
    }

    public static void requestPermissions(Object object, PermissionResult result, int requestCode, String[] permissions) {
        if (isMarshmallowOrLater()) {

            ArrayList<String> deniedPermissions = getDeniedPermissions(getActivity(object), permissions);
            // The system dialog runs only when something is missing. Its answer comes back through
            // the host activity's permission-result callback, because result is not called on this
            // branch.
            if (deniedPermissions.size() > 0) {
                if (object instanceof Activity) {
                    ActivityCompat.requestPermissions(((Activity) object), deniedPermissions.toArray(new String[deniedPermissions.size()]), requestCode);
                } else if (object instanceof Fragment) {
                    // A Fragment caller still requests through its host activity, so the outcome
                    // is delivered to that activity.
                    ActivityCompat.requestPermissions(((Fragment) object).getActivity(), deniedPermissions.toArray(new String[deniedPermissions.size()]), requestCode);
                }
            } else {
                result.result(requestCode);
            }
        } else {
            result.result(requestCode);
        }
    }
}
