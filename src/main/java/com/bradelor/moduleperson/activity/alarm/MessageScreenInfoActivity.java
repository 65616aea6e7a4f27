/*
 * An Activity subclass that adds no fields, methods or overrides.
 */
package com.bradelor.moduleperson.activity.alarm;

import android.app.Activity;

public class MessageScreenInfoActivity extends Activity {
}
