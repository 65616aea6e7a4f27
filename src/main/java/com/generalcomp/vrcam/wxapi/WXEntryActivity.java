/*
 * Declares an activity with no members, so it acts as a plain Activity.
 */
package com.generalcomp.vrcam.wxapi;

import android.app.Activity;

public class WXEntryActivity extends Activity {
}
