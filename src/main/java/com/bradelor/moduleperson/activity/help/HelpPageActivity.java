/*
 * An Activity subclass that overrides no lifecycle method.
 */
package com.bradelor.moduleperson.activity.help;

import android.app.Activity;

public class HelpPageActivity extends Activity {
}
