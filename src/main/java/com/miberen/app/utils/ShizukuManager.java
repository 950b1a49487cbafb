/*
 * Checks Shizuku availability and permission, requesting permission when needed, and forwards file
 * copies to ShizukuFileUtil.
 */
package com.miberen.app.utils;

import android.content.pm.PackageManager;

import rikka.shizuku.Shizuku;

public class ShizukuManager {

    /**
     * Shizuku 未运行返回 false；已授权返回 true；否则按请求码申请授权并返回 false
     */
    public static boolean checkPermission(int requestCode) {
        if (!Shizuku.pingBinder()) {
            return false;
        }
        if (Shizuku.checkSelfPermission() == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        // The request is asynchronous, and the user's answer comes later through Shizuku, so false
        // is returned for now.
        Shizuku.requestPermission(requestCode);
        return false;
    }

    /**
     * 通过 Shizuku 复制文件，返回是否成功
     */
    public static boolean copyFile(String src, String dst) {
        return ShizukuFileUtil.copy(src, dst);
    }
}
