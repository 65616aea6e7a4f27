/*
 * Declares an Activity subclass with no members of its own.
 */
package com.dalvafen.device.activity;

import android.app.Activity;

public class QrPairFailedActivity extends Activity {
}
