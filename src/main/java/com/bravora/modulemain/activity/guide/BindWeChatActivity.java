/*
 * An empty Activity subclass; it declares no members, so Activity's defaults apply.
 */
package com.bravora.modulemain.activity.guide;

import android.app.Activity;

public class BindWeChatActivity extends Activity {
}
