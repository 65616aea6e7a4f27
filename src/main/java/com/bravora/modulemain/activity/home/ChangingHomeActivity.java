/*
 * An empty Activity subclass; it adds no behaviour to Activity's defaults.
 */
package com.bravora.modulemain.activity.home;

import android.app.Activity;

public class ChangingHomeActivity extends Activity {
}
