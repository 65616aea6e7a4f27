/*
 * An empty Activity subclass that adds nothing to Activity.
 */
package com.bravora.modulemain.mvpdisplay.activity;

import android.app.Activity;

public class CloudStoreActivity03 extends Activity {
}
