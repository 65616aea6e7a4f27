/*
 * An Activity subclass with no members, so it behaves as plain Activity.
 */
package com.bradelor.moduleperson.activity.about;

import android.app.Activity;

public class AboutActivity extends Activity {
}
