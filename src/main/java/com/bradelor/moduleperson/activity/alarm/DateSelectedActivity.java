/*
 * Declares nothing of its own; every behaviour comes from Activity unchanged.
 */
package com.bradelor.moduleperson.activity.alarm;

import android.app.Activity;

public class DateSelectedActivity extends Activity {
}
