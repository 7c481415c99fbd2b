/*
 * Shows the identity name and number from the verify extra and posts them to staff/account/verify.
 * When the status is verified or pending, the form is locked so nothing can be submitted again.
 */
package com.dorronor.shbstaff.activity;

import android.view.View;
import android.widget.EditText;

import com.dorronor.shbstaff.R;
import com.dorronor.shbstaff.model.Data;

/**
 * 描述: 实名认证, 已认证或待审核时不能再提交
 */
public class SetIdentityActivity extends BaseActivity implements View.OnClickListener {

    @Override
    public void initView() {
        setContentView(R.layout.activity_set_identity);
        findViewById(R.id.submit).setOnClickListener(this);
    }

    @Override
    public void initData() {
        super.initData();
        Data.Verify verify = (Data.Verify) getIntent().getSerializableExtra("verify");
        ((EditText) findViewById(R.id.id_name)).setText(verify.id_name);
        ((EditText) findViewById(R.id.id_number)).setText(verify.id_number);
        // Codes "1" (verified) and "0" (pending) lock both fields and the submit button; "2", "3"
        // and any other code leave the form editable. The verify extra must not be null here.
        if (verify.verify.equals("1") || verify.verify.equals("0")) {
            findViewById(R.id.id_name).setEnabled(false);
            findViewById(R.id.id_number).setEnabled(false);
            findViewById(R.id.submit).setEnabled(false);
        }
    }

    @Override
    public void onClick(View v) {
        submit("staff/account/verify", "id_name", text(R.id.id_name), "id_number", text(R.id.id_number));
    }
}
