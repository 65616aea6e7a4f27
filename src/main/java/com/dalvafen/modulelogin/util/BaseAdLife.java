package com.dalvafen.modulelogin.util;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * Base of the splash ad SDKs: the hosting screen forwards its lifecycle here, and the SDK reports
 * to the listener set before showSplash. The forwards do nothing unless an SDK needs them.
 */
public abstract class BaseAdLife {
    protected final Activity mActivity;
    protected AdListener mAdListener;

    public BaseAdLife(Activity activity) {
        mActivity = activity;
    }

    public void setAdvertListener(AdListener listener) {
        mAdListener = listener;
    }

    /**
     * Loads and shows the splash ad, reporting the outcome to the listener.
     */
    public abstract void showSplash();

    public void onCreate(Bundle savedInstanceState) {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroy() {
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    }
}
