/*
 * An empty Activity subclass; it adds no behaviour to Activity's defaults.
 */
package com.bravora.modulemain.activity.networkmap;

import android.app.Activity;

public class ServiceProviderRegestActivity extends Activity {
}
