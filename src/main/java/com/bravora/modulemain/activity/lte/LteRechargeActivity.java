/*
 * An empty Activity subclass; it declares no members, so Activity's defaults apply.
 */
package com.bravora.modulemain.activity.lte;

import android.app.Activity;

public class LteRechargeActivity extends Activity {
}
