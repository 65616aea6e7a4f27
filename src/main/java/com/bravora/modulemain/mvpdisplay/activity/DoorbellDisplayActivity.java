/*
 * Declares an activity that adds no behaviour of its own to the platform Activity.
 */
package com.bravora.modulemain.mvpdisplay.activity;

import android.app.Activity;

public class DoorbellDisplayActivity extends Activity {
}
