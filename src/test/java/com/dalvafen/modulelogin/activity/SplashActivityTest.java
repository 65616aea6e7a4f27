/*
 * Tests where the splash screen sends the user: through the agreement to login on a first run, to
 * the main screen with an unexpired stored token, and to login once that token expires. Also tests
 * when it asks its ad SDK for a splash ad, based on count, gap and day, with the count kept in
 * preferences or, before Android 10, in a file. Each case writes its state into SharedPreferences
 * before calling launch. launch keeps the splash in mSplash so later steps can read its started
 * activities and private fields.
 */
package com.dalvafen.modulelogin.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import com.bravora.commonutils.cache.HabitCache;
import com.bravora.commonutils.cache.UserCache;
import com.bravora.commonutils.helper.ApplicationHelper;
import com.bravora.commonutils.odm.JAODMManager;
import com.bravora.commonutils.utils.JAGson;
import com.bravora.modulemain.activity.MainActivity;
import com.dalvafen.EseeNetProj.Waits;
import com.dalvafen.http.api.OpenAPIManager;
import com.dalvafen.http.pojo.base.BaseInfo;
import com.dalvafen.modulelogin.R;
import com.dalvafen.modulelogin.util.AdListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.atomic.AtomicInteger;

import standin.cloud.CloudServer;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    /**
     * One minute in milliseconds, the unit of the ad times below.
     */
    private static final long MINUTE = 60000;

    private SplashActivity mSplash;

    private static SharedPreferences.Editor prefs(String name) {
        return RuntimeEnvironment.getApplication().getSharedPreferences(name, 0).edit();
    }

    /** Starts the splash; the screen it opened. */
    private Intent launch() {
        // setup() creates, starts and resumes the splash, and the idle then runs work it posted,
        // so its next screen has been started before it is read.
        mSplash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(mSplash).getNextStartedActivity();
    }

    private static String screen(Intent intent) {
        return intent == null ? null : intent.getComponent().getClassName();
    }

    @Test
    public void launchGoesThroughTheAgreementToLogin() {
        Application app = RuntimeEnvironment.getApplication();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        // The manifest's launcher resolves to the splash, so building the splash directly matches
        // a real launch.
        assertEquals(SplashActivity.class.getName(), app.getPackageManager().resolveActivity(main, 0).activityInfo.name);

        Intent prompt = launch();
        assertEquals(ProtocalActivity.class.getName(), screen(prompt));
        Robolectric.buildActivity(ProtocalActivity.class, prompt).setup().get()
                .findViewById(R.id.protocal_agree_btn).performClick();
        // Agreeing leads on to login with the splash named as the origin, turns experience mode on
        // and finishes the splash.
        Intent login = shadowOf(mSplash).getNextStartedActivity();
        assertEquals(UserLoginActivity.class.getName(), screen(login));
        assertEquals(SplashActivity.class.getName(), login.getStringExtra("from_register_class_key"));
        assertTrue(UserCache.getInstance().IsShowExperienceMode());
        assertTrue(mSplash.isFinishing());
    }

    @Test
    public void agreementTextScrollsAboveItsButtonsAndBackDeclinesIt() {
        Intent prompt = launch();
        // visible() attaches and lays out the views so their sizes and scroll range are real.
        ProtocalActivity protocal = Robolectric.buildActivity(ProtocalActivity.class, prompt).setup().visible().get();
        View disagree = protocal.findViewById(R.id.protocal_disagree_btn);
        // The agreement text is the first child of the buttons' parent. It must be able to scroll
        // down while the disagree button still ends inside the parent, so long text cannot push
        // the buttons off screen.
        ScrollView text = (ScrollView) ((ViewGroup) disagree.getParent()).getChildAt(0);
        assertTrue(text.canScrollVertically(1));
        assertTrue(disagree.getBottom() <= ((View) disagree.getParent()).getHeight());

        // Back acts as a decline: the agreement closes and login still follows, but experience
        // mode stays off.
        protocal.onBackPressed();
        assertTrue(protocal.isFinishing());
        assertEquals(UserLoginActivity.class.getName(), screen(shadowOf(mSplash).getNextStartedActivity()));
        assertFalse(UserCache.getInstance().IsShowExperienceMode());
    }

    @Test
    public void storedTokenLogsInAtTheCloudUntilItExpires() throws Exception {
        CloudServer cloud = CloudServer.start();
        try {
            System.setProperty("cloud.address", cloud.getAddress());
            // The local API is switched off before launch, and the requests checked below then
            // arrive at the server just started.
            OpenAPIManager.getInstance().enableLocalAPI(false);
            long now = System.currentTimeMillis() / 1000;
            // The stored token expires 60 seconds from now. expire_in counts seconds, hence the
            // division by 1000.
            prefs("user_cache").putBoolean("show_experience_mode", false).putString("user_name", "demo@example.com")
                    .putString("access_token", "demo-token").putLong("expire_in", now + 60).commit();
            assertEquals(MainActivity.class.getName(), screen(launch()));
            // Waits for exactly one login request and one ad-log request. The logged reason is the
            // message the ad SDK gives when it has no ad.
            Waits.until(() -> cloud.requests("/user/login").size() == 1 && cloud.requests("/log/ad").size() == 1);
            assertEquals("demo@example.com", cloud.requests("/user/login").get(0).get("account").getAsString());
            assertEquals("no ad available", cloud.requests("/log/ad").get(0).getAsJsonArray("events")
                    .get(0).getAsJsonObject().get("reason").getAsString());

            // An expire_in one second in the past sends the same stored login back to the login
            // screen.
            prefs("user_cache").putLong("expire_in", now - 1).commit();
            assertEquals(UserLoginActivity.class.getName(), screen(launch()));
        } finally {
            cloud.stop();
        }
    }

    /** Brand and caches that let the splash consider a Sige ad: a user with one device. */
    private static void sigeAds() throws InterruptedException {
        // Replaces the static JAODMManager instance with one parsed from this JSON, so the splash
        // reads the brand setting from it.
        JAODMManager.mJAODMManager = JAGson.getInstance().fromJson("{\"Me\":{\"ShowSige\":true}}", JAODMManager.class);
        prefs("user_cache").putBoolean("show_experience_mode", false).putString("user_name", "demo").commit();
        prefs("habit_cache").putString("advert_cache", "{\"channel\":3,\"adSwitch\":1}")
                .putString("device_list_cache", "[{\"eseeid\":\"1000000000\"}]").commit();
        // Counts milliseconds since midnight UTC. Within the first two minutes the method sleeps
        // until two minutes past, so a last ad time 61 s back stays on the same day. For example,
        // at 00:00:30 it sleeps 90000 ms.
        long sinceMidnight = System.currentTimeMillis() % (24 * 60 * MINUTE);
        if (sinceMidnight < 2 * MINUTE) {
            Thread.sleep(2 * MINUTE - sinceMidnight);
        }
    }

    /**
     * Launches with the last ad shown that long ago and the count kept in HabitCache; whether the
     * splash asked its SDK for an ad (none is available) on its way to login.
     */
    private boolean adAskedAfter(long ago, long count) {
        // Sets the last ad time to now minus ago, writes the stored count and launches. The user
        // has a name but no token, so the splash must end at login.
        prefs("habit_cache").putLong("show_ad_time", System.currentTimeMillis() - ago)
                .putLong("show_ad_numbers", count).commit();
        assertEquals(UserLoginActivity.class.getName(), screen(launch()));
        // The splash's private mShow is 0 when it asked the SDK for an ad, and that is the answer
        // returned.
        return ReflectionHelpers.<Integer>getField(mSplash, "mShow") == 0;
    }

    @Test
    public void adsShowAtMostTenTimesADayAMinuteApart() throws Exception {
        sigeAds();
        // Count 9 with the last ad 61 s back is allowed, count 10 is refused, and 30 s back is
        // refused even at count 0.
        assertTrue(adAskedAfter(MINUTE + 1000, 9));
        assertFalse(adAskedAfter(MINUTE + 1000, 10));
        assertFalse(adAskedAfter(MINUTE / 2, 0));

        // A day back with count 10 is allowed and resets both stored time and count to 0. An empty
        // device list then blocks the ad even a day later.
        assertTrue(adAskedAfter(24 * 60 * MINUTE, 10));
        assertEquals(0, HabitCache.getShowAdTime());
        assertEquals(0, HabitCache.getShowAdNumbers());
        prefs("habit_cache").putString("device_list_cache", "[]").commit();
        assertFalse(adAskedAfter(24 * 60 * MINUTE, 0));
    }

    @Test
    public void adCountIsKeptInAFileBeforeAndroid10() throws Exception {
        sigeAds();
        // With external storage mounted and SDK_INT forced to 28, the count comes from
        // SigeLoadNum/num.txt rather than HabitCache.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        File count = new File(Environment.getExternalStorageDirectory(), "SigeLoadNum/num.txt");
        int sdk = Build.VERSION.SDK_INT;
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 28);
        try {
            // HabitCache holds 10, yet the ad is asked for and the file then holds 0. Writing 10
            // into the file blocks the ad even though HabitCache holds 0.
            assertTrue(adAskedAfter(MINUTE + 1000, 10));
            assertEquals("0", new String(Files.readAllBytes(count.toPath())));
            Files.write(count.toPath(), "10".getBytes());
            assertFalse(adAskedAfter(MINUTE + 1000, 0));
        } finally {
            // SDK_INT is a static field, so it is restored even when an assertion fails.
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
    }

    @Test
    public void serviceMapAdClickEntersExperienceModeOnly() {
        // Experience mode is on but there is no token, so the splash ends at login. Its ad
        // listener is then taken from the ad SDK by reflection to deliver a click.
        prefs("user_cache").putBoolean("show_experience_mode", true).commit();
        assertEquals(UserLoginActivity.class.getName(), screen(launch()));
        AdListener ads = ReflectionHelpers.getField(ReflectionHelpers.getField(mSplash, "mAdSdk"), "mAdListener");
        // A click on this URL opens the main screen with the URL as an extra.
        ads.onAdClick("https://example.com/servicemap?id=1");
        Intent main = shadowOf(mSplash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), screen(main));
        assertEquals("https://example.com/servicemap?id=1", main.getStringExtra(ApplicationHelper.BUNDLE_KEY_SKURL));
        // Starts at -2 rather than the default 0 so the wait below passes only after the callback
        // has reported code 0.
        AtomicInteger ack = new AtomicInteger(-2);
        OpenAPIManager.getInstance().getUserController().addLoginUser("demo", null, 7, BaseInfo.class,
                (code, result, e) -> ack.set(code));
        Waits.until(() -> ack.get() == 0);

        // With experience mode off, the same click leads to login instead.
        prefs("user_cache").putBoolean("show_experience_mode", false).commit();
        ads.onAdClick("https://example.com/servicemap?id=1");
        assertEquals(UserLoginActivity.class.getName(), screen(shadowOf(mSplash).getNextStartedActivity()));
        // Leaves the shared OpenAPIManager with the local API off for whatever runs next in this
        // runtime.
        OpenAPIManager.getInstance().enableLocalAPI(false);
    }
}
