/*
 * An empty Activity subclass; MainActivity maps its second function button to this class's full
 * name.
 */
package com.bradelor.moduleperson.activity.alarm;

import android.app.Activity;

public class MessageAlertActivity extends Activity {
}
