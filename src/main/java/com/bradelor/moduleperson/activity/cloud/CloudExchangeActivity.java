/*
 * Empty Activity subclass: no layout, state or lifecycle overrides are defined here.
 */
package com.bradelor.moduleperson.activity.cloud;

import android.app.Activity;

public class CloudExchangeActivity extends Activity {
}
