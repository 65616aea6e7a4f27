/*
 * Declares an Activity subclass with no members of its own.
 */
package com.dalvafen.device.activity.wired;

import android.app.Activity;

public class SearchWiredDeviceActivity extends Activity {
}
