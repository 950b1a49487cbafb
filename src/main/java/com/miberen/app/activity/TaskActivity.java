/*
 * Fetches the app configuration from the host URL and shows its task text. Both network failure
 * and a non-2xx reply end in the same "获取失败" toast.
 */
package com.miberen.app.activity;

import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.miberen.app.R;
import com.miberen.app.fragment.ToolFragment;
import com.miberen.app.model.AppConfig;

import es.dmoral.toasty.Toasty;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 做任务：显示配置中的任务说明
 */
public class TaskActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_task);
        TextView taskText = findViewById(R.id.task_text);
        // The configuration document itself is requested, not a separate task endpoint.
        Request request = new Request.Builder().url(ToolFragment.HOST_URL).build();
        new OkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                runOnUiThread(() -> Toasty.error(TaskActivity.this, "获取失败", Toast.LENGTH_SHORT).show());
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                String responseData = response.body().string();
                // Any non-2xx status skips parsing, so the null check also catches an error reply.
                // Gson returns null for an empty body.
                AppConfig appConfig = response.isSuccessful() ? new Gson().fromJson(responseData, AppConfig.class) : null;
                if (appConfig == null) {
                    // The callback's own onFailure is reused, so all failures go through one toast
                    // path.
                    onFailure(call, new IOException("配置获取失败: " + response.code()));
                    return;
                }
                // TextView updates must run on the main thread, not on OkHttp's callback thread.
                runOnUiThread(() -> taskText.setText(appConfig.getTask()));
            }
        });
    }
}
