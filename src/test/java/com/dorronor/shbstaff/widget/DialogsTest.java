/*
 * Robolectric tests for the app's dialog widgets, all hosted by one plain Activity. Each test
 * builds a dialog, checks its text views, then presses buttons through press. That helper shows
 * the dialog, runs pending main-looper work, clicks, requires the dialog to close and returns any
 * started intent. Results are read from started intents, from the activity finishing, or from
 * callbacks that write into one-element arrays.
 */
package com.dorronor.shbstaff.widget;

import static com.dorronor.shbstaff.TestServer.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.dorronor.shbstaff.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DialogsTest {
    Activity activity;

    @Before
    public void setUp() {
        // setup() takes the activity through create, start and resume, so dialogs shown on it have
        // a live window.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /** Clicks a button of the shown dialog; it must dismiss; gives the activity it started, if any. */
    Intent press(Dialog dialog, int button) {
        dialog.show();
        // Runs queued main-looper tasks so work posted by show() is done before the click.
        shadowOf(Looper.getMainLooper()).idle();
        click(dialog.findViewById(button));
        assertFalse(dialog.isShowing());
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void callDialsNumber() {
        CallDialog dialog = new CallDialog(activity, "联系顾客", "10086");
        assertEquals("联系顾客", dialog.tipTitle.getText().toString());
        assertEquals("10086", dialog.tipMessage.getText().toString());
        Intent dial = press(dialog, R.id.tip_positive);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:10086", dial.getDataString());

        dialog = new CallDialog(activity, "", "10086");
        // An empty title hides the whole title row, not just the text.
        assertEquals(View.GONE, dialog.llTipTitle.getVisibility());
        assertNull(press(dialog, R.id.tip_negative));
    }

    @Test
    public void cancelOrderHandsOnNote() {
        // A one-element array lets the lambda store a result, since captured locals must be
        // effectively final.
        final String[] note = {null};
        CancelOrderDialog dialog = new CancelOrderDialog(activity, "取消订单", n -> note[0] = n);
        assertEquals("取消订单", dialog.title.getText().toString());
        press(dialog, R.id.tv_cancle);
        assertNull(note[0]);
        // The same dialog is reused after dismissal; press shows it again before clicking.
        dialog.etNote.setText("顾客不要了");
        press(dialog, R.id.tv_ok);
        assertEquals("顾客不要了", note[0]);
    }

    @Test
    public void downloadTtsOpensStorePages() {
        assertEquals("market://details?id=com.iflytek.speechcloud",
                press(new DownloadTTSDialog(activity), R.id.xunfei).getDataString());
        Intent google = press(new DownloadTTSDialog(activity), R.id.google);
        assertEquals(Intent.ACTION_VIEW, google.getAction());
        assertEquals("market://details?id=com.google.android.tts", google.getDataString());
    }

    @Test
    public void exitTipFinishesOnlyOnPositive() {
        ExitTipDialog dialog = new ExitTipDialog(activity);
        assertEquals("确定要退出吗?", dialog.tipMessage.getText().toString());
        press(dialog, R.id.tip_negative);
        // Checked between presses so the negative button is shown not to finish the activity on
        // its own.
        assertFalse(activity.isFinishing());
        press(dialog, R.id.tip_positive);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void zhuanpaiHandsOnChoice() {
        final View[] chosen = {null};
        ZhuanpaiTypeDialog dialog = new ZhuanpaiTypeDialog(activity, v -> chosen[0] = v);
        // Cancel must close without calling back; the other two buttons hand the clicked view to
        // the callback.
        press(dialog, R.id.tv_cancel);
        assertNull(chosen[0]);
        press(dialog, R.id.ll_staff);
        assertEquals(R.id.ll_staff, chosen[0].getId());
        press(dialog, R.id.tv_diaodu);
        assertEquals(R.id.tv_diaodu, chosen[0].getId());
    }
}
