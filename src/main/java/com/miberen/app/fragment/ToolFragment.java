package com.miberen.app.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.gson.Gson;
import com.miberen.app.activity.CardmeActivity;
import com.miberen.app.activity.TaskActivity;
import com.miberen.app.databinding.FragmentToolBinding;
import com.miberen.app.dialog.SettingDialog;
import com.miberen.app.download.DownloadDialog;
import com.miberen.app.model.AppConfig;
import com.miberen.app.utils.MembershipUtils;
import com.miberen.app.utils.ShizukuFileUtil;
import com.miberen.app.utils.ShizukuManager;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.listener.OnBannerListener;

import es.dmoral.toasty.Toasty;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.channels.FileChannel;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class ToolFragment extends Fragment {
    public static final String HOST_URL = System.getProperty("miberen.host", "http://config.example") + "/ht/host.json";

    private FragmentToolBinding binding;
    private Gson gson = new Gson();
    private final List<String> imageUrls = new ArrayList<>();
    private final List<String> linkUrls = new ArrayList<>();
    private AlertDialog loadingDialog;

    private static final int PERMISSION_REQUEST_CODE = 100;
    private final static double version = 3.0;// 版本号

    // 公告是否已显示（每个进程只显示一次）
    private static boolean hasShownAnnouncement = false;

    private DownloadDialog downloadDialog;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentToolBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        checkAndRequestPermissions();
//////////////////////////////////////////////////////////////画质互转///////////////////////////////////////////////////////////////////////////////////////////
        // 启动游戏
        binding.qdyx.setOnClickListener(v -> {
            try {
                String packageName = "com.tencent.tmgp.pubgmhd";
                PackageManager manager = getActivity().getPackageManager();
                Intent intent = manager.getLaunchIntentForPackage(packageName);
                if (intent != null) {
                    startActivity(intent);
                } else {
                    Toasty.error(getActivity(), "游戏未安装", Toast.LENGTH_SHORT).show();
                }
            } catch (Exception e) {
                e.printStackTrace();
                Toasty.error(getActivity(), "启动失败", Toast.LENGTH_SHORT).show();
            }
        });
        // 流畅画质
        binding.lchz.setOnClickListener(v -> {
            if (MembershipUtils.isPremiumUser(getActivity())) {
                applyGraphicsSettings("流畅", "lchz");
            } else {
                showAlertDialogBuilder();
            }
        });
        // 均衡画质
        binding.jhhz.setOnClickListener(v -> {
            if (MembershipUtils.isPremiumUser(getActivity())) {
                applyGraphicsSettings("均衡", "jhhz");
            } else {
                showAlertDialogBuilder();
            }
        });
        // 高清画质
        binding.gqhz.setOnClickListener(v -> {
            if (MembershipUtils.isPremiumUser(getActivity())) {
                applyGraphicsSettings("高清", "gqhz");
            } else {
                showAlertDialogBuilder();
            }
        });
        // hdr画质
        binding.hdrhz.setOnClickListener(v -> {
            if (MembershipUtils.isPremiumUser(getActivity())) {
                applyGraphicsSettings("HDR", "hdrhz");
            } else {
                showAlertDialogBuilder();
            }
        });
        // 超极限画质
        binding.cjxhz.setOnClickListener(v -> {
            if (MembershipUtils.isPremiumUser(getActivity())) {
                applyGraphicsSettings("超极限", "cjxhz");
            } else {
                showAlertDialogBuilder();
            }
        });
//////////////////////////////////////////////////////////////画质互转///////////////////////////////////////////////////////////////////////////////////////////
//////////////////////////////////////////////////////////////美化区间///////////////////////////////////////////////////////////////////////////////////////////
        // 手机信息
        binding.phone.setOnClickListener(v -> {
            initPhone();
        });
        // 下载美化
        binding.download.setOnClickListener(v -> {
            if (MembershipUtils.isPremiumUser(getActivity())) {
                startDownload();
            } else {
                showAlertDialogBuilder();
            }
        });
        // 开启美化
        binding.startBeautify.setOnClickListener(v -> {
            if (MembershipUtils.isPremiumUser(getActivity())) {
                if (ShizukuManager.checkPermission(10086)) {
                    initFileName();
                    Toasty.success(getActivity(), "开启美化成功，请重启游戏", Toast.LENGTH_SHORT).show();
                } else {
                    initFileName();
                    Toasty.success(getActivity(), "开启美化成功，请重启游戏", Toast.LENGTH_SHORT).show();
                }
            } else {
                showAlertDialogBuilder();
            }
        });
        // 恢复画质
        binding.czhz.setOnClickListener(v -> {
            if (ShizukuManager.checkPermission(10086)) {
                ShizukuFileUtil.remove("/storage/emulated/0/Android/data/com.tencent.tmgp.pubgmhd/files/UE4Game/ShadowTrackerExtra/ShadowTrackerExtra/Saved/Config/Android/EnjoyCJZC.ini");
                Toasty.success(getActivity(), "恢复画质成功", Toast.LENGTH_SHORT).show();
            } else {
                deleteIniFile();
                Toasty.success(getActivity(), "恢复画质成功", Toast.LENGTH_SHORT).show();
            }
        });
        // 移除美化
        binding.removebeauty.setOnClickListener(v -> {
            if (MembershipUtils.isPremiumUser(getActivity())) {
                if (ShizukuManager.checkPermission(10086)) {
                    initDeleteFileName();
                    Toasty.success(getActivity(), "移除美化成功，请重启游戏", Toast.LENGTH_SHORT).show();
                } else {
                    initDeleteFileName();
                    Toasty.success(getActivity(), "移除美化成功，请重启游戏", Toast.LENGTH_SHORT).show();
                }
            } else {
                showAlertDialogBuilder();
            }
        });
        // 配料表
        binding.ingredients.setOnClickListener(v -> {
            initIngredients();
        });
//////////////////////////////////////////////////////////////美化区间///////////////////////////////////////////////////////////////////////////////////////////
//////////////////////////////////////////////////////////////Shizuku授权///////////////////////////////////////////////////////////////////////////////////////////
        binding.shizuku.setOnClickListener(v -> {
            if (MembershipUtils.isPremiumUser(getActivity())) {
                SettingDialog settingDialog = new SettingDialog(getActivity());
                settingDialog.show();
            } else {
                showAlertDialogBuilder();
            }
        });
//////////////////////////////////////////////////////////////Shizuku授权///////////////////////////////////////////////////////////////////////////////////////////
//////////////////////////////////////////////////////////////超广角///////////////////////////////////////////////////////////////////////////////////////////
        // 下载超广角
        binding.downloadUwa.setOnClickListener(v -> {
            if (MembershipUtils.isPremiumUser(getActivity())) {
                uwaDownload();
            } else {
                showAlertDialogBuilder();
            }
        });
        // 开启超广角
        binding.startUwa.setOnClickListener(v -> {
            if (MembershipUtils.isPremiumUser(getActivity())) {
                if (ShizukuManager.checkPermission(10086)) {
                    initUWAFileName();
                    Toasty.success(getActivity(), "开启超广角成功，请重启游戏", Toast.LENGTH_SHORT).show();
                } else {
                    initUWAFileName();
                    Toasty.success(getActivity(), "开启超广角成功，请重启游戏", Toast.LENGTH_SHORT).show();
                }
            } else {
                showAlertDialogBuilder();
            }
        });
        // 移除超广角
        binding.removeuwa.setOnClickListener(v -> {
            if (MembershipUtils.isPremiumUser(getActivity())) {
                if (ShizukuManager.checkPermission(10086)) {
                    initDeleteUWAFileName();
                    Toasty.success(getActivity(), "移除超广角成功，请重启游戏", Toast.LENGTH_SHORT).show();
                } else {
                    initDeleteUWAFileName();
                    Toasty.success(getActivity(), "移除超广角成功，请重启游戏", Toast.LENGTH_SHORT).show();
                }
            } else {
                showAlertDialogBuilder();
            }
        });
//////////////////////////////////////////////////////////////超广角///////////////////////////////////////////////////////////////////////////////////////////
//////////////////////////////////////////////////////////////自瞄///////////////////////////////////////////////////////////////////////////////////////////
        // 下载自瞄
        binding.downloadZm.setOnClickListener(v -> {
            if (MembershipUtils.isPremiumUser(getActivity())) {
                zmDownload();
            } else {
                showAlertDialogBuilder();
            }
        });
        // 开启自瞄
        binding.startZm.setOnClickListener(v -> {
            if (MembershipUtils.isPremiumUser(getActivity())) {
                if (ShizukuManager.checkPermission(10086)) {
                    initZMAFileName();
                    Toasty.success(getActivity(), "开启自瞄成功，请重启游戏", Toast.LENGTH_SHORT).show();
                } else {
                    initZMAFileName();
                    Toasty.success(getActivity(), "开启自瞄成功，请重启游戏", Toast.LENGTH_SHORT).show();
                }
            } else {
                showAlertDialogBuilder();
            }
        });
//////////////////////////////////////////////////////////////自瞄///////////////////////////////////////////////////////////////////////////////////////////
//////////////////////////////////////////////////////////////天线///////////////////////////////////////////////////////////////////////////////////////////
        // 下载天线
        binding.downloadTx.setOnClickListener(v -> {
            if (MembershipUtils.isPremiumUser(getActivity())) {
                txDownload();
            } else {
                showAlertDialogBuilder();
            }
        });
        // 开启天线
        binding.startTx.setOnClickListener(v -> {
            if (MembershipUtils.isPremiumUser(getActivity())) {
                if (ShizukuManager.checkPermission(10086)) {
                    initTXFileName();
                    Toasty.success(getActivity(), "开启天线成功，请重启游戏", Toast.LENGTH_SHORT).show();
                } else {
                    initTXFileName();
                    Toasty.success(getActivity(), "开启天线成功，请重启游戏", Toast.LENGTH_SHORT).show();
                }
            } else {
                showAlertDialogBuilder();
            }
        });
//////////////////////////////////////////////////////////////天线///////////////////////////////////////////////////////////////////////////////////////////
//////////////////////////////////////////////////////////////PUGM美化///////////////////////////////////////////////////////////////////////////////////////////
        // 下载PUGM美化
        binding.downloadPubgmh.setOnClickListener(v -> {
            if (MembershipUtils.isPremiumUser(getActivity())) {
                pubgmDownload();
            } else {
                showAlertDialogBuilder();
            }
        });
        // 开启PUGM美化
        binding.startPubgmh.setOnClickListener(v -> {
            if (MembershipUtils.isPremiumUser(getActivity())) {
                if (ShizukuManager.checkPermission(10086)) {
                    initPubgmFileName();
                    Toasty.success(getActivity(), "开启PUBGM美化成功，请重启游戏", Toast.LENGTH_SHORT).show();
                } else {
                    initPubgmFileName();
                    Toasty.success(getActivity(), "开启PUBGM美化成功，请重启游戏", Toast.LENGTH_SHORT).show();
                }
            } else {
                showAlertDialogBuilder();
            }
        });
//////////////////////////////////////////////////////////////PUGM美化///////////////////////////////////////////////////////////////////////////////////////////
        // 首页海报
        initBanner();
        loadBannerData();
        // 跑马灯
        initMarquee();
        // 公告信息显示逻辑
        if (!hasShownAnnouncement) {
            initAnnouncement();
            hasShownAnnouncement = true;
        }
        // 版本更新
        initUpdate();
    }

    private void initDeleteUWAFileName() {
        Request request = new Request.Builder().url(HOST_URL).build();
        new OkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                runOnUiThread(() -> Toasty.error(getActivity(), "获取失败", Toast.LENGTH_SHORT).show());
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                String responseData = response.body().string();
                AppConfig appConfig = response.isSuccessful() ? gson.fromJson(responseData, AppConfig.class) : null;
                if (appConfig == null) {
                    onFailure(call, new IOException("配置获取失败: " + response.code()));
                    return;
                }
                String uwaFilenameOne = appConfig.getUwaFilenameOne();
                String uwaFilenameTwo = appConfig.getUwaFilenameTwo();
                String uwaFilenameThree = appConfig.getUwaFilenameThree();
                String uwaFilenameFour = appConfig.getUwaFilenameFour();
                String uwaFilenameFive = appConfig.getUwaFilenameFive();
                String srcDir = "/storage/emulated/0/Android/data/com.tencent.tmgp.pubgmhd/files/UE4Game/ShadowTrackerExtra/ShadowTrackerExtra/Saved/Paks/";
                if (ShizukuManager.checkPermission(10086)) {
                    deleteFileWithShizuku(srcDir + uwaFilenameOne);
                    deleteFileWithShizuku(srcDir + uwaFilenameTwo);
                    deleteFileWithShizuku(srcDir + uwaFilenameThree);
                    deleteFileWithShizuku(srcDir + uwaFilenameFour);
                    deleteFileWithShizuku(srcDir + uwaFilenameFive);
                } else {
                    deleteFileNormal(srcDir + uwaFilenameOne);
                    deleteFileNormal(srcDir + uwaFilenameTwo);
                    deleteFileNormal(srcDir + uwaFilenameThree);
                    deleteFileNormal(srcDir + uwaFilenameFour);
                    deleteFileNormal(srcDir + uwaFilenameFive);
                }
            }
        });
    }

    private void initUWAFileName() {
        Request request = new Request.Builder().url(HOST_URL).build();
        new OkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                runOnUiThread(() -> Toasty.error(getActivity(), "获取失败", Toast.LENGTH_SHORT).show());
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                String responseData = response.body().string();
                AppConfig appConfig = response.isSuccessful() ? gson.fromJson(responseData, AppConfig.class) : null;
                if (appConfig == null) {
                    onFailure(call, new IOException("配置获取失败: " + response.code()));
                    return;
                }
                String uwaFilenameOne = appConfig.getUwaFilenameOne();
                String uwaFilenameTwo = appConfig.getUwaFilenameTwo();
                String uwaFilenameThree = appConfig.getUwaFilenameThree();
                String uwaFilenameFour = appConfig.getUwaFilenameFour();
                String uwaFilenameFive = appConfig.getUwaFilenameFive();
                String dstDir = "/storage/emulated/0/Android/data/com.tencent.tmgp.pubgmhd/files/UE4Game/ShadowTrackerExtra/ShadowTrackerExtra/Saved/Paks/";
                if (ShizukuManager.checkPermission(10086)) {
                    copyFileWithShizuku("/storage/emulated/0/Download/超广角/" + uwaFilenameOne, dstDir + uwaFilenameOne);
                    copyFileWithShizuku("/storage/emulated/0/Download/超广角/" + uwaFilenameTwo, dstDir + uwaFilenameTwo);
                    copyFileWithShizuku("/storage/emulated/0/Download/超广角/" + uwaFilenameThree, dstDir + uwaFilenameThree);
                    copyFileWithShizuku("/storage/emulated/0/Download/超广角/" + uwaFilenameFour, dstDir + uwaFilenameFour);
                    copyFileWithShizuku("/storage/emulated/0/Download/超广角/" + uwaFilenameFive, dstDir + uwaFilenameFive);
                } else {
                    copyFileNormal("/storage/emulated/0/Download/超广角/" + uwaFilenameOne, dstDir + uwaFilenameOne);
                    copyFileNormal("/storage/emulated/0/Download/超广角/" + uwaFilenameTwo, dstDir + uwaFilenameTwo);
                    copyFileNormal("/storage/emulated/0/Download/超广角/" + uwaFilenameThree, dstDir + uwaFilenameThree);
                    copyFileNormal("/storage/emulated/0/Download/超广角/" + uwaFilenameFour, dstDir + uwaFilenameFour);
                    copyFileNormal("/storage/emulated/0/Download/超广角/" + uwaFilenameFive, dstDir + uwaFilenameFive);
                }
            }
        });
    }

    private void uwaDownload() {
        showLoadingDialog("获取超广角下载链接中...");
        Request request = new Request.Builder().url(HOST_URL).build();
        new OkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                runOnUiThread(() -> {
                    hideLoadingDialog();
                    Toasty.error(getActivity(), "下载失败", Toast.LENGTH_SHORT).show();
                });
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                String responseData = response.body().string();
                AppConfig appConfig = response.isSuccessful() ? gson.fromJson(responseData, AppConfig.class) : null;
                if (appConfig == null) {
                    onFailure(call, new IOException("配置获取失败: " + response.code()));
                    return;
                }
                // 在UI线程执行
                runOnUiThread(() -> {
                    hideLoadingDialog();
                    downloadDialog = new DownloadDialog(getActivity(), appConfig.getDownloadUwa(), "超广角.zip", "更新文件");
                    downloadDialog.show();
                });
            }
        });
    }

    private void initIngredients() {
        Request request = new Request.Builder().url(HOST_URL).build();
        new OkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                runOnUiThread(() -> Toasty.error(getActivity(), "获取失败", Toast.LENGTH_SHORT).show());
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                String responseData = response.body().string();
                AppConfig appConfig = response.isSuccessful() ? gson.fromJson(responseData, AppConfig.class) : null;
                if (appConfig == null) {
                    onFailure(call, new IOException("配置获取失败: " + response.code()));
                    return;
                }
                String ingredients = appConfig.getIngredients();
                if (ingredients != null) {
                    runOnUiThread(() -> {
                        MaterialAlertDialogBuilder dialogBuilder = new MaterialAlertDialogBuilder(getActivity());
                        dialogBuilder.setTitle("配料表");
                        dialogBuilder.setMessage(ingredients);
                        dialogBuilder.setPositiveButton("确定", null);
                        dialogBuilder.show();
                    });
                }
            }
        });
    }

    private void initDeleteFileName() {
        Request request = new Request.Builder().url(HOST_URL).build();
        new OkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                runOnUiThread(() -> Toasty.error(getActivity(), "获取失败", Toast.LENGTH_SHORT).show());
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                String responseData = response.body().string();
                AppConfig appConfig = response.isSuccessful() ? gson.fromJson(responseData, AppConfig.class) : null;
                if (appConfig == null) {
                    onFailure(call, new IOException("配置获取失败: " + response.code()));
                    return;
                }
                String fileNameOne = appConfig.getFileNameOne();
                String fileNameTwo = appConfig.getFileNameTwo();
                String fileNameThree = appConfig.getFileNameThree();
                String fileNameFour = appConfig.getFileNameFour();
                String fileNameFive = appConfig.getFileNameFive();
                String fileNameSix = appConfig.getFileNameSix();
                String fileNameSeven = appConfig.getFileNameSeven();
                String fileNameEight = appConfig.getFileNameEight();
                String srcDir = "/storage/emulated/0/Android/data/com.tencent.tmgp.pubgmhd/files/UE4Game/ShadowTrackerExtra/ShadowTrackerExtra/Saved/Paks/";

                if (ShizukuManager.checkPermission(10086)) {
                    deleteFileWithShizuku(srcDir + fileNameOne);
                    deleteFileWithShizuku(srcDir + fileNameTwo);
                    deleteFileWithShizuku(srcDir + fileNameThree);
                    deleteFileWithShizuku(srcDir + fileNameFour);
                    deleteFileWithShizuku(srcDir + fileNameFive);
                    deleteFileWithShizuku(srcDir + fileNameSix);
                    deleteFileWithShizuku(srcDir + fileNameSeven);
                    deleteFileWithShizuku(srcDir + fileNameEight);
                } else {
                    deleteFileNormal(srcDir + fileNameOne);
                    deleteFileNormal(srcDir + fileNameTwo);
                    deleteFileNormal(srcDir + fileNameThree);
                    deleteFileNormal(srcDir + fileNameFour);
                    deleteFileNormal(srcDir + fileNameFive);
                    deleteFileNormal(srcDir + fileNameSix);
                    deleteFileNormal(srcDir + fileNameSeven);
                    deleteFileNormal(srcDir + fileNameEight);
                }
            }
        });
    }

    /**
     * 使用Shizuku删除文件
     */
    private void deleteFileWithShizuku(String fullPath) {
        if (!inPaks(fullPath)) {
            return;
        }
        try {
            // 使用Shizuku模式删除文件
            ShizukuFileUtil.remove(fullPath);
            Log.d("FileDelete", "Shizuku删除文件成功: " + fullPath);
        } catch (Exception e) {
            Log.e("FileDelete", "Shizuku删除文件失败: " + e.getMessage());
        }
    }

    /**
     * 使用Shizuku复制文件
     */
    private void copyFileWithShizuku(String src, String dst) {
        if (!inPaks(dst)) {
            return;
        }
        try {
            File srcFile = new File(src);
            if (!srcFile.exists() || !srcFile.isFile()) {
                Log.e("FileCopy", "源路径不是文件或不存在: " + src);
                return;
            }
            File dstFile = new File(dst);
            File dstParent = dstFile.getParentFile();
            if (dstParent != null && !dstParent.exists()) {
                dstParent.mkdirs();
            }

            // 使用Shizuku模式复制文件
            ShizukuFileUtil.copy(src, dst);
            Log.d("FileCopy", "文件复制成功: " + src + " -> " + dst);
        } catch (Exception e) {
            Log.e("FileCopy", "文件复制失败: " + e.getMessage());
        }
    }

