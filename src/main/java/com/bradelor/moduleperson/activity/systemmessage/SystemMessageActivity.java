/*
 * An empty Activity subclass with no state or overrides.
 */
package com.bradelor.moduleperson.activity.systemmessage;

import android.app.Activity;

public class SystemMessageActivity extends Activity {
}
