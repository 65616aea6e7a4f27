/*
 * An empty Activity subclass; it declares no members, so Activity's defaults apply.
 */
package com.bravora.modulemain.activity.preset;

import android.app.Activity;

public class PresetUsageActivity extends Activity {
}
