/*
 * An Activity subclass with no fields, methods or layout.
 */
package com.bradelor.moduleperson.activity.resource;

import android.app.Activity;

public class NativePlayActivity extends Activity {
}
