/*
 * Robolectric tests for the profile screen, each answering its requests from a MockWebServer in
 * queue order. The screen sends staff/account/index when it starts. The tests check how the
 * answer's codes become labels and that the account is cached in Hawk and Global. They also check
 * that errors and network failures show a Snackbar, that rows open sub-screens with request code 1
 * and reload on RESULT_OK, and that a sex choice or a user_changed event posts or reloads. start
 * and loaded enqueue answers before the activity is built, because the load request goes out
 * during setup.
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
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.dorronor.shbstaff.R;
import com.dorronor.shbstaff.TestServer;
import com.dorronor.shbstaff.model.Data;
import com.dorronor.shbstaff.model.Global;
import com.dorronor.shbstaff.widget.StaffDeliverInfoDialog;
import com.orhanobut.hawk.Hawk;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.simple.eventbus.EventBus;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.SocketPolicy;

@RunWith(RobolectricTestRunner.class)
public class UserManagerActivityTest {
    /**
     * Sample account: sex "2", verify "0" (pending), an empty bank account name, a group and a
     * level. Other tests replace parts of this text to cover other codes.
     */
    static final String ACCOUNT = "{\"face\":\"\",\"name\":\"王小明\",\"mobile\":\"13800138000\",\"sex\":\"2\","
            + "\"intro\":\"简介\",\"from\":\"app\",\"verify\":{\"verify\":\"0\"},\"account_info\":{\"account_name\":\"\"},"
            + "\"group\":{\"group_name\":\"城东站\"},\"staff_level\":{\"title\":\"金牌\",\"content\":\"送满千单\"}}";

    MockWebServer server;
    /**
     * Kept so each test's activity can be destroyed; tearDown expects every test to have called
     * start.
     */
    ActivityController<UserManagerActivity> controller;

    @Before
    public void setUp() throws Exception {
        server = TestServer.start();
    }

    @After
    public void tearDown() throws Exception {
        controller.destroy();
        server.shutdown();
    }

    UserManagerActivity start(MockResponse... answers) throws Exception {
        for (MockResponse answer : answers) server.enqueue(answer);
        // Destroys the previous activity when a test starts a second one, so only one screen stays
        // live.
        if (controller != null) controller.destroy();
        controller = Robolectric.buildActivity(UserManagerActivity.class).setup();
        return controller.get();
    }

    UserManagerActivity loaded(String account, MockResponse... more) throws Exception {
        final UserManagerActivity activity = start(answer("0", "", account));
        // Answers for later requests are queued after the load answer, so they serve the next
        // calls in order.
        for (MockResponse answer : more) server.enqueue(answer);
        // The progress view going away shows that the load answer was applied.
        await(() -> activity.progress.getVisibility() == View.GONE);
        return activity;
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void loadShowsAccountAndCachesIt() throws Exception {
        UserManagerActivity activity = loaded(ACCOUNT);
        // The index request carries empty data, hence the trailing space after the path.
        assertEquals("/staff/account/index ", next(server));
        assertEquals("王小明", text(activity, R.id.user_name));
        assertEquals("13800138000", text(activity, R.id.user_phone));
        // sex "2" shows 女, verify "0" shows 待审核, and an empty account_name shows the bank as 未认证.
        // The level title is put in parentheses.
        assertEquals("女", text(activity, R.id.sex));
        assertEquals("待审核", text(activity, R.id.identity_status));
        assertEquals("未认证", text(activity, R.id.bank_status));
        assertEquals("(金牌)", text(activity, R.id.tv_level));
        assertEquals("资料管理", text(activity, R.id.title_name));
        // a fresh install has no cached "user" yet
        assertEquals("所属配送站:暂无所属配送站", text(activity, R.id.tv_groupInfo));
        // face is empty, yet the head still ends up with a drawable.
        assertTrue(activity.head.getDrawable() != null);
        // The loaded account is saved in Hawk under "user", and its intro and from values go to
        // Global.
        assertEquals("王小明", Hawk.<Data>get("user").name);
        assertEquals("简介", Global.intro);
        assertEquals("app", Global.from);

        // Second load on the same storage: the group name now comes from the cached account.
        activity = loaded(ACCOUNT);
        assertEquals("所属配送站:城东站", text(activity, R.id.tv_groupInfo));
    }

    @Test
    public void loadMapsTheOtherCodes() throws Exception {
        // sex "1", verify "1" and a non-empty account_name each map to their other label.
        UserManagerActivity activity = loaded(ACCOUNT.replace("\"sex\":\"2\"", "\"sex\":\"1\"")
                .replace("\"verify\":\"0\"", "\"verify\":\"1\"").replace("\"account_name\":\"\"", "\"account_name\":\"王\""));
        assertEquals("男", text(activity, R.id.sex));
        assertEquals("已认证", text(activity, R.id.identity_status));
        assertEquals("已认证", text(activity, R.id.bank_status));

        // sex "0" counts as not set; verify "3" counts as not verified, like "2".
        activity = loaded(ACCOUNT.replace("\"sex\":\"2\"", "\"sex\":\"0\"").replace("\"verify\":\"0\"", "\"verify\":\"3\""));
        assertEquals("未设置", text(activity, R.id.sex));
        assertEquals("未认证", text(activity, R.id.identity_status));
    }

    @Test
    public void errorAnswerShowsServerMessage() throws Exception {
        final UserManagerActivity activity = start(answer("1", "账号已停用", "null"));
        await(() -> "账号已停用".equals(snack(activity)));
        // An error answer leaves the progress view showing, since no account was applied.
        assertEquals(View.VISIBLE, activity.progress.getVisibility());
    }

    @Test
    public void networkFailureShowsNoticeAndRowsNeedingAccountWait() throws Exception {
        // The connection drops at once, so the call reaches onFailure rather than getting an error
        // answer.
        final UserManagerActivity activity = start(new MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AT_START));
        await(() -> "网络出了点小问题".equals(snack(activity)));
        // The identity, password and profile rows need a loaded account, so none of them starts a
        // screen here.
        for (int row : new int[] {R.id.set_identity, R.id.update_pwd, R.id.user_title_layout}) {
            click(activity.findViewById(row));
        }
        assertEquals(null, shadowOf(activity).getNextStartedActivityForResult());
        // The bank row opens its screen even without an account.
        click(activity.findViewById(R.id.set_bank));
        assertEquals(SetBankActivity.class.getName(), shadowOf(activity).getNextStartedActivityForResult().intent.getComponent().getClassName());
    }

    @Test
    public void changeSexPostsChoice() throws Exception {
        // The second answer serves the sex post.
        final UserManagerActivity activity = loaded(ACCOUNT, answer("0", "", ACCOUNT));
        click(activity.setSex);
        assertTrue(activity.chooseSexPop.isShowing());
        // Choosing man closes the popup and posts the choice.
        click(activity.chooseSexPop.getContentView().findViewById(R.id.man));
        assertFalse(activity.chooseSexPop.isShowing());
        await(() -> "修改成功".equals(snack(activity)));
        assertEquals("男", text(activity, R.id.sex));
        // Skips the index request to reach the sex post, whose value is the number 1, not text.
        next(server);
        assertEquals("/staff/account/sex {\"sex\":1}", next(server));
    }

    @Test
    public void subScreensOpenAndReloadOnOk() throws Exception {
        // The queued answer with a changed name serves the reload after RESULT_OK.
        final UserManagerActivity activity = loaded(ACCOUNT, answer("0", "", ACCOUNT.replace("王小明", "王大明")));
        ShadowActivity shadow = shadowOf(activity);
        // rows and screens pair up by index; each click must start its screen with request code 1.
        int[] rows = {R.id.set_identity, R.id.set_bank, R.id.update_pwd, R.id.update_intro, R.id.user_title_layout};
        Class<?>[] screens = {SetIdentityActivity.class, SetBankActivity.class, UpdatePasswordActivity.class,
                UpdateIntroActivity.class, BaseDataActivity.class};
        Intent intent = null;
        for (int i = 0; i < rows.length; i++) {
            click(activity.findViewById(rows[i]));
            ShadowActivity.IntentForResult started = shadow.getNextStartedActivityForResult();
            assertEquals(screens[i].getName(), started.intent.getComponent().getClassName());
            assertEquals(1, started.requestCode);
            intent = started.intent;
        }
        // The last intent, for the base data screen, carries mobile and the verify part.
        assertEquals("13800138000", intent.getStringExtra("mobile"));
        assertEquals("0", ((Data.Verify) intent.getSerializableExtra("verify")).verify);

        // A cancelled result sends nothing, so the count stays at the one load request.
        shadow.receiveResult(intent, Activity.RESULT_CANCELED, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, server.getRequestCount());
        // RESULT_OK reloads the account and shows the success message.
        shadow.receiveResult(intent, Activity.RESULT_OK, null);
        await(() -> "王大明".equals(text(activity, R.id.user_name)));
        assertEquals("修改成功", snack(activity));
    }

    @Test
    public void levelOpensDeliverInfoDialog() throws Exception {
        UserManagerActivity activity = loaded(ACCOUNT);
        // Clicking the level label opens the staff level dialog.
        click(activity.tvLevel);
        assertTrue(ShadowDialog.getLatestDialog() instanceof StaffDeliverInfoDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void userChangedEventReloadsOnlyOnTrue() throws Exception {
        final UserManagerActivity activity = loaded(ACCOUNT, answer("0", "", ACCOUNT.replace("王小明", "王大明")));
        // Posted with tag user_changed; a false value must not send a request.
        EventBus.getDefault().post(false, "user_changed");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, server.getRequestCount());
        // A true value reloads, which shows up as the changed name.
        EventBus.getDefault().post(true, "user_changed");
        await(() -> "王大明".equals(text(activity, R.id.user_name)));
    }

    @Test
    public void backFinishes() throws Exception {
        UserManagerActivity activity = loaded(ACCOUNT);
        // Clicking the title back view finishes the screen.
        click(activity.titleBack);
        assertTrue(activity.isFinishing());
    }
}
