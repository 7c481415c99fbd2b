/*
 * Edits the shared intro text. It starts from Global.intro, posts the new text to
 * staff/account/intro, and on success writes it back to Global.intro before closing.
 */
package com.dorronor.shbstaff.activity;

import android.view.View;
import android.widget.EditText;

import com.dorronor.shbstaff.R;
import com.dorronor.shbstaff.model.Global;

/**
 * 描述: 个人简介
 */
public class UpdateIntroActivity extends BaseActivity implements View.OnClickListener {

    @Override
    public void initView() {
        setContentView(R.layout.activity_update_intro);
        ((EditText) findViewById(R.id.intro)).setText(Global.intro);
        findViewById(R.id.submit).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        submit("staff/account/intro", "intro", text(R.id.intro));
    }

    @Override
    protected void onSaved() {
        // Stored before super.onSaved finishes the screen, so the caller already sees the new
        // value when it gets RESULT_OK.
        Global.intro = text(R.id.intro);
        super.onSaved();
    }
}
