/*
 * Checks that router keys open the screens they are registered for. Each key is routed from a
 * plain Robolectric activity, and the started intent is read back along with the bundle it
 * carried. A key that equals a screen's class name but was never registered starts nothing.
 */
package com.dalvafen.EseeNetProj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.bradelor.moduleperson.activity.information.BindAccountActivity;
import com.bravora.modulemain.activity.backup.VideoRecordSearchActivity;
import com.chenenyu.router.Router;
import com.dalvafen.modulelogin.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RoutingTest {

    /**
     * Returns the intent the route started, or null when the key has no route. Reading it also
     * removes it from the activity's started queue, so each call sees only its own start.
     */
    private Intent route(Activity from, String key, Bundle extras) {
        Router.build(key).with(extras).go(from);
        return shadowOf(from).getNextStartedActivity();
    }

    @Test
    public void keysOpenTheScreensTheTablesName() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        Bundle extras = new Bundle();
        extras.putString("uid_key", "1234");

        // This key's package path has no backup segment, unlike the class it opens, so the match
        // comes from the route table and not from the name.
        Intent intent = route(from, "com.bravora.modulemain.activity.VideoRecordSearchActivity", extras);
        assertEquals(VideoRecordSearchActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("1234", intent.getStringExtra("uid_key"));

        intent = route(from, "com.bradelor.moduleperson.activity.information.bindAccount", null);
        assertEquals(BindAccountActivity.class.getName(), intent.getComponent().getClassName());

        intent = route(from, "com.dalvafen.modulelogin.activity.MySplashActivity", null);
        assertEquals(SplashActivity.class.getName(), intent.getComponent().getClassName());

        assertNull(route(from, "com.bravora.modulemain.activity.backup.VideoRecordSearchActivity", extras));
    }
}
