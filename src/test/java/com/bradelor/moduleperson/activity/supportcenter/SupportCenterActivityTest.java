/*
 * Drives the support center screen under Robolectric against a CloudServer started for each test,
 * with the HTTP client pointed at it through the cloud.address property. Each test seeds the user
 * and habit preference files, opens the screen through the router, then waits on started intents
 * or view changes, since cloud answers arrive on worker threads. The cases cover choosing among
 * several companies, which devices reach /device/belong, an error with reload, the KF5 feedback
 * path and the fallback when there are no devices.
 */
package com.bradelor.moduleperson.activity.supportcenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.bradelor.moduleperson.R;
import com.bradelor.moduleperson.activity.help.HelpAndFeedBackActivity;
import com.chenenyu.router.Router;
import com.dalvafen.EseeNetProj.Waits;
import com.dalvafen.http.api.OpenAPIManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Base64;

import standin.cloud.CloudServer;

@RunWith(RobolectricTestRunner.class)
public class SupportCenterActivityTest {
    /**
     * Two cached devices with different ids, the second without a nickname; tests using it expect
     * the company list to settle at two rows.
     */
    private static final String TWO_COMPANIES = "[{\"eseeid\":\"1000000001\",\"nickname\":\"Hall\"},{\"eseeid\":\"1000000002\"}]";
    private CloudServer mServer;

    @Before
    public void setUp() throws Exception {
        // A new server per test, stopped in tearDown, so requests recorded by one test never show
        // up in another.
        mServer = CloudServer.start();
        // Has to be set before the screen opens; JAHttpClient reads this property on every post.
        System.setProperty("cloud.address", mServer.getAddress());
        // The OpenAPIManager singleton outlives a single test, so local mode is switched off
        // explicitly to make requests really reach the server.
        OpenAPIManager.getInstance().enableLocalAPI(false);
        // clear() drops user values left by an earlier test; demo-token is the token the server
        // accepts, while the error test swaps in expired.
        prefs("user_cache").edit().clear().putString("access_token", "demo-token").commit();
        // An empty string leaves the device list empty unless a test seeds its own.
        devices("");
    }

    @After
    public void tearDown() {
        mServer.stop();
    }

