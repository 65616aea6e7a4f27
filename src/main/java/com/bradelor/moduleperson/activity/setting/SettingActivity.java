/*
 * An Activity subclass whose body holds no code.
 */
package com.bradelor.moduleperson.activity.setting;

import android.app.Activity;

public class SettingActivity extends Activity {
}
