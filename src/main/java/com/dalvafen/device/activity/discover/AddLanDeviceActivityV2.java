/*
 * Declares an Activity subclass with no members of its own.
 */
package com.dalvafen.device.activity.discover;

import android.app.Activity;

public class AddLanDeviceActivityV2 extends Activity {
}
