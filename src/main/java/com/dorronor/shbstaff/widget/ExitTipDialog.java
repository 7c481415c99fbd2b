/*
 * Confirmation dialog that closes the activity it was created with when the positive button is
 * pressed.
 */
package com.dorronor.shbstaff.widget;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dorronor.shbstaff.R;

/**
 * 描述: 退出提示, 确定后关闭 activity
 */
public class ExitTipDialog extends Dialog {

    TextView tipMessage;
    LinearLayout tipTipMessage;
    TextView tipNegative;
    TextView tipPositive;
    private final Activity activity;

    public ExitTipDialog(Activity activity) {
        // The activity is both the dialog's context and the one finished on confirm, so the dialog
        // must be built from the screen it should close.
        super(activity);
        this.activity = activity;
        setContentView(R.layout.dialog_tip);
        ButterKnife.bind(this);
        tipMessage.setText(R.string.确定要退出吗);
    }

    public void onClick(View v) {
        if (v.getId() == R.id.tip_positive) {
            activity.finish();
        }
        // Both choices dismiss the dialog; only the positive one also finishes the activity.
        dismiss();
    }
}
