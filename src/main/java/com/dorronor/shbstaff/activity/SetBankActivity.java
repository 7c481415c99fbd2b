/*
 * Posts the three bank account fields as one JSON object to staff/account/bank, with keys in the
 * order account_type, account_name, account_number, and closes with RESULT_OK on success.
 */
package com.dorronor.shbstaff.activity;

import android.view.View;

import com.dorronor.shbstaff.R;

/**
 * 描述: 银行账户
 */
public class SetBankActivity extends BaseActivity implements View.OnClickListener {

    @Override
    public void initView() {
        setContentView(R.layout.activity_set_bank);
        findViewById(R.id.submit).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        submit("staff/account/bank", "account_type", text(R.id.account_type),
                "account_name", text(R.id.account_name), "account_number", text(R.id.account_number));
    }
}