    private static SharedPreferences prefs(String name) {
        return RuntimeEnvironment.getApplication().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    private static void devices(String json) {
        prefs("habit_cache").edit().putString("device_list_cache", json).commit();
    }

    /** Opens the support center through the router, as the app does. */
    private static SupportCenterActivity open(Bundle extras) {
        // A started throwaway activity serves as the router's source, so the intent the router
        // sends can be picked up from its shadow.
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        Router.build("com.bradelor.moduleperson.activity.supportcenter.SupportCenterActivity").with(extras).go(from);
        // The screen is built from the captured intent, extras included, so it starts exactly as
        // the router would start it.
        return Robolectric.buildActivity(SupportCenterActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
    }

    private static Intent started(Activity activity) {
        // Waits because the next screen may only be started after a cloud answer arrives; peek
        // leaves the intent in place for getNextStartedActivity to take.
        Waits.until(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    private static void assertKefuPage(Intent intent, String title, String url) {
        assertEquals(CommonKefuActivity.class.getName(), intent.getComponent().getClassName());
        Activity kefu = Robolectric.buildActivity(CommonKefuActivity.class, intent).setup().get();
        assertEquals(title, kefu.getTitle().toString());
        // The page's WebView is expected to be the first child of the content view.
        WebView page = (WebView) ((ViewGroup) kefu.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(url, shadowOf(page).getLastLoadedUrl());
    }

    private static boolean shown(Activity activity, int id) {
        // isShown also needs every parent visible, so a view inside a hidden container counts as
        // not shown.
        return activity.findViewById(id).isShown();
    }

    @Test
    public void picksACompanyAndReachesItsCustomerServicePage() {
        devices(TWO_COMPANIES);
        SupportCenterActivity support = open(null);
        ViewGroup list = support.findViewById(R.id.recyclerview);
        // Rows appear only after the cloud answers, so the test waits for both before reading
        // them.
        Waits.until(() -> list.getChildCount() == 2);

        for (int i = 0; i < 2; i++) {
            View row = list.getChildAt(i);
            // Rows are matched by company name, so the test does not depend on their order.
            if (((TextView) row.findViewById(R.id.support_company_tv)).getText().toString().equals("Northwind Security")) {
                row.performClick();
            }
        }
        assertKefuPage(started(support), "Northwind", "http://localhost/support/1001");
        // With more than one company the support screen stays open beneath the customer service
        // page.
        assertFalse(support.isFinishing());
    }

    @Test
    public void leavesOutTemporaryAndIpDevicesAndOpensTheOnlyCompanyDirectly() {
        devices("[{\"eseeid\":\"1000000002\",\"temporary\":true},{\"eseeid\":\"1000000003\",\"ip\":\"192.168.1.9\"}]");
        SupportCenterActivity support = open(null);

        assertKefuPage(started(support), "Home Camera Service", "http://localhost/support/1000");
        // Neither seeded id reaches /device/belong; the ids travel as one JSON list string, so the
        // check compares text.
        assertEquals("[\"1000000000\"]", mServer.requests("/device/belong").get(0).get("device_ids").getAsString());
        // With a single company the screen finishes right after opening that company's page.
        assertTrue(support.isFinishing());
    }

    @Test
    public void showsNoDataOnACloudErrorAndReloads() {
        // The expired token makes the cloud answer with an error, which the screen shows as the
        // no-data view.
        prefs("user_cache").edit().putString("access_token", "expired").commit();
        devices(TWO_COMPANIES);
        SupportCenterActivity support = open(null);
        Waits.until(() -> shown(support, R.id.support_center_ll));
        assertTrue(shown(support, R.id.no_dada_ll));
        assertFalse(shown(support, R.id.support_content_ll));

        // Restoring a valid token before pressing reload lets the second request succeed.
        prefs("user_cache").edit().putString("access_token", "demo-token").commit();
        support.findViewById(R.id.reload_tv).performClick();
        Waits.until(() -> shown(support, R.id.support_content_ll));
        assertFalse(shown(support, R.id.no_dada_ll));
        assertEquals(2, ((ViewGroup) support.findViewById(R.id.recyclerview)).getChildCount());
    }

    @Test
    public void feedbackModeCreatesTheKf5UserThenLogsItIn() {
        prefs("user_cache").edit().putString("user_name", "+8613800000000").commit();
        Bundle extras = new Bundle();
        extras.putBoolean("feedback", true);
        extras.putString("eseeID", "1000000001");
        String token = null;
        // Two passes with the KF5 preferences wiped each time: the second pass must get back the
        // same user token as the first, so creating an existing user again still ends in a login.
        for (int i = 0; i < 2; i++) {
            SharedPreferences kf5 = prefs("kf5_sdk");
            kf5.edit().clear().commit();
            SupportCenterActivity support = open(extras);
            Intent help = started(support);
            assertEquals(HelpAndFeedBackActivity.class.getName(), help.getComponent().getClassName());
            assertTrue(help.getBooleanExtra("feedback", false));
            assertEquals("1000000001", help.getStringExtra("eseeID"));
            assertTrue(support.isFinishing());
            // The first pass records the token; the second compares against it.
            if (token == null) {
                token = kf5.getString("user_token", null);
            }
            assertEquals(token, kf5.getString("user_token", "none"));
            assertEquals("app-1001", kf5.getString("app_id", null));
        }
        // Worked example: +8613800000000 loses its +86 prefix, leaving 13800000000, whose Base64
        // followed by @users.example is the expected stored name.
        assertEquals(Base64.getEncoder().encodeToString("13800000000".getBytes()) + "@users.example",
                prefs("user_cache").getString("user_name_base64", null));
    }

    @Test
    public void withNoDevicesReopensTheLastCompanyAndFallsBackToHelpWithoutKf5() {
        // A remembered company from an earlier session, so the screen has something to open with
        // no devices cached.
        prefs("user_cache").edit().putString("last_company_msg",
                "[{\"eseeid\":\"1000000002\",\"company_id\":\"1002\",\"company_name\":\"Contoso Vision\"}]").commit();
        SupportCenterActivity support = open(null);

        Intent help = started(support);
        assertEquals(HelpAndFeedBackActivity.class.getName(), help.getComponent().getClassName());
        // The help screen is expected without the newhelpandfeedback mode, matching the path that
        // skips KF5.
        assertFalse(help.getBooleanExtra("newhelpandfeedback", true));
        // With no devices cached, no /device/belong request is made at all.
        assertTrue(mServer.requests("/device/belong").isEmpty());
        assertTrue(support.isFinishing());
    }
}
