/*
 * An empty Activity subclass; it adds no behaviour to Activity's defaults.
 */
package com.bravora.modulemain.activity.backup;

import android.app.Activity;

public class VideoBackupExploreActivity extends Activity {
}
