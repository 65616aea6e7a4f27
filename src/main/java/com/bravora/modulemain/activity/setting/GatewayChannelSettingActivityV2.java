/*
 * An empty Activity subclass; it declares no members, so Activity's defaults apply.
 */
package com.bravora.modulemain.activity.setting;

import android.app.Activity;

public class GatewayChannelSettingActivityV2 extends Activity {
}
