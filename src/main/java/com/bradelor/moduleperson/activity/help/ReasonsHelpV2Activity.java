/*
 * Declares nothing of its own and runs as plain Activity.
 */
package com.bradelor.moduleperson.activity.help;

import android.app.Activity;

public class ReasonsHelpV2Activity extends Activity {
}
