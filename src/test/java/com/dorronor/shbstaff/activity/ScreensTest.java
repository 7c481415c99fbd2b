/*
 * Robolectric tests that open each sub-screen with intent extras, fill its fields and click submit
 * against a MockWebServer. They then check the path and JSON that was posted, the RESULT_OK that
 * comes back, or the Snackbar shown on an error answer. Each test gets its own server, and
 * TestServer.start points HttpUtils at it, so screens build their URLs against it. Helpers build
 * the verify extra, fill fields by id and run a successful submit. The web page test checks the
 * loaded URL and the progress bar.
 */
package com.dorronor.shbstaff.activity;

import static com.dorronor.shbstaff.TestServer.answer;
import static com.dorronor.shbstaff.TestServer.await;
import static com.dorronor.shbstaff.TestServer.click;
import static com.dorronor.shbstaff.TestServer.next;
import static com.dorronor.shbstaff.TestServer.snack;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.dorronor.shbstaff.R;
import com.dorronor.shbstaff.TestServer;
import com.dorronor.shbstaff.model.Data;
import com.dorronor.shbstaff.model.Global;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

import okhttp3.mockwebserver.MockWebServer;

/** The sub-screens of the profile screen and the web page screen. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    MockWebServer server;

    @Before
    public void setUp() throws Exception {
        // Must run before any screen opens, since the web page screen reads baseUrl in initView.
        server = TestServer.start();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    /**
     * setup runs the activity through create, start and resume, so initView and initData have
     * already run when this returns.
     */
    static <T extends Activity> T start(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /**
     * Only verify and id_name are set; id_number stays null, so the identity screen shows that
     * field empty.
     */
    static Intent verify(String status) {
        Data.Verify verify = new Data.Verify();
        verify.verify = status;
        verify.id_name = "王小明";
        return new Intent().putExtra("verify", verify);
    }

    /**
     * Arguments alternate an Integer view id and its String text; an odd count or other types
     * throw.
     */
    static void fill(Activity activity, Object... idsAndTexts) {
        for (int i = 0; i < idsAndTexts.length; i += 2) {
            ((TextView) activity.findViewById((Integer) idsAndTexts[i])).setText((String) idsAndTexts[i + 1]);
        }
    }

    /** Submits against an error "0" answer: the screen returns RESULT_OK; gives what was posted. */
    String submitOk(final Activity activity) throws Exception {
        // Enqueued before the click, because the click sends the request at once and MockWebServer
        // answers in queue order.
        server.enqueue(answer("0", "", "{}"));
        click(activity.findViewById(R.id.submit));
        // isFinishing turns true only after onSaved runs, which needs the answer to reach the main
        // looper first.
        await(activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // Takes the recorded request, so the returned text is what the screen actually sent.
        return next(server);
    }

    @Test
    public void identityPostsNameAndNumber() throws Exception {
        // Status "2" leaves the form editable and pre-fills the name from the extra.
        SetIdentityActivity activity = start(SetIdentityActivity.class, verify("2"));
        assertEquals("王小明", ((TextView) activity.findViewById(R.id.id_name)).getText().toString());
        fill(activity, R.id.id_number, "110101199001011234");
        // The expected JSON keeps keys in the order the pairs were given to submit.
        assertEquals("/staff/account/verify {\"id_name\":\"王小明\",\"id_number\":\"110101199001011234\"}",
                submitOk(activity));
    }

    @Test
    public void identityIsReadOnlyWhenVerifiedOrPending() {
        // Both locking codes are checked, each on a fresh screen.
        for (String status : new String[]{"1", "0"}) {
            SetIdentityActivity activity = start(SetIdentityActivity.class, verify(status));
            assertFalse(activity.findViewById(R.id.submit).isEnabled());
            assertFalse(activity.findViewById(R.id.id_name).isEnabled());
        }
    }

    @Test
    public void bankPostsAccount() throws Exception {
        SetBankActivity activity = start(SetBankActivity.class, new Intent());
        // The three fields are posted in the order they are passed to submit.
        fill(activity, R.id.account_type, "工商银行", R.id.account_name, "王小明", R.id.account_number, "6222");
        assertEquals("/staff/account/bank {\"account_type\":\"工商银行\",\"account_name\":\"王小明\",\"account_number\":\"6222\"}",
                submitOk(activity));
    }

    @Test
    public void passwordPostsOldAndNew() throws Exception {
        // The phone extra is only shown, so it does not appear in the posted JSON.
        UpdatePasswordActivity activity = start(UpdatePasswordActivity.class, new Intent().putExtra("phone", "13800138000"));
        assertEquals("13800138000", ((TextView) activity.findViewById(R.id.phone)).getText().toString());
        fill(activity, R.id.old_passwd, "123456", R.id.new_passwd, "654321");
        assertEquals("/staff/account/passwd {\"old_passwd\":\"123456\",\"new_passwd\":\"654321\"}", submitOk(activity));
    }

    @Test
    public void errorAnswerKeepsScreenWithMessage() throws Exception {
        final UpdatePasswordActivity activity = start(UpdatePasswordActivity.class, new Intent());
        // error "1" with a message: the screen shows that message and stays open.
        server.enqueue(answer("1", "原密码错误", "null"));
        click(activity.findViewById(R.id.submit));
        await(() -> "原密码错误".equals(snack(activity)));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void introPostsAndKeepsNewText() throws Exception {
        // Set before the screen starts, since initView copies Global.intro into the field.
        Global.intro = "旧简介";
        UpdateIntroActivity activity = start(UpdateIntroActivity.class, new Intent());
        assertEquals("旧简介", ((TextView) activity.findViewById(R.id.intro)).getText().toString());
        fill(activity, R.id.intro, "新简介");
        assertEquals("/staff/account/intro {\"intro\":\"新简介\"}", submitOk(activity));
        // onSaved has written the posted text back to Global.intro.
        assertEquals("新简介", Global.intro);
    }

    @Test
    public void baseDataPostsNameUnlessVerified() throws Exception {
        // A face of a single space takes the default-picture branch, so no Glide load happens.
        Intent intent = verify("2").putExtra("name", "王小明").putExtra("mobile", "13800138000").putExtra("face", " ");
        BaseDataActivity activity = start(BaseDataActivity.class, intent);
        assertEquals("13800138000", ((TextView) activity.findViewById(R.id.mobile)).getText().toString());
        fill(activity, R.id.name, "王大明");
        assertEquals("/staff/account/name {\"name\":\"王大明\"}", submitOk(activity));

        // A second screen with verify "1" locks the name field.
        activity = start(BaseDataActivity.class, verify("1").putExtra("name", "王小明"));
        assertFalse(activity.findViewById(R.id.name).isEnabled());
    }

    @Test
    public void whatSpeechLoadsPageAndGoesBack() {
        WhatSpeechActivity activity = start(WhatSpeechActivity.class, new Intent());
        // The fields are read directly, which needs them to be set by the time setup returns.
        assertEquals("什么是语音播报", activity.titleName.getText().toString());
        ShadowWebView web = shadowOf(activity.webView);
        // The URL is the test server's base plus speech.html.
        assertEquals(server.url("/speech.html").toString(), web.getLastLoadedUrl());
        // Calling the chrome client with 100 is what hides the progress bar.
        web.getWebChromeClient().onProgressChanged(activity.webView, 100);
        assertEquals(View.GONE, activity.Progress.getVisibility());
        // Clicking the back view must end up finishing the screen.
        click(activity.titleBack);
        assertTrue(activity.isFinishing());
    }
}
