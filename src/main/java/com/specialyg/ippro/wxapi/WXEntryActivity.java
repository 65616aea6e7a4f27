/*
 * Declares an activity with no members, leaving Activity's default behaviour unchanged.
 */
package com.specialyg.ippro.wxapi;

import android.app.Activity;

public class WXEntryActivity extends Activity {
}
