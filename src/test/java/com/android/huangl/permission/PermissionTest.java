/*
 * Checks under Robolectric that Permission sends each outcome to the PermissionResult registered
 * under its request code, for requests made from an activity and from a fragment. Each code is
 * answered only once, and unknown codes are ignored. A permission that is already granted is
 * answered right away, without waiting for a result call.
 */
package com.android.huangl.permission;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PermissionTest {
    private final List<String> calls = new ArrayList<>();

    private PermissionResult recorder(String name) {
        return new PermissionResult() {
            @Override public void result(int requestCode) { calls.add(name + " result " + requestCode); }
            @Override public void faild(int requestCode) { calls.add(name + " faild " + requestCode); }
        };
    }

    @Test
    public void outcomesReachTheResultRegisteredUnderTheirCodeOnce() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Fragment fragment = new Fragment();
        activity.getSupportFragmentManager().beginTransaction().add(fragment, "f").commitNow();

        Permission.with(activity).addRequestCode(5).addPermissions(Manifest.permission.CAMERA).addInterface(recorder("camera")).submit();
        Permission.with(fragment).addRequestCode(6).addPermissions(Manifest.permission.CALL_PHONE).addInterface(recorder("phone")).submit();
        // The fragment's request goes through its host activity, so the last request the activity
        // saw has code 6.
        assertEquals(6, shadowOf(activity).getLastRequestedPermission().requestCode);

        Permission.onFaildRPermissionsResult(6);
        Permission.onRequestPermissionsResult(5);
        // A second result for 5 and a result for the unregistered 9 add nothing, so each
        // registered result is used once.
        Permission.onRequestPermissionsResult(5);
        Permission.onRequestPermissionsResult(9);
        assertEquals(List.of("phone faild 6", "camera result 5"), calls);

        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // With CAMERA already granted, submit reports success immediately.
        Permission.with(activity).addRequestCode(7).addPermissions(Manifest.permission.CAMERA).addInterface(recorder("granted")).submit();
        assertEquals("granted result 7", calls.get(2));
    }
}
