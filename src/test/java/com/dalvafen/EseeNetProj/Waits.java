/*
 * Polls a condition every 20 ms for up to 10 seconds, idling the main looper between checks so
 * results posted to it get handled. Once the deadline passes, the test fails.
 */
package com.dalvafen.EseeNetProj;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.function.BooleanSupplier;

/**
 * Lets the screens' worker threads (cloud answers) finish: runs the main looper until the
 * condition holds.
 */
public final class Waits {
    private Waits() {
    }

    public static void until(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("condition not reached in 10 s");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
        // One more idle after the condition holds runs callbacks posted in that same turn before
        // the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
