/*
 * Empty Activity subclass: it sets no layout and holds no state.
 */
package com.bradelor.moduleperson.activity.help;

import android.app.Activity;

public class CommonProblemActivity extends Activity {
}
