/*
 * Runs cp and rm inside a Shizuku remote process, reached through reflection, and reports success
 * as a zero exit code.
 */
package com.miberen.app.utils;

import android.util.Log;

import java.lang.reflect.Method;

import rikka.shizuku.Shizuku;
import rikka.shizuku.ShizukuRemoteProcess;

public class ShizukuFileUtil {

    public static boolean copy(String src, String dst) {
        return exec("cp", src, dst);
    }

    public static boolean remove(String path) {
        // With -f, a missing file is not an error and still exits 0.
        return exec("rm", "-f", path);
    }

    /**
     * 在 Shizuku 远程进程中执行命令，退出码为 0 即成功
     */
    private static boolean exec(String... cmd) {
        try {
            // Shizuku 13 的 newProcess 不公开
            Method newProcess = Shizuku.class.getDeclaredMethod("newProcess", String[].class, String[].class, String.class);
            newProcess.setAccessible(true);
            // It is a static method, so the receiver is null. Environment and working directory
            // are passed as null.
            ShizukuRemoteProcess process = (ShizukuRemoteProcess) newProcess.invoke(null, cmd, null, null);
            // waitFor blocks the calling thread until the command exits.
            return process.waitFor() == 0;
        } catch (Exception e) {
            Log.e("ShizukuFileUtil", "执行失败: " + e.getMessage());
            return false;
        }
    }
}
