/*
 * Shows the phone passed in the "phone" extra and posts the old and new password to
 * staff/account/passwd. The phone is only displayed, never posted.
 */
package com.dorronor.shbstaff.activity;

import android.view.View;
import android.widget.TextView;

import com.dorronor.shbstaff.R;

/**
 * 描述: 修改密码
 */
public class UpdatePasswordActivity extends BaseActivity implements View.OnClickListener {

    @Override
    public void initView() {
        setContentView(R.layout.activity_update_password);
        ((TextView) findViewById(R.id.phone)).setText(getIntent().getStringExtra("phone"));
        findViewById(R.id.submit).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        submit("staff/account/passwd", "old_passwd", text(R.id.old_passwd), "new_passwd", text(R.id.new_passwd));
    }
}
