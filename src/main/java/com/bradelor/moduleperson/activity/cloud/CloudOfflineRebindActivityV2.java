/*
 * An Activity subclass with an empty body, so plain Activity defaults apply.
 */
package com.bradelor.moduleperson.activity.cloud;

import android.app.Activity;

public class CloudOfflineRebindActivityV2 extends Activity {
}
