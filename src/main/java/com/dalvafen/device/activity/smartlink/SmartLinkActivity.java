/*
 * Declares an Activity subclass with no members of its own.
 */
package com.dalvafen.device.activity.smartlink;

import android.app.Activity;

public class SmartLinkActivity extends Activity {
}
