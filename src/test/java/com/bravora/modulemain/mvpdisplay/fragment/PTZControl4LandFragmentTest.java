/*
 * Tests of the landscape PTZ control panel on the camera display screen. `open` goes through
 * `Router` as the device list does and keeps the `ActivityController` in `mScreen`, so tests can
 * change configuration, recreate and destroy the screen. Tests seed a `Camera.Channel`'s four
 * capability flags before opening, then read motion, speed, presets and self-check counts back
 * from it. The function row is read and tapped by title text. Popups are taken from the
 * application shadow's latest popup window, and touches are built with `MotionEvent.obtain`. Per
 * the cruise and self-check tests, the first flag enables cruise and the second enables
 * self-check.
 */
package com.bravora.modulemain.mvpdisplay.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bravora.modulemain.R;
import com.bravora.modulemain.activity.setting.CruiseSettingActivity;
import com.bravora.modulemain.dialog.PresetHintDialog;
import com.bravora.modulemain.dialog.SelfCheckDialog;
import com.bravora.modulemain.mvpdisplay.activity.CommonDisplayActivityV3;
import com.chenenyu.router.Router;
import com.dalvafen.EseeNetProj.Waits;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import standin.camera.Camera;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w640dp-h360dp-land")
public class PTZControl4LandFragmentTest {
    /**
     * Set by each `open` call and used for the lifecycle calls that end or recreate the screen.
     */
    private ActivityController<CommonDisplayActivityV3> mScreen;

    /** Opens the display screen for a channel through the router, as the device list does. */
    private FragmentActivity open(String uid, int channel) {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        Bundle extras = new Bundle();
        extras.putString("uid_key", uid);
        extras.putInt("channel_key", channel);
        Router.build("com.bravora.modulemain.mvpdisplay.activity.CommonDisplayActivityV3").with(extras).go(from);
        Intent intent = shadowOf(from).getNextStartedActivity();
        // Confirms the route resolves to the display class before building from the intent.
        assertEquals(CommonDisplayActivityV3.class.getName(), intent.getComponent().getClassName());
        mScreen = Robolectric.buildActivity(CommonDisplayActivityV3.class, intent).setup();
        return mScreen.get();
    }

