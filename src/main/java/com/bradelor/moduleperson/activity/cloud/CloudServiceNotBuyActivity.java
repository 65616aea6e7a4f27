/*
 * Adds nothing to Activity: no content view, state or callbacks.
 */
package com.bradelor.moduleperson.activity.cloud;

import android.app.Activity;

public class CloudServiceNotBuyActivity extends Activity {
}
