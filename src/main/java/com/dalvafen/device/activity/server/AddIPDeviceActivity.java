/*
 * Declares an Activity subclass with no members of its own.
 */
package com.dalvafen.device.activity.server;

import android.app.Activity;

public class AddIPDeviceActivity extends Activity {
}
