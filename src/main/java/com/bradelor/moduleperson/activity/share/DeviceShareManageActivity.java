/*
 * Declares nothing beyond extending Activity, so plain defaults apply.
 */
package com.bradelor.moduleperson.activity.share;

import android.app.Activity;

public class DeviceShareManageActivity extends Activity {
}
