/*
 * Adds nothing to Activity: the class body is empty.
 */
package com.bradelor.moduleperson.activity.resource;

import android.app.Activity;

public class NativeGalleryActivity extends Activity {
}
