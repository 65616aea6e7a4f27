/*
 * An empty Activity subclass; it declares no members, so Activity's defaults apply.
 */
package com.bravora.modulemain.activity.democenter;

import android.app.Activity;

public class DemoCenterActivityV2 extends Activity {
}
