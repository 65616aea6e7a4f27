/*
 * Robolectric tests of the main device list screen. `open` writes a device list JSON into the
 * "habit_cache" preferences, builds `MainActivity` and drains the main looper, so the cards are
 * bound before any assertion. The signed-in tests also point the "cloud.address" system property
 * at a running `CloudServer`, turn the local API off and store an access token, so the screen asks
 * that server for "/device/list". Views are found by a depth-first search of the decor view for
 * matching text. A tap clicks, idles the looper, then takes the intent the click started from the
 * activity's shadow. `open`, `withText` and `DEVICES` are public so other test classes reuse them.
 */
package com.bravora.modulemain.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bravora.modulemain.R;
import com.dalvafen.EseeNetProj.Waits;
import com.dalvafen.http.api.OpenAPIManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.cloud.CloudServer;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /** A gateway with an online and an offline channel, then a camera (offline). */
    public static final String DEVICES = "[{\"eseeid\":\"g1\",\"nickname\":\"Gate\",\"devicetype\":2,\"status\":1,"
            + "\"channels\":[{\"name\":\"Porch\",\"online\":true},{\"name\":\"Yard\"}]},"
            + "{\"eseeid\":\"c1\",\"nickname\":\"Cam\",\"status\":2}]";

    /** Opens the main screen over this device list cache. */
    public static MainActivity open(String devices) {
        // `commit()` writes synchronously, so the cache is in place before `buildActivity` runs
        // and the activity reads it.
        RuntimeEnvironment.getApplication().getSharedPreferences("habit_cache", Context.MODE_PRIVATE)
                .edit().putString("device_list_cache", devices).commit();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs the main-thread work posted during setup, such as list binding; without it, lookups
        // by text could miss cards that are not yet bound.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** The view under root showing this text. */
    public static View withText(View root, String text) {
        // `contentEquals` compares character content, so styled or spannable text still matches;
        // `text` must not be null.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        // Searches pre-order in child order, so the first match wins; the `instanceof` check in
        // the loop condition makes plain leaves skip the loop and return null.
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = withText(((ViewGroup) root).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * `getNextStartedActivity` removes the intent it returns and gives null when the click started
     * nothing, so each tap sees only its own launch.
     */
    private static Intent tap(MainActivity activity, View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Opens the main screen signed in with this token, the cloud stand-in running. */
    private static MainActivity openSignedIn(CloudServer cloud, String token) {
        // The address, API mode and token must all be set before `open`, because `open` builds the
        // activity and it reads them as it starts.
        System.setProperty("cloud.address", cloud.getAddress());
        OpenAPIManager.getInstance().enableLocalAPI(false);
        RuntimeEnvironment.getApplication().getSharedPreferences("user_cache", Context.MODE_PRIVATE)
                .edit().putString("access_token", token).commit();
        return open(DEVICES);
    }

    @Test
    public void showsTheUsersDevicesFromTheCloudAndAGatewayChannelTapOpensItsDisplay() throws Exception {
        CloudServer cloud = CloudServer.start();
        try {
            MainActivity activity = openSignedIn(cloud, "demo-token");
            View root = activity.getWindow().getDecorView();
            // "Garden gateway" is not in `DEVICES`, so it appears only once the server's list has
            // replaced the cached one; `Waits.until` polls because the reply arrives off the main
            // thread.
            Waits.until(() -> withText(root, "Garden gateway") != null);
            assertNotNull(withText(root, "Front door"));
            // The user's four devices, then the add-device card.
            RecyclerView list = (RecyclerView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
            assertEquals(5, list.getAdapter().getItemCount());

            // The parent of the "Shed" label is the channel cell. The expected extras (uid
            // "1000000002", channel 1) show that Shed is the second channel, index 1, of that
            // device.
            Intent intent = tap(activity, (View) withText(root, "Shed").getParent());
            assertEquals("com.bravora.modulemain.mvpdisplay.activity.CommonDisplayActivityV3",
                    intent.getComponent().getClassName());
            assertEquals("1000000002", intent.getStringExtra("uid_key"));
            assertEquals(1, intent.getIntExtra("channel_key", -1));
        } finally {
            // Runs in `finally` so the server is stopped even when an assertion fails.
            cloud.stop();
        }
    }

    @Test
    public void aRefusedTokenKeepsTheCachedList() throws Exception {
        CloudServer cloud = CloudServer.start();
        try {
            MainActivity activity = openSignedIn(cloud, "expired");
            // First waits until exactly one list request has reached the server. The sleep gives
            // the refusal time to come back, and the idle then delivers whatever the screen
            // posted, so the check of "Cam" sees the final state.
            Waits.until(() -> cloud.requests("/device/list").size() == 1);
            Thread.sleep(200);
            shadowOf(Looper.getMainLooper()).idle();
            assertNotNull(withText(activity.getWindow().getDecorView(), "Cam"));
        } finally {
            cloud.stop();
        }
    }

    @Test
    public void cardButtonsOpenTheirScreens() {
        // This test starts no server and relies only on the cached `DEVICES` list.
        MainActivity activity = open(DEVICES);
        View root = activity.getWindow().getDecorView();
        // The setting button opens the settings screen of the device's kind.
        String[][] cases = {{"Gate", "g1", "GatewaySettingActivityV2"}, {"Cam", "c1", "DeviceSettingManagerActivity"}};
        for (String[] c : cases) {
            // Two `getParent` steps lead from the nickname label up to the card view, so the card
            // layout must keep that depth.
            View card = (View) withText(root, c[0]).getParent().getParent();
            Intent intent = tap(activity, card.findViewById(R.id.item_function_4_fl));
            assertEquals("com.bravora.modulemain.activity.setting." + c[2], intent.getComponent().getClassName());
            assertEquals(c[1], intent.getStringExtra("uid_key"));
        }
        // The trailing add-device card is found by its label and must start
        // `AddDeviceTypeActivity`.
        assertEquals("com.dalvafen.device.activity.common.AddDeviceTypeActivity",
                tap(activity, withText(root, "+ Add device")).getComponent().getClassName());
    }
}