//////////////////////////////////////////////////////////////进入美化///////////////////////////////////////////////////////////////////////////////////////////
    private void showAlertDialogBuilder() {
        new MaterialAlertDialogBuilder(getActivity())
                .setTitle("提示")
                .setMessage("需要简单做一下任务")
                .setPositiveButton("做任务", (dialog, which) -> {
                    Intent intent = new Intent(getActivity(), TaskActivity.class);
                    startActivity(intent);
                })
                .setNegativeButton("激活卡密", (dialog, which) -> {
                    Intent intent = new Intent(getActivity(), CardmeActivity.class);
                    startActivity(intent);
                }).show();
    }

    private void initFileName() {
        // 异步请求
        Request request = new Request.Builder().url(HOST_URL).build();
        new OkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                runOnUiThread(() -> Toasty.error(getActivity(), "获取失败", Toast.LENGTH_SHORT).show());
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                String responseData = response.body().string();
                AppConfig appConfig = response.isSuccessful() ? gson.fromJson(responseData, AppConfig.class) : null;
                if (appConfig == null) {
                    onFailure(call, new IOException("配置获取失败: " + response.code()));
                    return;
                }
                String fileNameOne = appConfig.getFileNameOne();
                String fileNameTwo = appConfig.getFileNameTwo();
                String fileNameThree = appConfig.getFileNameThree();
                String fileNameFour = appConfig.getFileNameFour();
                String fileNameFive = appConfig.getFileNameFive();
                String fileNameSix = appConfig.getFileNameSix();
                String fileNameSeven = appConfig.getFileNameSeven();
                String fileNameEight = appConfig.getFileNameEight();
                // 源目录分区
                String srcDir = "/storage/emulated/0/Download/美化/";
                File srcDirFile = new File(srcDir);
                if (srcDirFile.exists() && srcDirFile.isDirectory()) {
                    // 目标目录分区
                    String dstDir = "/storage/emulated/0/Android/data/com.tencent.tmgp.pubgmhd/files/UE4Game/ShadowTrackerExtra/ShadowTrackerExtra/Saved/Paks/";
                    if (ShizukuManager.checkPermission(10086)) {
                        copyFileWithShizuku(srcDir + fileNameOne, dstDir + fileNameOne);
                        copyFileWithShizuku(srcDir + fileNameTwo, dstDir + fileNameTwo);
                        copyFileWithShizuku(srcDir + fileNameThree, dstDir + fileNameThree);
                        copyFileWithShizuku(srcDir + fileNameFour, dstDir + fileNameFour);
                        copyFileWithShizuku(srcDir + fileNameFive, dstDir + fileNameFive);
                        copyFileWithShizuku(srcDir + fileNameSix, dstDir + fileNameSix);
                        copyFileWithShizuku(srcDir + fileNameSeven, dstDir + fileNameSeven);
                        copyFileWithShizuku(srcDir + fileNameEight, dstDir + fileNameEight);
                    } else {
                        copyFileNormal(srcDir + fileNameOne, dstDir + fileNameOne);
                        copyFileNormal(srcDir + fileNameTwo, dstDir + fileNameTwo);
                        copyFileNormal(srcDir + fileNameThree, dstDir + fileNameThree);
                        copyFileNormal(srcDir + fileNameFour, dstDir + fileNameFour);
                        copyFileNormal(srcDir + fileNameFive, dstDir + fileNameFive);
                        copyFileNormal(srcDir + fileNameSix, dstDir + fileNameSix);
                        copyFileNormal(srcDir + fileNameSeven, dstDir + fileNameSeven);
                        copyFileNormal(srcDir + fileNameEight, dstDir + fileNameEight);
                    }
                } else {
                    runOnUiThread(() -> Toasty.error(getActivity(), "美化目录不存在", Toast.LENGTH_SHORT).show());
                }


            }
        });

    }

    private void startDownload() {
        showLoadingDialog("获取下载链接中...");
        // 异步请求
        Request request = new Request.Builder().url(HOST_URL).build();
        new OkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                runOnUiThread(() -> {
                    hideLoadingDialog();
                    Toasty.error(getActivity(), "下载失败", Toast.LENGTH_SHORT).show();
                });
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                String responseData = response.body().string();
                AppConfig appConfig = response.isSuccessful() ? gson.fromJson(responseData, AppConfig.class) : null;
                if (appConfig == null) {
                    onFailure(call, new IOException("配置获取失败: " + response.code()));
                    return;
                }
                // 在UI线程执行
                runOnUiThread(() -> {
                    hideLoadingDialog();
                    downloadDialog = new DownloadDialog(getActivity(), appConfig.getDownloadBeautify(), "美化.zip", "更新文件");
                    downloadDialog.show();
                });
            }
        });
    }
