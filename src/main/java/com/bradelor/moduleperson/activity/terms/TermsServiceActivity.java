/*
 * Declares no fields or methods, running as plain Activity.
 */
package com.bradelor.moduleperson.activity.terms;

import android.app.Activity;

public class TermsServiceActivity extends Activity {
}
