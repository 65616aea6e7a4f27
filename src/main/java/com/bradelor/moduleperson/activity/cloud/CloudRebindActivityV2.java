/*
 * An empty Activity subclass with no overrides or fields.
 */
package com.bradelor.moduleperson.activity.cloud;

import android.app.Activity;

public class CloudRebindActivityV2 extends Activity {
}
