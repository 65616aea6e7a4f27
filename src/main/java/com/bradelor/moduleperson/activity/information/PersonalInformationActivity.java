/*
 * Declares no members; Activity's defaults drive it entirely.
 */
package com.bradelor.moduleperson.activity.information;

import android.app.Activity;

public class PersonalInformationActivity extends Activity {
}
