/*
 * Stores the membership expiry time in private shared preferences and answers whether it is still
 * in the future.
 */
package com.miberen.app.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class MembershipUtils {
    private static final String PREFS_NAME = "membership";
    private static final String KEY_EXPIRY = "expiry";

    /**
     * 会员到期时间在未来才算会员
     */
    public static boolean isPremiumUser(Context context) {
        // A missing value reads as 0, so a user who never activated is not premium.
        long expiry = prefs(context).getLong(KEY_EXPIRY, 0);
        return expiry > System.currentTimeMillis();
    }

    /**
     * 保存会员到期时间（毫秒），由卡密激活写入
     */
    public static void saveExpiry(Context context, long expiry) {
        // apply writes to disk in the background, but the new value is visible to reads in this
        // process right away.
        prefs(context).edit().putLong(KEY_EXPIRY, expiry).apply();
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }
}