//////////////////////////////////////////////////////////////进入美化///////////////////////////////////////////////////////////////////////////////////////////
//////////////////////////////////////////////////////////////自瞄///////////////////////////////////////////////////////////////////////////////////////////
    private void zmDownload() {
        showLoadingDialog("获取自瞄下载链接中...");
        // 异步请求
        Request request = new Request.Builder().url(HOST_URL).build();
        new OkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                runOnUiThread(() -> {
                    hideLoadingDialog();
                    Toasty.error(getActivity(), "下载失败", Toast.LENGTH_SHORT).show();
                });
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                String responseData = response.body().string();
                AppConfig appConfig = response.isSuccessful() ? gson.fromJson(responseData, AppConfig.class) : null;
                if (appConfig == null) {
                    onFailure(call, new IOException("配置获取失败: " + response.code()));
                    return;
                }
                // 在UI线程执行
                runOnUiThread(() -> {
                    hideLoadingDialog();
                    downloadDialog = new DownloadDialog(getActivity(), appConfig.getDownloadSelfAim(), "自瞄.zip", "更新文件");
                    downloadDialog.show();
                });
            }
        });
    }

    private void initZMAFileName() {
        // 异步请求
        Request request = new Request.Builder().url(HOST_URL).build();
        new OkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                runOnUiThread(() -> Toasty.error(getActivity(), "获取失败", Toast.LENGTH_SHORT).show());
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                String responseData = response.body().string();
                AppConfig appConfig = response.isSuccessful() ? gson.fromJson(responseData, AppConfig.class) : null;
                if (appConfig == null) {
                    onFailure(call, new IOException("配置获取失败: " + response.code()));
                    return;
                }
                String zmFilenameOne = appConfig.getSelfAimFilenameOne();
                String zmFilenameTwo = appConfig.getSelfAimFilenameTwo();
                String zmFilenameThree = appConfig.getSelfAimFilenameThree();
                String zmFilenameFour = appConfig.getSelfAimFilenameFour();
                String zmFilenameFive = appConfig.getSelfAimFilenameFive();
                String srcDir = "/storage/emulated/0/Download/自瞄/";
                String dstDir = "/storage/emulated/0/Android/data/com.tencent.tmgp.pubgmhd/files/UE4Game/ShadowTrackerExtra/ShadowTrackerExtra/Saved/Paks/";
                if (ShizukuManager.checkPermission(10086)) {
                    copyFileWithShizuku(srcDir + zmFilenameOne, dstDir + zmFilenameOne);
                    copyFileWithShizuku(srcDir + zmFilenameTwo, dstDir + zmFilenameTwo);
                    copyFileWithShizuku(srcDir + zmFilenameThree, dstDir + zmFilenameThree);
                    copyFileWithShizuku(srcDir + zmFilenameFour, dstDir + zmFilenameFour);
                    copyFileWithShizuku(srcDir + zmFilenameFive, dstDir + zmFilenameFive);
                } else {
                    copyFileNormal(srcDir + zmFilenameOne, dstDir + zmFilenameOne);
                    copyFileNormal(srcDir + zmFilenameTwo, dstDir + zmFilenameTwo);
                    copyFileNormal(srcDir + zmFilenameThree, dstDir + zmFilenameThree);
                    copyFileNormal(srcDir + zmFilenameFour, dstDir + zmFilenameFour);
                    copyFileNormal(srcDir + zmFilenameFive, dstDir + zmFilenameFive);
                }
            }
        });

    }
