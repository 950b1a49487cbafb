/*
 * Covers the prompt shown to non-members and the two screens it opens. The task screen shows the
 * configured task, or a toast when the configuration fails. The card screen refuses an empty key
 * locally and shows the server's refusal for a real one.
 */
package com.miberen.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.miberen.app.activity.CardmeActivity;
import com.miberen.app.activity.MainActivity;
import com.miberen.app.activity.TaskActivity;
import com.miberen.app.utils.MembershipUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class CardTaskTest extends AppTestBase {

    /** 不是会员时点一个功能，再点提示框的按钮，返回启动的页面 */
    private static Intent fromPrompt(int button) {
        MainActivity activity = start();
        click(activity, R.id.jhhz);
        // start() already launched the unknown-apps settings screen, so it is cleared so that only
        // the screen started by the button is returned.
        shadowOf(activity).clearNextStartedActivities();
        latestDialog().getButton(button).performClick();
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void taskButtonOpensTaskScreenWithConfigTask() {
        Intent intent = fromPrompt(DialogInterface.BUTTON_POSITIVE);
        assertEquals(TaskActivity.class.getName(), intent.getComponent().getClassName());
        TaskActivity task = Robolectric.buildActivity(TaskActivity.class, intent).setup().get();
        TextView text = task.findViewById(R.id.task_text);
        assertTrue(waitFor(() -> "关注官方群 http://example.org/group".equals(text.getText().toString())));
        // One URL span shows that the link inside the task text is made clickable.
        assertEquals(1, text.getUrls().length);
    }

    @Test
    public void taskScreenSaysWhenConfigFails() {
        // A null config makes the server drop the connection.
        config = null;
        Robolectric.buildActivity(TaskActivity.class).setup();
        assertTrue(waitFor(() -> "获取失败".equals(ShadowToast.getTextOfLatestToast())));
        // 服务器回答错误时也一样
        ShadowToast.reset();
        // A 500 with an empty body goes down the same failure toast path.
        status = 500;
        Robolectric.buildActivity(TaskActivity.class).setup();
        assertTrue(waitFor(() -> "获取失败".equals(ShadowToast.getTextOfLatestToast())));
    }

    @Test
    public void cardScreenSendsKeyAndShowsRefusal() {
        Intent intent = fromPrompt(DialogInterface.BUTTON_NEGATIVE);
        assertEquals(CardmeActivity.class.getName(), intent.getComponent().getClassName());
        CardmeActivity card = Robolectric.buildActivity(CardmeActivity.class, intent).setup().get();
        card.findViewById(R.id.activate).performClick();
        assertEquals("请输入卡密", ShadowToast.getTextOfLatestToast());
        // The empty key is stopped before any request, so the server saw no post.
        assertEquals(0, cardPosts);

        ((EditText) card.findViewById(R.id.card_key)).setText("ABCD-1234");
        card.findViewById(R.id.activate).performClick();
        assertTrue(waitFor(() -> "卡密无效".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals(1, cardPosts);
        // A refusal stores no expiry and leaves the screen open.
        assertFalse(MembershipUtils.isPremiumUser(card));
        assertFalse(card.isFinishing());
    }
}
