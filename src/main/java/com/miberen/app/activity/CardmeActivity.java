/*
 * Lets the user activate a card key, which is sent as a form post to the server's card endpoint.
 * The network reply arrives on an OkHttp background thread, so every UI step is posted back with
 * runOnUiThread. On success the expiry from the reply is stored through MembershipUtils and the
 * screen closes. On refusal the server's message is shown.
 */
package com.miberen.app.activity;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.miberen.app.R;
import com.miberen.app.fragment.ToolFragment;
import com.miberen.app.utils.MembershipUtils;

import es.dmoral.toasty.Toasty;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 激活卡密：卡密提交到服务器，成功时保存会员到期时间
 */
public class CardmeActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cardme);
        EditText cardKey = findViewById(R.id.card_key);
        // The key is trimmed, so input made only of spaces counts as empty and is rejected.
        findViewById(R.id.activate).setOnClickListener(v -> activate(cardKey.getText().toString().trim()));
    }

    private void activate(String card) {
        if (card.isEmpty()) {
            Toasty.error(this, "请输入卡密", Toast.LENGTH_SHORT).show();
            return;
        }
        // 卡密接口与配置同在 ht/ 下
        Request request = new Request.Builder()
                .url(HttpUrl.get(ToolFragment.HOST_URL).resolve("card"))
                .post(new FormBody.Builder().add("card", card).build())
                .build();
        new OkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                runOnUiThread(() -> Toasty.error(CardmeActivity.this, "激活失败", Toast.LENGTH_SHORT).show());
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                // The body is parsed before the status is checked, so a refusal such as a 403 with
                // {"msg":"卡密无效"} still yields its message. A field missing from the reply stays at
                // 0 or null.
                CardResult result = new Gson().fromJson(response.body().string(), CardResult.class);
                runOnUiThread(() -> {
                    if (response.isSuccessful()) {
                        // The expiry is written only for a 2xx reply, and finish() closes the
                        // screen after the toast is queued.
                        MembershipUtils.saveExpiry(CardmeActivity.this, result.expiry);
                        Toasty.success(CardmeActivity.this, "激活成功", Toast.LENGTH_SHORT).show();
                        finish();
                    } else {
                        Toasty.error(CardmeActivity.this, result.msg, Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });
    }

    /**
     * 卡密接口的回答：到期时间（毫秒）或拒绝原因
     */
    static class CardResult {
        /**
         * Milliseconds since the epoch, compared against System.currentTimeMillis() by
         * MembershipUtils.isPremiumUser.
         */
        long expiry;
        String msg;
    }
}