//////////////////////////////////////////////////////////////自瞄///////////////////////////////////////////////////////////////////////////////////////////
//////////////////////////////////////////////////////////////天线///////////////////////////////////////////////////////////////////////////////////////////
    private void txDownload() {
        showLoadingDialog("获取天线下载链接中...");
        // 异步请求
        Request request = new Request.Builder().url(HOST_URL).build();
        new OkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                runOnUiThread(() -> {
                    hideLoadingDialog();
                    Toasty.error(getActivity(), "下载失败", Toast.LENGTH_SHORT).show();
                });
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                String responseData = response.body().string();
                AppConfig appConfig = response.isSuccessful() ? gson.fromJson(responseData, AppConfig.class) : null;
                if (appConfig == null) {
                    onFailure(call, new IOException("配置获取失败: " + response.code()));
                    return;
                }
                // 在UI线程执行
                runOnUiThread(() -> {
                    hideLoadingDialog();
                    downloadDialog = new DownloadDialog(getActivity(), appConfig.getDownloadAntenna(), "天线.zip", "更新文件");
                    downloadDialog.show();
                });
            }
        });
    }

    private void initTXFileName() {
        // 异步请求
        Request request = new Request.Builder().url(HOST_URL).build();
        new OkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                runOnUiThread(() -> Toasty.error(getActivity(), "获取失败", Toast.LENGTH_SHORT).show());
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                String responseData = response.body().string();
                AppConfig appConfig = response.isSuccessful() ? gson.fromJson(responseData, AppConfig.class) : null;
                if (appConfig == null) {
                    onFailure(call, new IOException("配置获取失败: " + response.code()));
                    return;
                }
                String txFilenameOne = appConfig.getAntennaFilenameOne();
                String txFilenameTwo = appConfig.getAntennaFilenameTwo();
                String txFilenameThree = appConfig.getAntennaFilenameThree();
                String txFilenameFour = appConfig.getAntennaFilenameFour();
                String txFilenameFive = appConfig.getAntennaFilenameFive();
                String srcDir = "/storage/emulated/0/Download/天线/";
                String dstDir = "/storage/emulated/0/Android/data/com.tencent.tmgp.pubgmhd/files/UE4Game/ShadowTrackerExtra/ShadowTrackerExtra/Saved/Paks/";
                if (ShizukuManager.checkPermission(10086)) {
                    copyFileWithShizuku(srcDir + txFilenameOne, dstDir + txFilenameOne);
                    copyFileWithShizuku(srcDir + txFilenameTwo, dstDir + txFilenameTwo);
                    copyFileWithShizuku(srcDir + txFilenameThree, dstDir + txFilenameThree);
                    copyFileWithShizuku(srcDir + txFilenameFour, dstDir + txFilenameFour);
                    copyFileWithShizuku(srcDir + txFilenameFive, dstDir + txFilenameFive);
                } else {
                    copyFileNormal(srcDir + txFilenameOne, dstDir + txFilenameOne);
                    copyFileNormal(srcDir + txFilenameTwo, dstDir + txFilenameTwo);
                    copyFileNormal(srcDir + txFilenameThree, dstDir + txFilenameThree);
                    copyFileNormal(srcDir + txFilenameFour, dstDir + txFilenameFour);
                    copyFileNormal(srcDir + txFilenameFive, dstDir + txFilenameFive);
                }
            }
        });

    }
