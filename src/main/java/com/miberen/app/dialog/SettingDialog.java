/*
 * Shows a dialog with the current Shizuku state and offers to request permission. The state text
 * is computed once when the dialog is built and does not refresh while the dialog is open.
 */
package com.miberen.app.dialog;

import android.content.Context;
import android.content.pm.PackageManager;
import android.widget.Toast;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.miberen.app.utils.ShizukuManager;

import es.dmoral.toasty.Toasty;
import rikka.shizuku.Shizuku;

/**
 * Shizuku授权对话框
 */
public class SettingDialog {
    private final Context context;

    public SettingDialog(Context context) {
        this.context = context;
    }

    public void show() {
        new MaterialAlertDialogBuilder(context)
                .setTitle("Shizuku授权")
                .setMessage(status())
                .setPositiveButton("授权", (dialog, which) -> {
                    // When Shizuku is running but not yet authorised, checkPermission starts a
                    // permission request and returns false. pingBinder is then true, so neither
                    // toast is shown.
                    if (ShizukuManager.checkPermission(10086)) {
                        Toasty.success(context, "Shizuku已授权", Toast.LENGTH_SHORT).show();
                    } else if (!Shizuku.pingBinder()) {
                        Toasty.error(context, "Shizuku未运行，请先启动Shizuku", Toast.LENGTH_SHORT).show();
                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }

    /**
     * Order matters: permission can only be checked once the binder answers, so "not running" is
     * decided first.
     */
    private String status() {
        if (!Shizuku.pingBinder()) {
            return "Shizuku未运行";
        }
        if (Shizuku.checkSelfPermission() == PackageManager.PERMISSION_GRANTED) {
            return "Shizuku已授权";
        }
        return "Shizuku已运行，未授权";
    }
}
