/*
 * Checks the preset position dialog. It shows the hint "0 ~ 255". Each of its three buttons passes
 * the clicked view and the typed text to the listener set by `setDialogItemListener`. The cancel
 * area closes the dialog without calling the listener.
 */
package com.bravora.modulemain.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;

import com.bravora.modulemain.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PresetPositionDialogTest {

    @Test
    public void buttonsHandTheTappedButtonAndTextToTheCallerAndCancelCloses() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final List<String> got = new ArrayList<>();
        PresetPositionDialog dialog = new PresetPositionDialog(activity);
        // Records each call as "button label=entered text".
        dialog.setDialogItemListener((view, text) -> got.add(((TextView) view).getText() + "=" + text));
        dialog.show();
        assertEquals("0 ~ 255", dialog.mControlEdt.getHint().toString());
        dialog.mControlEdt.setText("12");
        // Clicked in left, right, middle order, giving Clear, Transfer, Setting in that order in
        // `got`.
        for (int id : new int[]{R.id.dialog_left_btn, R.id.dialog_right_btn, R.id.dialog_middle_btn}) {
            dialog.findViewById(id).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("[Clear=12, Transfer=12, Setting=12]", got.toString());

        dialog.findViewById(R.id.dialog_cancel_fl).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        // Still 3 entries, so cancel did not call the listener.
        assertEquals(3, got.size());
    }
}
