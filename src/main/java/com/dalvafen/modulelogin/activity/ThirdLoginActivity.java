/*
 * Declares an activity with no members of its own, so it behaves as a plain Activity.
 */
package com.dalvafen.modulelogin.activity;

import android.app.Activity;

public class ThirdLoginActivity extends Activity {
}
