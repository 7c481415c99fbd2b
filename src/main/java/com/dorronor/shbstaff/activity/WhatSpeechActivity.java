/*
 * Shows the speech.html page from the server base address in a WebView. A progress bar fills as
 * the page loads and is hidden once progress reaches 100.
 */
package com.dorronor.shbstaff.activity;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dorronor.shbstaff.R;
import com.dorronor.shbstaff.utils.HttpUtils;

/**
 * 描述: 什么是语音播报 (网页)
 */
public class WhatSpeechActivity extends BaseActivity {

    ImageView titleBack;
    TextView titleName;
    WebView webView;
    ProgressBar Progress;

    @Override
    public void initView() {
        setContentView(R.layout.activity_what_speech);
        // titleName, webView and Progress are used right after this call, so they must be set by
        // it before any of them is touched.
        ButterKnife.bind(this);
        titleName.setText(R.string.什么是语音播报);
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                Progress.setProgress(newProgress);
                if (newProgress == 100) {
                    Progress.setVisibility(View.GONE);
                }
            }
        });
        // baseUrl is read when the screen opens, so a changed HttpUtils.baseUrl applies to screens
        // opened later.
        webView.loadUrl(HttpUtils.baseUrl + "speech.html");
    }

    /**
     * Closes the screen; the tests reach it by clicking titleBack.
     */
    public void onClick() {
        finish();
    }
}
