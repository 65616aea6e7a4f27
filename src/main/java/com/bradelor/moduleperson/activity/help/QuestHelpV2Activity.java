/*
 * An Activity subclass with no fields, methods or overrides.
 */
package com.bradelor.moduleperson.activity.help;

import android.app.Activity;

public class QuestHelpV2Activity extends Activity {
}
