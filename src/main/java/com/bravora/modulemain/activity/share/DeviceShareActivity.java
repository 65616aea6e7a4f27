/*
 * An empty Activity subclass; it adds no behaviour to Activity's defaults.
 */
package com.bravora.modulemain.activity.share;

import android.app.Activity;

public class DeviceShareActivity extends Activity {
}
