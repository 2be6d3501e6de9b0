package com.android.huangl.permission;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PermissionUtilTest {
    private final List<Integer> results = new ArrayList<>();
    private final PermissionResult result = new PermissionResult() {
        @Override public void result(int requestCode) { results.add(requestCode); }
        @Override public void faild(int requestCode) { results.add(-requestCode); }
    };

    @Test
    public void grantedPermissionsAnswerAtOnceAndDeniedOnesAreRequested() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        String[] both = {Manifest.permission.CALL_PHONE, Manifest.permission.CAMERA};
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);

        PermissionUtil.requestPermissions(activity, result, 7, both);
        assertEquals(0, results.size());
        assertEquals(7, shadowOf(activity).getLastRequestedPermission().requestCode);
        assertEquals(Manifest.permission.CAMERA, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        assertEquals(1, shadowOf(activity).getLastRequestedPermission().requestedPermissions.length);

        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        PermissionUtil.requestPermissions(activity, result, 8, both);
        assertEquals(List.of(8), results);
        assertNull(PermissionUtil.getActivity("not a screen"));
    }
}
