/*
 * Downloads a zip from a URL into the shared Download folder and unpacks it into a folder of the
 * same name. A modal progress dialog stays up until the result is known. Work runs on OkHttp's
 * callback thread. Progress updates and the final dismiss and toast are posted to the main thread
 * through handler. show() must be called before any callback, because callbacks use the
 * progressBar and dialog fields it sets.
 */
package com.miberen.app.download;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import es.dmoral.toasty.Toasty;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 下载对话框：下载压缩包到 Download 目录，并解压到同名文件夹
 */
public class DownloadDialog {
    /**
     * Fixed primary external storage path, and the zip and the unpacked folder both live directly
     * under it.
     */
    private static final String DOWNLOAD_DIR = "/storage/emulated/0/Download/";

    private final Context context;
    private final String url;
    private final String fileName;
    private final String title;
    /**
     * Bound to the main looper so that progress and finish calls coming from the network thread
     * touch views on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private ProgressBar progressBar;
    private AlertDialog dialog;

    public DownloadDialog(Context context, String url, String fileName, String title) {
        this.context = context;
        this.url = url;
        this.fileName = fileName;
        this.title = title;
    }

    public void show() {
        // Only the horizontal style draws determinate progress, and max 100 lets setProgress take
        // a percentage.
        progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        progressBar.setMax(100);
        // Not cancelable, so the dialog closes only through finish.
        dialog = new MaterialAlertDialogBuilder(context)
                .setTitle(title)
                .setMessage("正在下载" + fileName)
                .setView(progressBar)
                .setCancelable(false)
                .show();
        Request request = new Request.Builder().url(url).build();
        new OkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                handler.post(() -> finish(false));
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) {
                try {
                    // A non-2xx status is turned into an IOException, so it shares the failure
                    // path with save and unzip errors.
                    if (!response.isSuccessful()) {
                        throw new IOException("HTTP " + response.code());
                    }
                    File zipFile = new File(DOWNLOAD_DIR + fileName);
                    save(response.body(), zipFile);
                    // 解压到去掉 .zip 的同名目录，开启功能从这里复制
                    unzip(zipFile, new File(DOWNLOAD_DIR + fileName.replace(".zip", "")));
                    handler.post(() -> finish(true));
                } catch (IOException e) {
                    handler.post(() -> finish(false));
                } finally {
                    // Closing the response releases the connection whether the download succeeded
                    // or not.
                    response.close();
                }
            }
        });
    }

    private void save(ResponseBody body, File file) throws IOException {
        file.getParentFile().mkdirs();
        // contentLength is -1 when the server gives no length, and then no progress is posted.
        long total = body.contentLength();
        long done = 0;
        byte[] buffer = new byte[8192];
        int read;
        try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
                done += read;
                if (total > 0) {
                    // The product is computed in long before dividing. For example, 4096 bytes
                    // done of 8192 gives 409600 / 8192 = 50.
                    int progress = (int) (done * 100 / total);
                    // Each posted lambda captures its own progress value, so updates arrive in
                    // order even when they are delayed.
                    handler.post(() -> progressBar.setProgress(progress));
                }
            }
        }
    }

    private void unzip(File zipFile, File dir) throws IOException {
        try (ZipInputStream zin = new ZipInputStream(new FileInputStream(zipFile))) {
            ZipEntry entry;
            while ((entry = zin.getNextEntry()) != null) {
                File out = new File(dir, entry.getName());
                // 条目路径须留在解压目录内
                if (!out.toPath().normalize().startsWith(dir.toPath())) {
                    throw new IOException("条目越出解压目录: " + entry.getName());
                }
                if (entry.isDirectory()) {
                    out.mkdirs();
                } else {
                    out.getParentFile().mkdirs();
                    // ZipInputStream reads stop at the end of the current entry, so the copy takes
                    // only this entry's bytes. A repeat download overwrites earlier files.
                    Files.copy(zin, out.toPath(), StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
    }

    /**
     * Always reached through handler.post, so the dialog is dismissed on the main thread.
     */
    private void finish(boolean success) {
        dialog.dismiss();
        if (success) {
            Toasty.success(context, "下载完成", Toast.LENGTH_SHORT).show();
        } else {
            Toasty.error(context, "下载失败", Toast.LENGTH_SHORT).show();
        }
    }
}
