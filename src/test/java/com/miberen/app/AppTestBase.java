/*
 * Shared base for Robolectric tests. One static MockWebServer stands in for the configuration
 * server, and its answers are driven by volatile static fields that each test resets and may
 * change. The miberen.host system property points the app at the server. waitFor pumps the main
 * looper so that OkHttp callbacks posted to it run. Files the app writes under /storage are
 * removed after each test.
 */
package com.miberen.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.Gson;
import com.miberen.app.activity.MainActivity;
import com.miberen.app.utils.MembershipUtils;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okhttp3.mockwebserver.SocketPolicy;
import okio.Buffer;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** 测试公共部分：mockwebserver 充当配置服务器，miberen.host 指向它；测试在 /storage 下建的文件事后删除。 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    /**
     * The game's save directory, which the beautify feature copies .pak files into, under its Paks
     * subfolder.
     */
    protected static final String GAME = "/storage/emulated/0/Android/data/com.tencent.tmgp.pubgmhd/files/UE4Game/ShadowTrackerExtra/ShadowTrackerExtra/Saved/";
    protected static final String DOWNLOAD = "/storage/emulated/0/Download/";
    /**
     * Started once in the static initialiser and shared by every test in the JVM.
     */
    protected static final MockWebServer server = new MockWebServer();
    protected static String host;
    /** 配置；null 时连接被断开 */
    protected static volatile Map<String, String> config;
    /** 配置的状态码；不是 200 时回答空内容 */
    protected static volatile int status;
    /** 不为 null 时，配置的回答等它放行 */
    protected static volatile CountDownLatch held;
    /** /pack.zip 的内容；null 时回答 404 */
    protected static volatile byte[] pack;
    /**
     * Counts card posts, so tests can tell whether a request was sent at all.
     */
    protected static volatile int cardPosts;

    static {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) throws InterruptedException {
                switch (request.getPath()) {
                    case "/ht/host.json":
                        // held is read once into a local, so a test swapping the field mid-request
                        // cannot change which latch is awaited.
                        CountDownLatch latch = held;
                        if (latch != null) {
                            // Blocks the server thread, and so the app's request, until the test
                            // counts the latch down.
                            latch.await();
                        }
                        if (status != 200) {
                            return new MockResponse().setResponseCode(status);
                        }
                        // Dropping the connection makes the client's call fail with an
                        // IOException, which reaches onFailure.
                        return config == null ? new MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AFTER_REQUEST)
                                : new MockResponse().setBody(new Gson().toJson(config));
                    case "/ht/card":
                        cardPosts++;
                        // Every card key is refused with 403, so tests can check the refusal path.
                        return new MockResponse().setResponseCode(403).setBody("{\"msg\":\"卡密无效\"}");
                    case "/pack.zip":
                        return pack == null ? new MockResponse().setResponseCode(404) : new MockResponse().setBody(new Buffer().write(pack));
                    default:
                        return new MockResponse().setResponseCode(404);
                }
            }
        });
        try {
            server.start();
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        host = "http://127.0.0.1:" + server.getPort();
        // Set in static initialisation, before any activity starts, so the app reads the mock
        // server's address.
        System.setProperty("miberen.host", host);
    }

    @Before
    public void resetServer() {
        config = new HashMap<>();
        config.put("版本号", "3.0");
        config.put("跑马灯", "欢迎使用画质工具");
        config.put("公告开关", "关");
        config.put("配料表", "画质配置 + 美化包");
        config.put("任务", "关注官方群 http://example.org/group");
        // The three banner links differ: one has no scheme, one uses https and one uses http.
        String[][] banners = {{"轮播图一", "轮播图链接一", "example.org/a"}, {"轮播图二", "轮播图链接二", "https://example.org/b"}, {"轮播图三", "轮播图链接三", "http://example.org/c"}};
        for (String[] banner : banners) {
            // The image URL is host plus the link key name plus .png, for example host +
            // "/轮播图链接一.png", which the server answers with 404.
            config.put(banner[0], host + "/" + banner[1] + ".png");
            config.put(banner[1], banner[2]);
        }
        String[] numbers = {"一", "二", "三", "四", "五", "六", "七", "八"};
        for (int i = 0; i < numbers.length; i++) {
            // Keys 文件名一 to 文件名八 map to mh0.pak to mh7.pak.
            config.put("文件名" + numbers[i], "mh" + i + ".pak");
        }
        config.put("下载美化", host + "/pack.zip");
        pack = null;
        cardPosts = 0;
        status = 200;
        held = null;
    }

    @After
    public void removeFiles() {
        // The first path cuts GAME at "/files", removing the whole package folder, along with the
        // unpacked folder and the downloaded zip.
        for (String path : new String[]{GAME.substring(0, GAME.indexOf("/files")), DOWNLOAD + "美化", DOWNLOAD + "美化.zip"}) {
            File file = new File(path);
            delete(file);
            // 只删空的上级目录
            for (File dir = file.getParentFile(); dir != null && dir.delete(); dir = dir.getParentFile()) ;
        }
    }

    /**
     * Children are deleted first because a directory can be removed only when empty. listFiles
     * returns null for a plain or missing file.
     */
    private static void delete(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        file.delete();
    }

    protected static void premium() {
        // 86,400,000 ms is one day, so the user counts as premium for the rest of the test.
        MembershipUtils.saveExpiry(RuntimeEnvironment.getApplication(), System.currentTimeMillis() + 86_400_000L);
    }

    protected static MainActivity start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        TextView marquee = activity.findViewById(R.id.tool_marquee);
        // A non-empty marquee shows that the configuration has arrived and been applied.
        waitFor(() -> marquee.getText().length() > 0);
        return activity;
    }

    protected static void click(MainActivity activity, int id) {
        activity.findViewById(id).performClick();
    }

    /** 等到条件成立：空转主线程，5 秒为限 */
    protected static boolean waitFor(BooleanSupplier condition) {
        // 500 rounds of about 10 ms give the five-second limit. idle runs tasks that network
        // callbacks posted to the main looper.
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        return false;
    }

    protected static String title(Dialog dialog) {
        TextView title = dialog.findViewById(androidx.appcompat.R.id.alertTitle);
        // null when the dialog has no title view.
        return title == null ? null : title.getText().toString();
    }

    protected static String message(Dialog dialog) {
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    protected static AlertDialog latestDialog() {
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }
}
