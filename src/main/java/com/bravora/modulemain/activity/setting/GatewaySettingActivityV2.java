/*
 * An empty Activity subclass; it adds no behaviour to Activity's defaults.
 */
package com.bravora.modulemain.activity.setting;

import android.app.Activity;

public class GatewaySettingActivityV2 extends Activity {
}