//////////////////////////////////////////////////////////////天线///////////////////////////////////////////////////////////////////////////////////////////
//////////////////////////////////////////////////////////////PUGM美化///////////////////////////////////////////////////////////////////////////////////////////
    private void pubgmDownload() {
        showLoadingDialog("获取PUBGM美化下载链接中...");
        // 异步请求
        Request request = new Request.Builder().url(HOST_URL).build();
        new OkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                runOnUiThread(() -> {
                    hideLoadingDialog();
                    Toasty.error(getActivity(), "下载失败", Toast.LENGTH_SHORT).show();
                });
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                String responseData = response.body().string();
                AppConfig appConfig = response.isSuccessful() ? gson.fromJson(responseData, AppConfig.class) : null;
                if (appConfig == null) {
                    onFailure(call, new IOException("配置获取失败: " + response.code()));
                    return;
                }
                // 在UI线程执行
                runOnUiThread(() -> {
                    hideLoadingDialog();
                    downloadDialog = new DownloadDialog(getActivity(), appConfig.getDownloadInternationalBeautify(), "PUBGM美化.zip", "更新文件");
                    downloadDialog.show();
                });
            }
        });
    }

    private void initPubgmFileName() {
        // 异步请求
        Request request = new Request.Builder().url(HOST_URL).build();
        new OkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                runOnUiThread(() -> Toasty.error(getActivity(), "获取失败", Toast.LENGTH_SHORT).show());
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                String responseData = response.body().string();
                AppConfig appConfig = response.isSuccessful() ? gson.fromJson(responseData, AppConfig.class) : null;
                if (appConfig == null) {
                    onFailure(call, new IOException("配置获取失败: " + response.code()));
                    return;
                }
                String pubgmFilenameOne = appConfig.getInternationalFilenameOne();
                String pubgmFilenameTwo = appConfig.getInternationalFilenameTwo();
                String pubgmFilenameThree = appConfig.getInternationalFilenameThree();
                String pubgmFilenameFour = appConfig.getInternationalFilenameFour();
                String pubgmFilenameFive = appConfig.getInternationalFilenameFive();
                String srcDir = "/storage/emulated/0/Download/PUBGM美化/";
                String dstDir = "/storage/emulated/0/Android/data/com.tencent.tmgp.pubgmhd/files/UE4Game/ShadowTrackerExtra/ShadowTrackerExtra/Saved/Paks/";
                if (ShizukuManager.checkPermission(10086)) {
                    copyFileWithShizuku(srcDir + pubgmFilenameOne, dstDir + pubgmFilenameOne);
                    copyFileWithShizuku(srcDir + pubgmFilenameTwo, dstDir + pubgmFilenameTwo);
                    copyFileWithShizuku(srcDir + pubgmFilenameThree, dstDir + pubgmFilenameThree);
                    copyFileWithShizuku(srcDir + pubgmFilenameFour, dstDir + pubgmFilenameFour);
                    copyFileWithShizuku(srcDir + pubgmFilenameFive, dstDir + pubgmFilenameFive);
                } else {
                    copyFileNormal(srcDir + pubgmFilenameOne, dstDir + pubgmFilenameOne);
                    copyFileNormal(srcDir + pubgmFilenameTwo, dstDir + pubgmFilenameTwo);
                    copyFileNormal(srcDir + pubgmFilenameThree, dstDir + pubgmFilenameThree);
                    copyFileNormal(srcDir + pubgmFilenameFour, dstDir + pubgmFilenameFour);
                    copyFileNormal(srcDir + pubgmFilenameFive, dstDir + pubgmFilenameFive);
                }
            }
        });

    }

    private void initPhone() {
        // 获取电池电量
        BatteryManager batteryManager = (BatteryManager) requireActivity().getSystemService(Context.BATTERY_SERVICE);
        int level = batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY);

        // 获取屏幕分辨率
        DisplayMetrics displayMetrics = new DisplayMetrics();
        requireActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int screenWidth = displayMetrics.widthPixels;
        int screenHeight = displayMetrics.heightPixels;

        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(requireActivity());
        builder.setTitle("手机信息");
        builder.setMessage(
                "手机品牌：" + Build.BRAND + "\n" +
                        "手机型号：" + Build.MODEL + "\n" +
                        "手机系统：" + Build.VERSION.RELEASE + "\n" +
                        "手机电量：" + level + "%" + "\n" +
                        "手机系统版本：" + Build.VERSION.SDK_INT + "\n" +
                        "处理器：" + Build.BOARD + "\n" +
                        "分辨率：" + screenWidth + "x" + screenHeight
        );
        builder.setPositiveButton("确定", null);
        builder.show();
    }

    /**
     * 版本更新
     */
    private void initUpdate() {
        Request request = new Request.Builder().url(HOST_URL).build();
        new OkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                runOnUiThread(() -> Toasty.error(getActivity(), "更新加载失败", Toast.LENGTH_SHORT).show());
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                if (response.isSuccessful() && response.body() != null) {
                    String responseData = response.body().string();
                    runOnUiThread(() -> parseUpdateData(responseData));
                }
                response.close();
            }
        });
    }

    private void parseUpdateData(String response) {
        AppConfig appConfig = gson.fromJson(response, AppConfig.class);
        if (appConfig != null) {
            double number = Double.parseDouble(appConfig.getVersion());
            if (number > version) {
                MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(getActivity());
                builder.setTitle(appConfig.getUpdateTitle());
                builder.setMessage(appConfig.getUpdateContent());
                builder.setPositiveButton("更新软件", (dialog, which) -> {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(appConfig.getUpdateLink()));
                    startActivity(intent);
                    requireActivity().finish();
                });
                builder.setNegativeButton("取消更新", (dialog, which) -> requireActivity().finish());
                builder.setCancelable(false);
                builder.show();
            }
        }
    }

    /**
     * 公告
     */
    private void initAnnouncement() {
        Request request = new Request.Builder().url(HOST_URL).build();
        new OkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                runOnUiThread(() -> Toasty.error(getActivity(), "公告加载失败", Toast.LENGTH_SHORT).show());
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                if (response.isSuccessful() && response.body() != null) {
                    String responseData = response.body().string();
                    runOnUiThread(() -> parseAnnouncementData(responseData));
                }
                response.close();
            }
        });
    }

    private void parseAnnouncementData(String response) {
        AppConfig appConfig = gson.fromJson(response, AppConfig.class);
        requireActivity().runOnUiThread(() -> {
            if (appConfig != null) {
                if ("开".equals(appConfig.getNoticeSwitch())) {
                    MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(getActivity());
                    builder.setTitle(appConfig.getNoticeTitle());
                    builder.setMessage(appConfig.getNoticeContent());
                    builder.setPositiveButton("确定", null);
                    builder.show();
                }
            }
        });
    }

    /**
     * 跑马灯
     */
    private void initMarquee() {
        Request request = new Request.Builder().url(HOST_URL).build();
        new OkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                runOnUiThread(() -> Toasty.error(getActivity(), "跑马灯加载失败", Toast.LENGTH_SHORT).show());
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                if (response.isSuccessful() && response.body() != null) {
                    String responseData = response.body().string();
                    runOnUiThread(() -> parseMarqueeData(responseData));
                }
                response.close();
            }
        });
    }

    private void parseMarqueeData(String response) {
        AppConfig appConfig = gson.fromJson(response, AppConfig.class);
        if (appConfig == null || binding == null) {
            return;
        }
        binding.toolMarquee.setText(appConfig.getMarquee());
        binding.toolMarquee.setSelected(true);
    }

    /**
     * 加载首页海报数据
     */
    private void loadBannerData() {
        Request request = new Request.Builder().url(HOST_URL).build();
        new OkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                runOnUiThread(() -> Toasty.error(getActivity(), "轮播图加载失败", Toast.LENGTH_SHORT).show());
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                if (response.isSuccessful() && response.body() != null) {
                    String responseData = response.body().string();
                    runOnUiThread(() -> parseJsonData(responseData));
                }
                response.close();
            }
        });
    }

    /**
     * 解析首页海报数据
     */
    private void parseJsonData(String jsonString) {
        AppConfig appConfig = gson.fromJson(jsonString, AppConfig.class);

        // 清除旧数据
        imageUrls.clear();
        linkUrls.clear();

        // 添加图片和链接
        if (appConfig != null) {
            imageUrls.add(appConfig.getBannerOne());
        }

        if (appConfig != null) {
            imageUrls.add(appConfig.getBannerTwo());
        }

        if (appConfig != null) {
            imageUrls.add(appConfig.getBannerThree());
        }

        if (appConfig != null) {
            linkUrls.add(appConfig.getBannerOneLink());
        }

        if (appConfig != null) {
            linkUrls.add(appConfig.getBannerTwoLink());
        }

        if (appConfig != null) {
            linkUrls.add(appConfig.getBannerThreeLink());
        }

        // 更新轮播图数据
        requireActivity().runOnUiThread(() -> {
            if (binding == null) {
                return;
            }
            binding.banner.setDatas(imageUrls);
            binding.banner.start();
        });
    }


    /**
     * 初始化轮播图
     */
    private void initBanner() {
        binding.banner.setAdapter(new BannerImageAdapter<String>(imageUrls) {
            @Override
            public void onBindView(BannerImageHolder holder, String url, int position, int size) {
                Glide.with(holder.itemView)
                        .load(url)
                        .into(holder.imageView);
            }

        })
                .addBannerLifecycleObserver(this)
                .setOnBannerListener(new OnBannerListener() {
                            @Override
                            public void OnBannerClick(Object data, int position) {
                                String url = linkUrls.get(position);
                                if (!url.startsWith("http://") && !url.startsWith("https://")) {
                                    url = "http://" + url;
                                }
                                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                                startActivity(intent);
                            }
                        }
                );
    }

    /**
     * 文件拷贝
     */
    private void copyFileNormal(String sourcePath, String targetPath) {
        if (!inPaks(targetPath)) {
            return;
        }
        try {
            File sourceFile = new File(sourcePath);
            File targetFile = new File(targetPath);
            File targetParentDir = targetFile.getParentFile();

            // 确保目标目录存在
            if (targetParentDir != null && !targetParentDir.exists()) {
                boolean dirsCreated = targetParentDir.mkdirs();
                if (!dirsCreated) {
                    Log.e("FileCopy", "创建目标目录失败: " + targetParentDir.getAbsolutePath());
                    return;
                }
            }

            // 检查源文件是否存在
            if (!sourceFile.exists() || !sourceFile.isFile()) {
                Log.e("FileCopy", "源文件不存在或不是文件: " + sourcePath);
                return;
            }

            // 使用 FileChannel 复制文件
            try (FileInputStream fis = new FileInputStream(sourceFile);
                 FileOutputStream fos = new FileOutputStream(targetFile)) {
                FileChannel srcChannel = fis.getChannel();
                FileChannel dstChannel = fos.getChannel();
                dstChannel.transferFrom(srcChannel, 0, srcChannel.size());
            }

            Log.d("FileCopy", "文件复制成功: " + sourcePath + " -> " + targetPath);

        } catch (FileNotFoundException e) {
            Log.e("FileCopy", "文件未找到: " + e.getMessage());
            // 提示用户可能的问题：源路径错误或无读取权限
            if (!ShizukuManager.checkPermission(10086)) {
                runOnUiThread(() -> Toasty.error(getActivity(), "无权限访问文件，请授权Shizuku", Toast.LENGTH_SHORT).show());
            }
        } catch (IOException e) {
            Log.e("FileCopy", "文件复制IO异常: " + e.getMessage());
        } catch (SecurityException e) {
            Log.e("FileCopy", "文件复制安全异常: " + e.getMessage());
            // 明确告知用户目标路径无写入权限
            runOnUiThread(() -> Toasty.error(getActivity(), "无权限复制文件，请授权Shizuku", Toast.LENGTH_SHORT).show());
        } catch (Exception e) {
            Log.e("FileCopy", "文件复制失败: " + e.getMessage());
        }
    }

    /**
     * 文件删除
      */
    private void deleteFileNormal(String filePath) {
        if (!inPaks(filePath)) {
            return;
        }
        try {
            File file = new File(filePath);
            if (file.exists() && file.isFile()) {
                boolean deleted = file.delete();
                if (deleted) {
                    Log.d("FileDelete", "文件删除成功: " + filePath);
                } else {
                    Log.e("FileDelete", "文件删除失败: " + filePath);
                }
            } else {
                Log.w("FileDelete", "文件不存在: " + filePath);
            }
        } catch (Exception e) {
            Log.e("FileDelete", "文件删除异常: " + e.getMessage());
        }
    }

    /**
     * 配置给的文件名不能让路径越出 Paks 目录
     */
    private static boolean inPaks(String path) {
        return Paths.get(path).normalize().startsWith("/storage/emulated/0/Android/data/com.tencent.tmgp.pubgmhd/files/UE4Game/ShadowTrackerExtra/ShadowTrackerExtra/Saved/Paks");
    }

    public void deleteIniFile() {
        try {
            File file = new File("/storage/emulated/0/Android/data/com.tencent.tmgp.pubgmhd/files/UE4Game/ShadowTrackerExtra/ShadowTrackerExtra/Saved/Config/Android/EnjoyCJZC.ini");
            if (file.exists() && file.isFile()) {
                boolean deleted = file.delete();
                if (deleted) {
                    Log.d("FileDelete", "文件删除成功: " + "/storage/emulated/0/Android/data/com.tencent.tmgp.pubgmhd/files/UE4Game/ShadowTrackerExtra/ShadowTrackerExtra/Saved/Config/Android/EnjoyCJZC.ini");
                } else {
                    Log.e("FileDelete", "文件删除失败: " + "/storage/emulated/0/Android/data/com.tencent.tmgp.pubgmhd/files/UE4Game/ShadowTrackerExtra/ShadowTrackerExtra/Saved/Config/Android/EnjoyCJZC.ini");
                }
            } else {
                Log.w("FileDelete", "文件不存在: " + "/storage/emulated/0/Android/data/com.tencent.tmgp.pubgmhd/files/UE4Game/ShadowTrackerExtra/ShadowTrackerExtra/Saved/Config/Android/EnjoyCJZC.ini");
            }
        } catch (Exception e) {
            Log.e("FileDelete", "文件删除异常: " + e.getMessage());
        }
    }

    /**
     * 加载对话框
     */
    private void showLoadingDialog(String message) {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss(); // 仅当必要时关闭旧对话框
        }
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(getActivity());
        builder.setTitle("提示")
                .setMessage(message)
                .setCancelable(false)
                .setView(new ProgressBar(getActivity(),null, android.R.attr.progressBarStyle));
        loadingDialog = builder.show();
    }

    /**
     *隐藏加载对话框
     */
    private void hideLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss(); // 销毁对话框
        }
    }

    private void writeToExternalStorage(String content, String filePath) throws IOException {
        // 创建文件对象并确保目录存在
        File file = new File(filePath);
        File parentDir = file.getParentFile();
        if (parentDir != null && !parentDir.exists()) {
            parentDir.mkdirs();
        }

        try (FileWriter writer = new FileWriter(file)) {
            writer.write(content);
        }
    }

