/*
 * Drives FeedBackActivity against a local FeedbackServer and checks the toasts the activity shows
 * and the feedbacks the server receives. The server's address is put into the FEEDBACK_URL
 * meta-data before the activity starts. setUp runs async tasks inline, so a click on submit
 * followed by idle completes the whole post.
 */
package com.zendanex.flipfont.ui.activity;

import android.widget.EditText;
import android.widget.ListView;

import com.google.gson.JsonObject;
import com.zendanex.flipfont.server.FeedbackServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import static com.zendanex.flipfont.TestSupport.idle;
import static com.zendanex.flipfont.TestSupport.setMetaData;
import static com.zendanex.flipfont.TestSupport.string;
import static com.zendanex.flipfont.TestSupport.view;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class FeedBackActivityTest {
    private FeedbackServer server;
    private FeedBackActivity activity;

    @Before
    public void setUp() throws Exception {
        server = new FeedbackServer(0, null);
        // Set before the activity is built, so the address is in place whenever the activity reads
        // it; port 0 gave the server a free port.
        setMetaData("FEEDBACK_URL", "http://127.0.0.1:" + server.getPort() + FeedbackServer.PATH);
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        activity = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private void submit() {
        view(activity, "btn_submit").performClick();
        idle();
    }

    @Test
    public void submitWithNothingCheckedSendsNothing() {
        submit();
        assertEquals(string("no_select_rate"), ShadowToast.getTextOfLatestToast());
        assertTrue(server.getFeedbacks().isEmpty());
    }

    @Test
    public void sendsCheckedReasonsAndTextToServer() {
        ListView reasons = (ListView) view(activity, "lv_content");
        // Clicks positions 1 and 4, and the server then gets feed_checked as 14, the checked
        // positions joined in order.
        reasons.performItemClick(null, 1, 1);
        reasons.performItemClick(null, 4, 4);
        ((EditText) view(activity, "et_content")).setText("hard to read");
        submit();
        JsonObject feedback = server.getFeedbacks().get(0);
        assertEquals("14", feedback.get("feed_checked").getAsString());
        assertEquals("hard to read", feedback.get("feed_content").getAsString());
        assertEquals("1", feedback.get("packVersion").getAsString());
        assertEquals(string("rate_send_success"), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void refusedConnectionShowsFailure() {
        ((ListView) view(activity, "lv_content")).performItemClick(null, 0, 0);
        // One reason is checked so the empty-selection path is not taken. Stopping the server
        // first makes the post fail to connect, which must end in the failure toast.
        server.stop();
        submit();
        assertEquals(string("rate_send_faid"), ShadowToast.getTextOfLatestToast());
    }
}
