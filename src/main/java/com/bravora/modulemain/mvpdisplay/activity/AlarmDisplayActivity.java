/*
 * An empty Activity subclass with no behaviour beyond Activity's own.
 */
package com.bravora.modulemain.mvpdisplay.activity;

import android.app.Activity;

public class AlarmDisplayActivity extends Activity {
}