//////////////////////////////////////////////////////////////公共方法///////////////////////////////////////////////////////////////////////////////////////////
    /**
     * 网络回调切回主线程；页面已离开（Fragment 已分离）时不再执行
     */
    private void runOnUiThread(Runnable action) {
        Activity activity = getActivity();
        if (activity != null) {
            activity.runOnUiThread(() -> {
                if (isAdded()) {
                    action.run();
                }
            });
        }
    }

    interface NetworkCallback {
        void onSuccess(String response);
        void onFailure(Exception e);
    }

    private void sendNetworkRequest(String url, String loadingMessage, NetworkCallback callback) {
        if (loadingMessage != null) {
            showLoadingDialog(loadingMessage);
        }
        Request request = new Request.Builder().url(url).build();
        OkHttpClient client = new OkHttpClient();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                runOnUiThread(() -> {
                    if (loadingMessage != null) {
                        hideLoadingDialog();
                    }
                    Toasty.error(getActivity(), "网络请求失败", Toast.LENGTH_SHORT).show();
                    callback.onFailure(e);
                });
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                if (response.isSuccessful() && response.body() != null) {
                    String responseData = response.body().string();
                    runOnUiThread(() -> {
                        if (loadingMessage != null) {
                            hideLoadingDialog();
                        }
                        callback.onSuccess(responseData);
                    });
                } else {
                    response.close();
                    runOnUiThread(() -> {
                        if (loadingMessage != null) {
                            hideLoadingDialog();
                        }
                        Toasty.error(getActivity(), "网络响应失败", Toast.LENGTH_SHORT).show();
                        callback.onFailure(new IOException("Response not successful"));
                    });
                }
            }
        });
    }

    /**
     * 检查并请求所需权限
     */
    private void checkAndRequestPermissions() {
        List<String> permissionsToRequest = new ArrayList<>();

        // Android 13以下版本才需要存储权限
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            // 存储权限
            if (getActivity().checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != 
                    PackageManager.PERMISSION_GRANTED) {
                permissionsToRequest.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
            if (getActivity().checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != 
                    PackageManager.PERMISSION_GRANTED) {
                permissionsToRequest.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            }
        }

        // 检查"安装未知应用"权限
        if (!getActivity().getPackageManager().canRequestPackageInstalls()) {
            // 打开设置页面
            Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, 
                    Uri.parse("package:" + getActivity().getPackageName()));
            startActivityForResult(intent, PERMISSION_REQUEST_CODE);
        }

        // 请求运行时权限
        if (!permissionsToRequest.isEmpty()) {
            requestPermissions(permissionsToRequest.toArray(new String[0]), PERMISSION_REQUEST_CODE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == PERMISSION_REQUEST_CODE) {
            for (int i = 0; i < permissions.length; i++) {
                // Android 13及以上不检查存储权限
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
                        (permissions[i].equals(Manifest.permission.WRITE_EXTERNAL_STORAGE) ||
                                permissions[i].equals(Manifest.permission.READ_EXTERNAL_STORAGE))) {
                    continue;
                }
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    Toasty.warning(getActivity(), "部分权限未授予，可能影响功能使用", Toast.LENGTH_LONG).show();
                    return;
                }
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == PERMISSION_REQUEST_CODE) {
            if (getActivity().getPackageManager().canRequestPackageInstalls()) {
                Toasty.success(getActivity(), "已获得安装未知应用权限", Toast.LENGTH_SHORT).show();
            } else {
                Toasty.warning(getActivity(), "未获得安装未知应用权限，可能影响功能使用", Toast.LENGTH_LONG).show();
            }
        }
    }

    // 将assets中的画质配置（preset目录下）写入游戏配置路径
    private void applyGraphicsSettings(String quality, String preset) {
        showLoadingDialog("正在应用" + quality + "画质设置...");
        try {
            // 从assets读取所选画质的ini文件内容
            String iniContent = readFromAssets(getActivity(), preset + "/EnjoyCJZC.ini");

            if (ShizukuManager.checkPermission(10086)) {
                // 先写入应用外部私有目录
                String destFilePath = getActivity().getExternalFilesDir(null) + "/EnjoyCJZC.ini";
                writeToExternalStorage(iniContent, destFilePath);
                // 使用Shizuku复制文件到游戏配置路径
                String targetPath = "/storage/emulated/0/Android/data/com.tencent.tmgp.pubgmhd/files/UE4Game/ShadowTrackerExtra/ShadowTrackerExtra/Saved/Config/Android/EnjoyCJZC.ini";
                boolean copySuccess = ShizukuManager.copyFile(destFilePath, targetPath);
                hideLoadingDialog();
                if (copySuccess) {
                    Toasty.success(getActivity(), quality + "画质开启成功，请重启游戏", Toast.LENGTH_SHORT).show();
                } else {
                    Toasty.error(getActivity(), "应用画质设置失败", Toast.LENGTH_SHORT).show();
                }
            } else {
                // 没有Shizuku权限，尝试直接写入到游戏配置路径
                String targetPath = "/storage/emulated/0/Android/data/com.tencent.tmgp.pubgmhd/files/UE4Game/ShadowTrackerExtra/ShadowTrackerExtra/Saved/Config/Android/EnjoyCJZC.ini";
                writeToExternalStorage(iniContent, targetPath);
                hideLoadingDialog();
                Toasty.success(getActivity(), quality + "画质开启成功，请重启游戏", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            hideLoadingDialog();
            Log.e("GraphicsSettings", "应用画质设置失败: " + e.getMessage());
            Toasty.error(getActivity(), "应用画质设置失败", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 从assets读取ini文件的内容，各画质的EnjoyCJZC.ini在以按钮命名的目录中
     */
    private String readFromAssets(Context context, String fileName) throws IOException {
        InputStream is = context.getAssets().open(fileName);
        BufferedReader reader = new BufferedReader(new InputStreamReader(is));
        StringBuilder sb = new StringBuilder();
        String line;
        while ((line = reader.readLine()) != null) {
            sb.append(line).append("\n");
        }
        reader.close();
        is.close();
        return sb.toString();
    }

    /**
     * 从assets文件夹复制文件到外部存储
     */
    public void copyIniFile(Context context) {
        try {
            // 从assets读取ini文件内容
            String iniContent = readFromAssets(context, "EnjoyCJZC.ini");

            // 创建目标文件
            String targetPath = "/storage/emulated/0/Android/data/com.tencent.tmgp.pubgmhd/files/UE4Game/ShadowTrackerExtra/ShadowTrackerExtra/Saved/Config/Android/EnjoyCJZC.ini";
            writeToExternalStorage(iniContent, targetPath);
            Log.d("FileCopy", "文件复制成功");
        } catch (IOException e) {
            Log.e("FileCopy", "文件复制失败: " + e.getMessage());
        }
    }

    /**
     * 将ini文件复制到应用私有目录
     */
    public void copyIniFileToAppDirectory(Context context) {
        try {
            // 获取应用私有目录
            File appDir = context.getExternalFilesDir(null);
            String targetPath = appDir + "/EnjoyCJZC.ini";

            // 从assets读取ini文件内容
            String iniContent = readFromAssets(context, "EnjoyCJZC.ini");

            // 写入到应用私有目录
            writeToExternalStorage(iniContent, targetPath);
            Log.d("FileCopy", "文件复制成功: " + targetPath);
        } catch (IOException e) {
            Log.e("FileCopy", "文件复制失败: " + e.getMessage());
        }
    }

//////////////////////////////////////////////////////////////结束线///////////////////////////////////////////////////////////////////////////////////////////
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }
}
