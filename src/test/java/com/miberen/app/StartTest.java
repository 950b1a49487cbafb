/*
 * Covers start-up behaviour: marquee, banner and one-time announcement, the update prompt by
 * version number, leaving before the configuration arrives, and the unknown-apps permission
 * request.
 */
package com.miberen.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.miberen.app.activity.MainActivity;
import com.miberen.app.fragment.ToolFragment;
import com.youth.banner.Banner;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;

public class StartTest extends AppTestBase {

    private static boolean shown(String title) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (title.equals(title(dialog))) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void startLoadsMarqueeBannerAndAnnouncementOnce() throws Exception {
        // The flag is static and survives across tests, so it is reset through reflection before
        // checking that the announcement appears.
        Field announced = ToolFragment.class.getDeclaredField("hasShownAnnouncement");
        announced.setAccessible(true);
        announced.set(null, false);
        config.put("公告开关", "开");
        config.put("公告标题", "公告");
        config.put("公告内容", "今日更新");

        MainActivity activity = start();
        assertEquals("欢迎使用画质工具", ((TextView) activity.findViewById(R.id.tool_marquee)).getText().toString());
        Banner<?, ?> banner = activity.findViewById(R.id.banner);
        assertTrue(waitFor(() -> banner.getRealCount() == 3));
        assertTrue(waitFor(() -> shown("公告")));

        ShadowDialog.reset();
        start();
        // A condition that never holds runs the full five seconds, giving any late dialog time to
        // appear.
        waitFor(() -> false);
        assertFalse(shown("公告"));
    }

    @Test
    public void newerVersionAsksToUpdateAndCancelFinishes() {
        // 3.1 differs from the default 3.0, which the sameVersion test treats as the current
        // version.
        config.put("版本号", "3.1");
        config.put("更新标题", "发现新版本");
        MainActivity activity = start();
        assertTrue(waitFor(() -> shown("发现新版本")));
        AlertDialog dialog = latestDialog();
        assertFalse(shadowOf(dialog).isCancelable());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Cancelling the non-cancelable update prompt closes the main screen.
        assertTrue(waitFor(activity::isFinishing));
    }

    @Test
    public void sameVersionDoesNotAskToUpdate() {
        config.put("更新标题", "发现新版本");
        start();
        waitFor(() -> false);
        assertFalse(shown("发现新版本"));
    }

    @Test
    public void leavingBeforeConfigArrivesDoesNotCrash() {
        List<Throwable> crashes = new CopyOnWriteArrayList<>();
        Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
        // Uncaught exceptions on any thread are collected instead of crashing, so a late callback
        // failure can be detected.
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> crashes.add(e));
        held = new CountDownLatch(1);
        try {
            // The activity is destroyed while the server still holds the configuration reply.
            Robolectric.buildActivity(MainActivity.class).setup().pause().stop().destroy();
            held.countDown();
            // Five quiet seconds with no collected crash count as a pass.
            assertFalse(waitFor(() -> !crashes.isEmpty()));
        } finally {
            // Counting down again is harmless, and it makes sure the server thread is never left
            // blocked if an assertion fails.
            held.countDown();
            Thread.setDefaultUncaughtExceptionHandler(handler);
        }
    }

    @Test
    public void startAsksForUnknownAppsAndWarnsOnRefusal() {
        MainActivity activity = start();
        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, settings.getAction());
        assertEquals("package:com.miberen.app", settings.getDataString());
        // Simulates the user refusing in the settings screen.
        shadowOf(activity).receiveResult(settings, Activity.RESULT_CANCELED, null);
        assertEquals("未获得安装未知应用权限，可能影响功能使用", ShadowToast.getTextOfLatestToast());
    }
}