    /** The function row's titles in the list's order. */
    private List<String> titles(Activity activity) {
        // Idles first so a rebind, for example after a channel switch, is reflected; assumes every
        // item is laid out and has a holder.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView rv = activity.findViewById(R.id.display_PTZ_control_panel_land_rv);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            titles.add(((TextView) rv.findViewHolderForAdapterPosition(i).itemView).getText().toString());
        }
        return titles;
    }

    private void tap(Activity activity, int titleRes) {
        RecyclerView rv = activity.findViewById(R.id.display_PTZ_control_panel_land_rv);
        // Only attached children are searched, so a function that is not on screen fails with its
        // title in the message.
        for (int i = 0; i < rv.getChildCount(); i++) {
            TextView view = (TextView) rv.getChildAt(i);
            if (view.getText().toString().equals(activity.getString(titleRes))) {
                view.performClick();
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError("no function " + activity.getString(titleRes));
    }

    private static PopupWindow latestPopup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    private static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
    }

    private static int dp(Activity activity, int dp) {
        // Truncates to int; for example 74 dp at density 2.0 gives 148 px.
        return (int) (dp * activity.getResources().getDisplayMetrics().density);
    }

    @Test
    public void displayScreenMovesTheCameraSetsItsSpeedAndSavesAPreset() {
        Camera.Channel camera = Camera.get("ptz-panel").channel(2);
        FragmentActivity activity = open("ptz-panel", 2);

        View stick = activity.findViewById(R.id.display_PTZ_control_panel_land_sensor_v);
        // Pressing the stick at top centre moves the camera "up", sliding to left middle gives
        // "left", and lifting the finger clears the motion to null.
        touch(stick, MotionEvent.ACTION_DOWN, stick.getWidth() / 2f, 0);
        assertEquals("up", camera.getMotion());
        touch(stick, MotionEvent.ACTION_MOVE, 0, stick.getHeight() / 2f);
        assertEquals("left", camera.getMotion());
        touch(stick, MotionEvent.ACTION_UP, 0, stick.getHeight() / 2f);
        assertEquals(null, camera.getMotion());

        // No cruise or self-check here, so the row offers speed itself: high, centre, low.
        tap(activity, R.string.preview_ptz_speed_grade);
        ((ViewGroup) latestPopup().getContentView()).getChildAt(3).performClick();
        assertEquals(3, camera.getSpeed());

        tap(activity, R.string.ptz_preset);
        activity.findViewById(R.id.ptz_preset_add_tv).performClick();
        // Polls rather than asserting at once, so the test does not depend on the naming dialog
        // being shown synchronously by the click.
        Waits.until(() -> ShadowDialog.getLatestDialog() instanceof PresetHintDialog);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.main_preset_dialog_name_et)).setText("Door");
        dialog.findViewById(R.id.main_preset_dialog_confirm_tv).performClick();
        Waits.until(() -> camera.getPresets().size() == 1);
        assertEquals("Door", camera.getPresets().get(0).name);
        // The saved preset points at a snapshot file on disk that must be non-empty.
        assertTrue(new File(camera.getPresets().get(0).snapshot).length() > 0);

        tap(activity, R.string.ptz_exit);
        assertTrue(activity.isFinishing());
        // Exit only marks the activity finishing, so the controller drives it through pause, stop
        // and destroy.
        mScreen.pause().stop().destroy();
    }

    @Test
    public void aTapOnTheDisplayBringsBackTheControlsThePresetPanelHid() {
        FragmentActivity activity = open("ptz-float", 0);
        View row = activity.findViewById(R.id.display_PTZ_control_panel_land_rv);
        View stick = activity.findViewById(R.id.display_PTZ_control_panel_land_sensor_v);
        tap(activity, R.string.ptz_preset);
        // With the preset panel opened and back pressed, the function row and the stick are both
        // hidden.
        activity.onBackPressed();
        assertEquals(View.GONE, row.getVisibility());
        assertEquals(View.GONE, stick.getVisibility());

        View display = activity.findViewById(R.id.main_display_ptz_fl);
        // A press and release at the display's top-right corner, then an idle for posted work,
        // must bring both controls back.
        touch(display, MotionEvent.ACTION_DOWN, display.getWidth() - 1, 1);
        touch(display, MotionEvent.ACTION_UP, display.getWidth() - 1, 1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, row.getVisibility());
        assertEquals(View.VISIBLE, stick.getVisibility());
    }

    @Test
    public void rotationClosesTheSpeedWindowAndRecreationDropsTheRestoredPresetPanel() {
        FragmentActivity activity = open("ptz-rotate", 0);
        tap(activity, R.string.preview_ptz_speed_grade);
        PopupWindow speed = latestPopup();
        assertTrue(speed.isShowing());
        // The orientation change must close the speed popup. The same instance check after
        // switching back shows the screen handles the change without being recreated.
        RuntimeEnvironment.setQualifiers("+port");
        mScreen.configurationChange();
        assertEquals(Configuration.ORIENTATION_PORTRAIT, activity.getResources().getConfiguration().orientation);
        assertFalse(speed.isShowing());
        RuntimeEnvironment.setQualifiers("+land");
        mScreen.configurationChange();
        assertTrue(activity == mScreen.get());

        tap(activity, R.string.ptz_preset);
        // After a full recreate the preset panel does not come back. Opening it again yields
        // exactly one child fragment, not a restored copy plus a new one.
        mScreen.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        FragmentActivity recreated = mScreen.get();
        assertEquals(View.GONE, recreated.findViewById(R.id.display_PTZ_control_preset_fl).getVisibility());
        tap(recreated, R.string.ptz_preset);
        assertEquals(1, recreated.getSupportFragmentManager().findFragmentById(R.id.main_display_ptz_fl)
                .getChildFragmentManager().getFragments().size());
        mScreen.pause().stop().destroy();
    }

    @Test
    public void channelSwitchSwapsMoreAndSpeedInTheSameSlot() {
        // Channel 0 has cruise, so its row offers "More". Channel 1 has no cruise or self-check,
        // so the same second slot shows "Speed".
        Camera.get("ptz-swap").channel(0).setCapabilities(true, false, false, true);
        Camera.get("ptz-swap").channel(1).setCapabilities(false, false, false, false);
        FragmentActivity activity = open("ptz-swap", 0);
        DisplayFragment panel = (DisplayFragment) activity.getSupportFragmentManager().findFragmentById(R.id.main_display_ptz_fl);
        // Six items, the last with an empty title.
        List<String> withMore = Arrays.asList("Preset", "More", "Scale", "Zoom", "Exit", "");
        assertEquals(withMore, titles(activity));

        // The third argument is the channel the panel switches to, as the calls with 1 and then 0
        // show.
        panel.onSelectScreenChanged(true, 0, 1);
        assertEquals(Arrays.asList("Preset", "Speed", "Scale", "Zoom", "Exit", ""), titles(activity));

        panel.onSelectScreenChanged(true, 0, 0);
        assertEquals(withMore, titles(activity));
    }

    @Test
    public void backClosesTheOpenLayersOneAtATimeInOrder() {
        Camera.get("ptz-back").channel(0).setCapabilities(true, false, false, false);
        FragmentActivity activity = open("ptz-back", 0);
        // Opens three layers: the More popup, the speed popup from inside it, and the scale popup
        // from the row.
        tap(activity, R.string.ptz_more);
        PopupWindow more = latestPopup();
        more.getContentView().findViewById(R.id.ll_ptz_more_speed).performClick();
        PopupWindow speed = latestPopup();
        tap(activity, R.string.ptz_scale);
        PopupWindow adjust = latestPopup();
        assertTrue(more.isShowing() && speed.isShowing() && adjust.isShowing());

        // Back closes speed first, then scale, then More, one per press. None of them finishes the
        // activity.
        activity.onBackPressed();
        assertTrue(!speed.isShowing() && adjust.isShowing() && more.isShowing());
        activity.onBackPressed();
        assertTrue(!adjust.isShowing() && more.isShowing());
        activity.onBackPressed();
        assertFalse(more.isShowing());
        assertFalse(activity.isFinishing());

        // With the preset panel open, one back hides it; only the next back finishes the screen.
        tap(activity, R.string.ptz_preset);
        activity.onBackPressed();
        assertEquals(View.GONE, activity.findViewById(R.id.display_PTZ_control_preset_fl).getVisibility());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void morePopupListsTheSupportedRowsOverItsArrowAndOpensCruise() {
        Camera.get("ptz-more").channel(0).setCapabilities(true, false, false, false);
        FragmentActivity activity = open("ptz-more", 0);
        tap(activity, R.string.ptz_more);
        PopupWindow more = latestPopup();
        View content = more.getContentView();

        // With cruise only, the cruise row and `view_01` show, while the self-check row and
        // `view_02` are hidden.
        assertEquals(View.VISIBLE, content.findViewById(R.id.ll_ptz_more_cruise).getVisibility());
        assertEquals(View.VISIBLE, content.findViewById(R.id.view_01).getVisibility());
        assertEquals(View.GONE, content.findViewById(R.id.ll_ptz_more_check).getVisibility());
        assertEquals(View.GONE, content.findViewById(R.id.view_02).getVisibility());
        assertEquals(View.VISIBLE, content.findViewById(R.id.ll_ptz_more_speed).getVisibility());
        // The rows keep 60 dp; the 14 dp arrow below them points at the button.
        assertEquals(View.VISIBLE, content.findViewById(R.id.iv_ptz_more_arrow_bottom).getVisibility());
        // 74 dp is the 60 dp rows plus the 14 dp arrow; at density 2.0 that is a 148 px popup over
        // 120 px rows.
        assertEquals(dp(activity, 74), more.getHeight());
        assertEquals(dp(activity, 60), content.findViewById(R.id.ll_ptz_more).getLayoutParams().height);

        content.findViewById(R.id.ll_ptz_more_cruise).performClick();
        // The cruise row starts `CruiseSettingActivity` carrying the channel's uid.
        Intent cruise = shadowOf(activity).getNextStartedActivity();
        assertEquals(CruiseSettingActivity.class.getName(), cruise.getComponent().getClassName());
        assertEquals("ptz-more", cruise.getStringExtra("uid_key"));
    }

    @Test
    public void selfCheckShowsItsDialogUntilDoneThenTheSuccessToast() {
        Camera.Channel camera = Camera.get("ptz-check").channel(0);
        camera.setCapabilities(false, true, false, false);
        FragmentActivity activity = open("ptz-check", 0);
        tap(activity, R.string.ptz_more);
        latestPopup().getContentView().findViewById(R.id.ll_ptz_more_check).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof SelfCheckDialog && dialog.isShowing());

        // Each poll advances the main looper by 500 ms of virtual time, letting the screen's timed
        // work run until the self-check dialog closes. The camera then shows one self-check and
        // the calibration toast.
        Waits.until(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            return !dialog.isShowing();
        });
        assertEquals(1, camera.getSelfChecks());
        assertEquals(activity.getString(R.string.devicesetting_camera_calibration),
                ((TextView) ShadowToast.getLatestToast().getView()).getText().toString());
    }
}
