/*
 * Forwards a permission request result to EasyPermissions, which routes it to the given receiver
 * objects, and logs a NullPointerException from that call at info level instead of letting it
 * propagate.
 */
package com.tellenix.util;

import androidx.annotation.NonNull;

import android.util.Log;

import pub.devrel.easypermissions.EasyPermissions;

public class PermissionUtil {
    public static void onPermissionResult(int requestCode, @NonNull String[] permissions,
                                          @NonNull int[] grantResults, @NonNull Object... objects) {
        try{
            EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, objects);
        }catch(NullPointerException e){
            Log.i("permissionUtil", ":可忽略的异常" + "NullPointerException" + e);
        }
    }
}
