/*
 * Tests of the record schedule screen for one camera channel. The screen is always opened through
 * `Router` with "uid_key" and "channel_key", the way the app opens it, after the test seeds that
 * channel's schedules on `Camera`. Results are checked in three places. Row text is read from the
 * list after a forced layout. Day cells are checked by their background colour against `SELECTED`.
 * The stored schedules are read back from the same `Camera.Channel`. Each test uses its own camera
 * id, so seeded state does not carry between tests.
 */
package com.bravora.modulemain.activity.setting;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bravora.modulemain.R;
import com.chenenyu.router.Router;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;
import java.util.List;

import standin.camera.Camera;

@RunWith(RobolectricTestRunner.class)
public class RecordScheduleActivityTest {
    /**
     * The ARGB fill a day cell's `GradientDrawable` has while that day is selected.
     */
    private static final int SELECTED = 0xFF64B5F6;

    /** Opens the screen through the router, as the app does, for one channel of a camera. */
    private RecordScheduleActivity open(String eseeId, int channel) {
        // A bare activity serves as the launching context. Building the screen from the intent the
        // router started exercises the route table and the extras it passes.
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        Bundle extras = new Bundle();
        extras.putString("uid_key", eseeId);
        extras.putInt("channel_key", channel);
        Router.build("com.bravora.modulemain.activity.setting.RecordScheduleActivity").with(extras).go(from);
        return Robolectric.buildActivity(RecordScheduleActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
    }

    /** Taps a view; idles before and after so the click debouncer lets it through. */
    private static void tap(View view) {
        shadowOf(Looper.getMainLooper()).idle();
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static TextView row(Activity activity) {
        RecyclerView list = activity.findViewById(R.id.record_schedule_rv);
        // `measure` and a 1000 by 1000 `layout` force the RecyclerView to create its children;
        // without them `getChildAt(0)` would be null. Child 0 is the first schedule.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        return (TextView) list.getChildAt(0);
    }

    private static int cellColor(Dialog dialog, int id) {
        // Assumes the cell's background is a `GradientDrawable` with a colour state list, and
        // reads that list's default colour.
        return ((GradientDrawable) dialog.findViewById(id).getBackground()).getColor().getDefaultColor();
    }

    @Test
    public void addsAScheduleThatIsListedAndStoredOnTheCamera() {
        // Starts from an empty list, so the new schedule is row 0 and index 0 of the stored list.
        Camera.get("add-1").channel(2).setRecordSchedules(Collections.emptyList());
        RecordScheduleActivity activity = open("add-1", 2);
        tap(activity.findViewById(R.id.record_schedule_add_btn));
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The Sunday cell maps to `days[0]`, as the stored check below shows.
        tap(dialog.findViewById(R.id.schedule_sunday_fl));
        tap(dialog.findViewById(R.id.from_tv));
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateTime(8, 30);
        // Confirming the time picker sets the start to 08:30; the end is never touched and keeps
        // 23:59.
        tap(picker.getButton(DialogInterface.BUTTON_POSITIVE));
        tap(dialog.findViewById(R.id.schedule_confirm_tv));

        assertFalse(dialog.isShowing());
        // Worked case: start 08:30, default end 23:59, Sunday only, giving "08:30 - 23:59 Sun".
        assertEquals("08:30 - 23:59 Sun", row(activity).getText().toString());
        List<Camera.Schedule> stored = Camera.get("add-1").channel(2).getRecordSchedules();
        assertEquals("08:30", stored.get(0).from);
        assertTrue(stored.get(0).days[0]);
    }

    @Test
    public void editingToggledDaysRefusesAnEmptyWeekAndKeepsTheOriginalUntilConfirm() {
        // Index 1 is Monday, since index 0 is Sunday.
        boolean[] monday = {false, true, false, false, false, false, false};
        Camera.Channel channel = Camera.get("edit-1").channel(0);
        channel.setRecordSchedules(Collections.singletonList(new Camera.Schedule("08:00", "18:00", monday)));
        RecordScheduleActivity activity = open("edit-1", 0);
        tap(row(activity));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(SELECTED, cellColor(dialog, R.id.schedule_monday_v));

        // Toggling Monday off leaves no day selected, so the confirm must be refused. The dialog
        // stays open, the `schedule_no_day` toast shows, and the stored days are still Monday
        // only.
        tap(dialog.findViewById(R.id.schedule_monday_fl));
        assertNotEquals(SELECTED, cellColor(dialog, R.id.schedule_monday_v));
        tap(dialog.findViewById(R.id.schedule_confirm_tv));
        assertTrue(dialog.isShowing());
        assertEquals(activity.getString(R.string.schedule_no_day), ShadowToast.getTextOfLatestToast());
        assertArrayEquals(monday, channel.getRecordSchedules().get(0).days);

        // Cancel drops the edit. Reopening the row shows Monday selected again. The assertions
        // keep using the first dialog reference, so they hold only if reopening shows that same
        // dialog.
        tap(dialog.findViewById(R.id.schedule_cancel_tv));
        tap(row(activity));
        assertEquals(SELECTED, cellColor(dialog, R.id.schedule_monday_v));
        tap(dialog.findViewById(R.id.schedule_tuesday_fl));
        // After Tuesday is toggled on but before confirm, the row still reads "Mon", so edits
        // reach the list only on confirm.
        assertEquals("08:00 - 18:00 Mon", row(activity).getText().toString());
        tap(dialog.findViewById(R.id.schedule_confirm_tv));

        // After confirm both the row and `days[1]` and `days[2]` carry Monday and Tuesday.
        assertEquals("08:00 - 18:00 Mon Tue", row(activity).getText().toString());
        assertArrayEquals(new boolean[]{false, true, true, false, false, false, false}, channel.getRecordSchedules().get(0).days);
    }
}
