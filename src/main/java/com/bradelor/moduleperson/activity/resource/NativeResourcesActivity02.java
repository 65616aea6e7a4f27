/*
 * Inherits Activity unchanged and declares no members.
 */
package com.bradelor.moduleperson.activity.resource;

import android.app.Activity;

public class NativeResourcesActivity02 extends Activity {
}
