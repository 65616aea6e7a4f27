/*
 * An empty Activity subclass; it adds no behaviour to Activity's defaults.
 */
package com.bravora.modulemain.activity.lte;

import android.app.Activity;

public class LtePackageActivity extends Activity {
}
