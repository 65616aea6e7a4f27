/*
 * Inherits Activity without adding any members or overrides.
 */
package com.bradelor.moduleperson.activity.help;

import android.app.Activity;

public class UsingHelpActivity02 extends Activity {
}
