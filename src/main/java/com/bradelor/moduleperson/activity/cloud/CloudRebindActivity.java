/*
 * Declares no members; it runs exactly as a bare Activity would.
 */
package com.bradelor.moduleperson.activity.cloud;

import android.app.Activity;

public class CloudRebindActivity extends Activity {
}
