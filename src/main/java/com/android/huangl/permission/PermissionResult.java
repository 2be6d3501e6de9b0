/*
 * Callback contract for a permission request, keyed by the request code passed in.
 */
package com.android.huangl.permission;

public interface PermissionResult {

   void result(int requestCode);
   void faild(int requestCode);
}
