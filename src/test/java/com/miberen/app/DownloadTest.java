/*
 * Covers the download feature end to end, including pack download, unpacking, copying into the
 * game folder and failure toasts, plus the Shizuku dialog when Shizuku is not running.
 */
package com.miberen.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.miberen.app.activity.MainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public class DownloadTest extends AppTestBase {

    @Test
    public void downloadUnpacksPackThenEnableCopiesIt() throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // Eight entries, mh0.pak to mh7.pak, match the file names in the test configuration.
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            for (int i = 0; i < 8; i++) {
                zip.putNextEntry(new ZipEntry("mh" + i + ".pak"));
                zip.write(("pak " + i).getBytes(StandardCharsets.UTF_8));
            }
        }
        pack = bytes.toByteArray();
        premium();
        MainActivity activity = start();
        click(activity, R.id.download);
        assertTrue(waitFor(() -> "下载完成".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals("pak 7", new String(Files.readAllBytes(new File(DOWNLOAD + "美化/mh7.pak").toPath()), StandardCharsets.UTF_8));
        assertFalse(latestDialog().isShowing());
        // Enabling copies the unpacked files into the game's Paks folder.
        click(activity, R.id.start_beautify);
        assertTrue(waitFor(() -> new File(GAME + "Paks/mh7.pak").exists()));
    }

    @Test
    public void failedDownloadSaysSo() {
        premium();
        MainActivity activity = start();
        click(activity, R.id.download);
        // pack is null here, so /pack.zip answers 404 and nothing is unpacked.
        assertTrue(waitFor(() -> "下载失败".equals(ShadowToast.getTextOfLatestToast())));
        assertFalse(new File(DOWNLOAD + "美化").exists());
    }

    @Test
    public void configErrorSaysDownloadFailed() {
        premium();
        MainActivity activity = start();
        // The status is set after start, so the first configuration load succeeds and only the
        // fetch triggered by the click fails.
        status = 500;
        click(activity, R.id.download);
        assertTrue(waitFor(() -> "下载失败".equals(ShadowToast.getTextOfLatestToast())));
        // 只有加载框，且已关闭
        assertEquals("提示", title(latestDialog()));
        assertFalse(latestDialog().isShowing());
    }

    @Test
    public void shizukuDialogSaysNotRunning() {
        // Robolectric has no Shizuku service, so pingBinder is false and the dialog reports it as
        // not running.
        premium();
        MainActivity activity = start();
        click(activity, R.id.shizuku);
        AlertDialog dialog = latestDialog();
        assertEquals("Shizuku授权", title(dialog));
        assertEquals("Shizuku未运行", message(dialog));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(waitFor(() -> "Shizuku未运行，请先启动Shizuku".equals(ShadowToast.getTextOfLatestToast())));
    }
}
