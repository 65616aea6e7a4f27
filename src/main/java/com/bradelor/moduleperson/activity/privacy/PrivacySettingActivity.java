/*
 * An empty Activity subclass with no lifecycle overrides.
 */
package com.bradelor.moduleperson.activity.privacy;

import android.app.Activity;

public class PrivacySettingActivity extends Activity {
}
