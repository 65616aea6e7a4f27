/*
 * An empty Activity subclass; everything it does comes from Activity.
 */
package com.bravora.modulemain.mvpdisplay.activity;

import android.app.Activity;

public class CloudServiceActivityV2 extends Activity {
}
