package com.dalvafen.modulelogin.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.dalvafen.bussiness.bus.DataBus;
import com.dalvafen.modulelogin.R;

/**
 * The user agreement prompt, the provider of bus code 36: agreeing answers "true" (the app may go
 * on in experience mode), declining or Back answers "false".
 */
public class ProtocalActivity extends Activity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.login_protocal_title);
        setContentView(R.layout.login_activity_protocal);
        findViewById(R.id.protocal_agree_btn).setOnClickListener(this);
        findViewById(R.id.protocal_disagree_btn).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        DataBus.answer(36, String.valueOf(v.getId() == R.id.protocal_agree_btn), null);
        finish();
    }

    @Override
    public void onBackPressed() {
        DataBus.answer(36, "false", null);
        super.onBackPressed();
    }
}
