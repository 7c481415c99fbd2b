/*
 * Lets the user pick one of two speech engines and opens that engine's app market page through a
 * market: link, then closes the dialog.
 */
package com.dorronor.shbstaff.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dorronor.shbstaff.R;

/**
 * 描述: 下载语音引擎 (讯飞或谷歌), 打开应用市场的页面
 */
public class DownloadTTSDialog extends Dialog {

    TextView xunfei;
    TextView google;

    public DownloadTTSDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_download_tts);
        ButterKnife.bind(this);
    }

    public void onClick(View v) {
        // Any view other than xunfei selects the second package, so a new button here must be told
        // apart before this line.
        String id = v.getId() == R.id.xunfei ? "com.iflytek.speechcloud" : "com.google.android.tts";
        getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + id)));
        dismiss();
    }
}
