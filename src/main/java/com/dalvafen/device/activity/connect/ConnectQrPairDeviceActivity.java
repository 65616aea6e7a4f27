/*
 * Declares an Activity subclass with no members of its own.
 */
package com.dalvafen.device.activity.connect;

import android.app.Activity;

public class ConnectQrPairDeviceActivity extends Activity {
}
