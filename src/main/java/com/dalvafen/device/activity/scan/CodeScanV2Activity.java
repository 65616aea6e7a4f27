/*
 * Declares an Activity subclass with no members of its own.
 */
package com.dalvafen.device.activity.scan;

import android.app.Activity;

public class CodeScanV2Activity extends Activity {
}
