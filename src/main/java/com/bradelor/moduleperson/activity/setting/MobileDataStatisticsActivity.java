/*
 * Empty Activity subclass; it overrides no lifecycle callback.
 */
package com.bradelor.moduleperson.activity.setting;

import android.app.Activity;

public class MobileDataStatisticsActivity extends Activity {
}
