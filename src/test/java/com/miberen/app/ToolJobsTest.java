/*
 * Robolectric tests that press the tool buttons of MainActivity and check what each one leaves
 * behind: toasts, dialogs, files under the game folder and started intents. Each test starts the
 * activity through the shared base class, clicks a view by id, then asserts on the latest toast,
 * the latest dialog or the files on disk. The read and asset helpers load files as UTF-8 text, so
 * the ini the app writes can be compared with the copies bundled under src/main/assets.
 */
package com.miberen.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Build;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.miberen.app.activity.MainActivity;
import com.miberen.app.fragment.ToolFragment;
import com.miberen.app.utils.ShizukuManager;
import com.youth.banner.Banner;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public class ToolJobsTest extends AppTestBase {
    /**
     * This is where the quality presets write their config; the tests compare its text with the
     * matching asset.
     */
    private static final String INI = GAME + "Config/Android/EnjoyCJZC.ini";

    /**
     * The path resolves against the working directory, so asset reads work only when tests run
     * from the module root.
     */
    private static String read(String path) throws Exception {
        return new String(Files.readAllBytes(new File(path).toPath()), StandardCharsets.UTF_8);
    }

    private static String asset() throws Exception {
        return read("src/main/assets/EnjoyCJZC.ini");
    }

    /**
     * The preset name is also the asset subfolder; for example, asset("hdrhz") reads
     * src/main/assets/hdrhz/EnjoyCJZC.ini.
     */
    private static String asset(String preset) throws Exception {
        return read("src/main/assets/" + preset + "/EnjoyCJZC.ini");
    }

    @Test
    public void launchGameWithoutGameSaysNotInstalled() {
        MainActivity activity = start();
        click(activity, R.id.qdyx);
        assertEquals("游戏未安装", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void gatedJobShowsTaskDialogWithoutMembership() {
        MainActivity activity = start();
        click(activity, R.id.lchz);
        AlertDialog dialog = latestDialog();
        assertEquals("提示", title(dialog));
        assertEquals("需要简单做一下任务", message(dialog));
        // Without membership the job stops at the dialog and must leave no ini behind.
        assertFalse(new File(INI).exists());
    }

    @Test
    public void presetWritesIniAndRestoreDeletesIt() throws Exception {
        premium();
        // 这里没有 Shizuku 服务，走普通文件分支
        assertFalse(ShizukuManager.checkPermission(10086));
        MainActivity activity = start();
        click(activity, R.id.hdrhz);
        // The written file must match this preset's own asset, not the top-level one.
        assertEquals(asset("hdrhz"), read(INI));
        assertEquals("HDR画质开启成功，请重启游戏", ShadowToast.getTextOfLatestToast());
        // 每种画质写各自的配置
        click(activity, R.id.lchz);
        assertEquals(asset("lchz"), read(INI));
        // Without this check the two presets could share one asset, and the second read would not
        // prove the file changed.
        assertNotEquals(asset("hdrhz"), asset("lchz"));
        click(activity, R.id.czhz);
        // Restoring removes the file instead of writing default contents.
        assertFalse(new File(INI).exists());
    }

    @Test
    public void enableCopiesPackIntoPaksAndRemoveDeletesIt() throws Exception {
        premium();
        // Eight packs, mh0 to mh7, each with distinct contents, so a copied file can be traced
        // back to its source.
        for (int i = 0; i < 8; i++) {
            File file = new File(DOWNLOAD + "美化/mh" + i + ".pak");
            file.getParentFile().mkdirs();
            Files.write(file.toPath(), ("pak " + i).getBytes(StandardCharsets.UTF_8));
        }
        MainActivity activity = start();
        click(activity, R.id.start_beautify);
        // 复制在网络线程完成，不占用主线程：这里不空转主线程
        for (int i = 0; i < 500 && !new File(GAME + "Paks/mh7.pak").exists(); i++) {
            Thread.sleep(10);
        }
        assertTrue(new File(GAME + "Paks/mh7.pak").exists());
        // The name and bytes survive the copy: mh0 holds "pak 0".
        assertEquals("pak 0", read(GAME + "Paks/mh0.pak"));
        click(activity, R.id.removebeauty);
        // Both the first and the last pack must be gone, not just one of them.
        assertTrue(waitFor(() -> !new File(GAME + "Paks/mh0.pak").exists() && !new File(GAME + "Paks/mh7.pak").exists()));
    }

    @Test
    public void enableWithoutDownloadedPackSaysFolderMissing() {
        premium();
        MainActivity activity = start();
        click(activity, R.id.start_beautify);
        assertTrue(waitFor(() -> "美化目录不存在".equals(ShadowToast.getTextOfLatestToast())));
        // Paks is never created when the download folder is missing.
        assertFalse(new File(GAME + "Paks").exists());
    }

    @Test
    public void ingredientsAndPhoneInfoDialogs() {
        MainActivity activity = start();
        click(activity, R.id.ingredients);
        // This dialog is polled for, while the phone dialog below is read right after its click.
        assertTrue(waitFor(() -> latestDialog() != null && "配料表".equals(title(latestDialog()))));
        assertEquals("画质配置 + 美化包", message(latestDialog()));
        click(activity, R.id.phone);
        assertEquals("手机信息", title(latestDialog()));
        // Each value is followed by "\n", so these checks also fix the line break after each
        // field.
        assertTrue(message(latestDialog()).contains("手机型号：" + Build.MODEL + "\n"));
        assertTrue(message(latestDialog()).contains("手机系统版本：" + Build.VERSION.SDK_INT + "\n"));
    }

    @Test
    public void bannerTapOpensItsLinkWithHttpAdded() {
        MainActivity activity = start();
        Banner<?, ?> banner = activity.findViewById(R.id.banner);
        assertTrue(waitFor(() -> banner.getRealCount() == 3));
        // The first child of ViewPager2 is its internal RecyclerView, whose children are the
        // laid-out pages.
        RecyclerView pages = (RecyclerView) banner.getViewPager2().getChildAt(0);
        assertTrue(waitFor(() -> pages.getChildCount() > 0));
        // Cleared so that getNextStartedActivity returns only the intent from this tap.
        shadowOf(activity).clearNextStartedActivities();
        pages.getChildAt(0).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("http://example.org/a", intent.getDataString());
    }

    @Test
    public void copyIniFileHelpersWriteTheAsset() throws Exception {
        MainActivity activity = start();
        // The fragment is never attached; both helpers take the activity as their context.
        ToolFragment fragment = new ToolFragment();
        fragment.copyIniFile(activity);
        assertEquals(asset(), read(INI));
        fragment.copyIniFileToAppDirectory(activity);
        assertEquals(asset(), read(activity.getExternalFilesDir(null) + "/EnjoyCJZC.ini"));
    }
}
