/*
 * Builds the toast's view in code, so no layout resource is needed: one padded TextView carries
 * both the text and the icon.
 */
package com.bravora.commonutils.weight;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.Toast;

import com.bravora.commonutils.utils.DisplayUtil;

/**
 * A toast with an icon above its text, in the middle of the screen.
 */
public class JAIconToast {

    public static void show(Context context, int iconRes, int textRes) {
        TextView view = new TextView(context);
        view.setText(textRes);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(0xCC000000);
        view.setGravity(Gravity.CENTER);
        // Padding is 16 dp, cut to whole pixels by the cast: density 2.625 gives 42 px on each
        // side.
        int padding = (int) DisplayUtil.dip2px(context, 16);
        view.setPadding(padding, padding, padding, padding);
        // Only the top drawable slot is set; 0 leaves the other three empty.
        view.setCompoundDrawablesWithIntrinsicBounds(0, iconRes, 0, 0);

        Toast toast = new Toast(context);
        toast.setView(view);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }
}
