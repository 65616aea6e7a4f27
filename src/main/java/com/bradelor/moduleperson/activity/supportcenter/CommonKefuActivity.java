package com.bradelor.moduleperson.activity.supportcenter;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.bradelor.moduleperson.pojo.AppServiceInfo;

/**
 * A company's customer-service page: the company's name as title (extra "Company") and the
 * platform's page (extra "PlatformConfig") in a WebView.
 */
public class CommonKefuActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getIntent().getStringExtra("Company"));
        AppServiceInfo.DataBean platform = (AppServiceInfo.DataBean) getIntent().getSerializableExtra("PlatformConfig");
        WebView webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        setContentView(webView);
        webView.loadUrl(platform.getPlatform_config().getReqUrl());
    }
}
