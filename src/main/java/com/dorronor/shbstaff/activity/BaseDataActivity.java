/*
 * Shows the profile's face, mobile and name from intent extras and posts a changed name to
 * staff/account/name. The name field is locked when the verify extra says verified ("1").
 */
package com.dorronor.shbstaff.activity;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dorronor.shbstaff.R;
import com.dorronor.shbstaff.model.Data;
import com.dorronor.shbstaff.utils.Utils;
import com.dorronor.shbstaff.widget.GlideCircleTransform;

/**
 * 描述: 基本资料, 已认证时姓名不能修改
 */
public class BaseDataActivity extends BaseActivity implements View.OnClickListener {

    @Override
    public void initView() {
        setContentView(R.layout.activity_base_data);
        findViewById(R.id.submit).setOnClickListener(this);
    }

    @Override
    public void initData() {
        super.initData();
        Intent intent = getIntent();
        String face = intent.getStringExtra("face");
        ImageView head = findViewById(R.id.head);
        // An empty face or a single space both mean no picture, so the bundled default image is
        // rounded locally instead of being loaded through Glide.
        if (TextUtils.isEmpty(face) || TextUtils.equals(face, " ")) {
            head.setImageBitmap(Utils.toRoundBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.order_default_pic)));
        } else {
            Glide.with(this).load(face).transform(new GlideCircleTransform(this)).into(head);
        }
        ((TextView) findViewById(R.id.mobile)).setText(intent.getStringExtra("mobile"));
        EditText name = findViewById(R.id.name);
        name.setText(intent.getStringExtra("name"));
        // The verify extra must be present. Its code "1" disables editing; any other code leaves
        // the name editable.
        name.setEnabled(!((Data.Verify) intent.getSerializableExtra("verify")).verify.equals("1"));
    }

    @Override
    public void onClick(View v) {
        // Only the name is posted; on success BaseActivity's onSaved returns RESULT_OK.
        submit("staff/account/name", "name", text(R.id.name));
    }
}
