/*
 * An Activity subclass whose body is empty, relying fully on Activity.
 */
package com.bradelor.moduleperson.activity.cloud;

import android.app.Activity;

public class CloudStoreActivity02 extends Activity {
}
