/*
 * Declares an Activity subclass with no members of its own.
 */
package com.dalvafen.device.activity.common;

import android.app.Activity;

public class AddDeviceGuideTipVoiceV2Activity extends Activity {
}
