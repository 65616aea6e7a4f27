/*
 * Adds no code to Activity; the body is empty.
 */
package com.bradelor.moduleperson.activity.help;

import android.app.Activity;

public class MoreHelpActivity extends Activity {
}
