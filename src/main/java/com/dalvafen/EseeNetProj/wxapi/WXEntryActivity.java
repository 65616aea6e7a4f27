/*
 * Declares an activity that adds no behaviour of its own to the platform Activity.
 */
package com.dalvafen.EseeNetProj.wxapi;

import android.app.Activity;

public class WXEntryActivity extends Activity {
}
