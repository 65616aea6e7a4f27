package com.bradelor.moduleperson.base;

import android.app.Activity;
import android.widget.TextView;

import com.bradelor.moduleperson.R;

/**
 * Base of the person module's screens, whose layouts carry the common title bar.
 */
public class BaseActivity extends Activity {

    /**
     * Shows the text in the title bar's title view.
     */
    protected void setThemeTitle(int resId) {
        ((TextView) findViewById(R.id.common_title_tv)).setText(resId);
    }
}
