/*
 * Declares an activity that adds nothing, keeping every default behaviour of Activity.
 */
package com.dalvafen.modulelogin.activity;

import android.app.Activity;

public class UserLoginActivity extends Activity {
}
