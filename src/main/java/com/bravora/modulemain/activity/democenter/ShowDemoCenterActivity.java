/*
 * An empty Activity subclass; it adds no behaviour to Activity's defaults.
 */
package com.bravora.modulemain.activity.democenter;

import android.app.Activity;

public class ShowDemoCenterActivity extends Activity {
}
