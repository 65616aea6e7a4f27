/*
 * Drives the app screen by screen from its manifest launcher activity against a local cloud
 * server, building each activity from the intent the previous screen started. The server's address
 * reaches the app through the system property cloud.address, which is set before any screen
 * starts. The loop ends when a screen starts nothing within about a second. If that last screen is
 * the main screen, the support center is opened and the run waits for its device-belong request.
 * The requests the server received are then listed per path.
 */
package com.dalvafen.EseeNetProj;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Looper;

import com.bradelor.moduleperson.activity.supportcenter.SupportCenterActivity;
import com.bravora.modulemain.activity.MainActivity;
import com.chenenyu.router.Router;
import com.dalvafen.modulelist.manager.DeviceListManager;
import com.dalvafen.modulelist.pojo.wrapper.DeviceWrapper;
import com.dalvafen.modulelogin.R;
import com.dalvafen.modulelogin.activity.ProtocalActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

import standin.cloud.CloudServer;

/**
 * Starts the app as Android does (the manifest's launcher activity) with the cloud stand-in
 * running, and prints each screen it reaches with the extras it was handed, then what reached the
 * cloud. -Dagree=false declines the user agreement, -Dagree=back leaves it with Back;
 * -Dlogin=stored starts with a stored login, then shows the main screen's devices and opens the
 * support center.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        CloudServer cloud = CloudServer.start();
        System.setProperty("cloud.address", cloud.getAddress());
        Application app = RuntimeEnvironment.getApplication();
        if ("stored".equals(System.getProperty("login"))) {
            // Stores a login that expires a day ahead. expire_in counts seconds, so now/1000 +
            // 86400 is 24 hours on.
            app.getSharedPreferences("user_cache", 0).edit().putString("user_name", "demo@example.com")
                    .putString("access_token", "demo-token").putBoolean("show_experience_mode", true)
                    .putLong("expire_in", System.currentTimeMillis() / 1000 + 86400).commit();
        }
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(app.getPackageName());
        // Resolves the launcher the way Android does, so the first screen is whatever the manifest
        // declares.
        ActivityInfo launcher = app.getPackageManager().resolveActivity(intent, 0).activityInfo;
        intent.setClassName(launcher.packageName, launcher.name);
        Activity screen = null;
        while (intent != null) {
            // setup() runs create, start and resume, so each screen has done its start-up work
            // before the loop looks for what it launched.
            screen = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                    .asSubclass(Activity.class), intent).setup().get();
            StringBuilder extras = new StringBuilder();
            Bundle bundle = intent.getExtras();
            for (String key : bundle == null ? Collections.<String>emptySet() : bundle.keySet()) {
                extras.append(' ').append(key).append('=').append(bundle.get(key));
            }
            System.out.println("screen: " + screen.getClass().getSimpleName() + ", extras:" + extras);
            String agree = System.getProperty("agree", "true");
            if (screen instanceof ProtocalActivity && agree.equals("back")) {
                screen.onBackPressed();
            } else if (screen instanceof ProtocalActivity) {
                // Any agree value other than back or a case-insensitive true, such as false,
                // clicks the disagree button.
                screen.findViewById(Boolean.parseBoolean(agree)
                        ? R.id.protocal_agree_btn : R.id.protocal_disagree_btn).performClick();
            }
            intent = null;
            // Polls up to 50 times at 20 ms, about one second, idling the main looper so posted
            // work runs. The queue read through the application receives starts from every screen.
            for (int i = 0; i < 50 && intent == null; i++) {
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idle();
                intent = shadowOf(app).getNextStartedActivity();
            }
        }
        if (screen instanceof MainActivity) {
            StringBuilder devices = new StringBuilder();
            for (DeviceWrapper device : DeviceListManager.getDefault().getList()) {
                devices.append(" \"").append(device.getInfo().getNickname()).append('"');
            }
            System.out.println("main screen devices:" + devices);
            // The support center's class name serves as the route key here.
            Router.build(SupportCenterActivity.class.getName()).go(screen);
            Robolectric.buildActivity(SupportCenterActivity.class, shadowOf(app).getNextStartedActivity()).setup();
            // Waits for the support center's /device/belong request so the listing below includes
            // it.
            Waits.until(() -> !cloud.requests("/device/belong").isEmpty());
            System.out.println("screen: SupportCenterActivity");
        }
        for (String path : new String[] {"/user/login", "/device/list", "/device/belong", "/log/ad"}) {
            System.out.println("cloud " + path + ": " + cloud.requests(path));
        }
        cloud.stop();
    }
}
