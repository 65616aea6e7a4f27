package com.dalvafen.modulelogin.base.activity;

import android.app.Activity;
import android.os.Bundle;

import com.bravora.commonutils.odm.JAODMManager;

/**
 * Base of the login module's screens: gives them the brand configuration.
 */
public class BaseActivity extends Activity {
    protected JAODMManager mODMManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mODMManager = JAODMManager.mJAODMManager;
    }
}
