/*
 * Inherits everything from Activity and adds no code of its own.
 */
package com.bradelor.moduleperson.activity.cloud;

import android.app.Activity;

public class CloudOfflineRebindActivity extends Activity {
}
