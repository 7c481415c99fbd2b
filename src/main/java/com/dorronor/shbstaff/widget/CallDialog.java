/*
 * Dialog that shows a phone number with an optional title, and opens the dialer with that number
 * when the positive button is pressed.
 */
package com.dorronor.shbstaff.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dorronor.shbstaff.R;

/**
 * 描述: 拨打电话, 确定后打开拨号界面
 */
public class CallDialog extends Dialog {

    TextView tipTitle;
    LinearLayout llTipTitle;
    TextView tipMessage;
    LinearLayout tipTipMessage;
    TextView tipNegative;
    TextView tipPositive;
    private final String phone;

    public CallDialog(Context context, String title, String phone) {
        super(context);
        this.phone = phone;
        setContentView(R.layout.dialog_call);
        // setContentView must come before this bind call, and the views used below must be set by
        // it.
        ButterKnife.bind(this);
        tipTitle.setText(title);
        // An empty or null title hides the whole title row instead of leaving a blank line.
        if (TextUtils.isEmpty(title)) {
            llTipTitle.setVisibility(View.GONE);
        }
        tipMessage.setText(phone);
    }

    public void onClick(View v) {
        if (v.getId() == R.id.tip_positive) {
            // ACTION_DIAL only fills in the dialer, so no call permission is needed. The number is
            // used exactly as given, after "tel:".
            getContext().startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
        }
        // Every click passed here closes the dialog, whichever button it was.
        dismiss();
    }
}
