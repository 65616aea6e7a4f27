/*
 * Tests the register screen. An account with the agreement ticked moves on to code verification
 * with the account trimmed. An empty account or an unticked agreement keeps the screen in place
 * and shows a tip.
 */
package com.dalvafen.modulelogin.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dalvafen.modulelogin.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import butterknife.internal.DebouncingOnClickListener;

@RunWith(RobolectricTestRunner.class)
public class RegisterActivityTest {
    private RegisterActivity mScreen;

    @Before
    public void open() {
        // ButterKnife lets one click through per main-loop turn; a turn dropped by an earlier test keeps it shut.
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
        mScreen = Robolectric.buildActivity(RegisterActivity.class).setup().get();
    }

    /**
     * Clicks a view, then idles the main looper, which also lets the click debouncer open for the
     * next tap. Returns the screen that was started, or null.
     */
    private Intent tap(int id) {
        mScreen.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(mScreen).getNextStartedActivity();
    }

    @Test
    public void registersAnAccountWithTheAgreement() {
        ((EditText) mScreen.findViewById(R.id.user_name_edt)).setText(" demo@example.com ");
        tap(R.id.user_protocol_fl);
        assertTrue(mScreen.findViewById(R.id.user_protocol_iv).isSelected());
        // The account was typed with spaces around it, and the extra must hold it trimmed.
        Intent verify = tap(R.id.confirm_btn);
        assertEquals(VerifyCodeActivity.class.getName(), verify.getComponent().getClassName());
        assertEquals("demo@example.com", verify.getStringExtra(RegisterActivity.BUNDLE_KEY_ACCOUNT));
    }

    @Test
    public void refusesAnEmptyAccountOrNoAgreement() {
        TextView tips = mScreen.findViewById(R.id.tips_tv);
        ((EditText) mScreen.findViewById(R.id.user_name_edt)).setText("demo@example.com");
        // With the account cleared and the agreement then ticked, only the account check can fail.
        tap(R.id.delete_user_fl);
        tap(R.id.user_protocol_fl);
        assertNull(tap(R.id.confirm_btn));
        assertEquals(View.VISIBLE, mScreen.findViewById(R.id.tips_ll).getVisibility());
        assertEquals(mScreen.getString(R.string.login_register_account_empty), tips.getText().toString());

        ((EditText) mScreen.findViewById(R.id.user_name_edt)).setText("demo@example.com");
        // A second tap on the agreement unticks it, so this time only the agreement check fails.
        tap(R.id.user_protocol_fl);
        assertNull(tap(R.id.confirm_btn));
        assertEquals(mScreen.getString(R.string.login_register_protocol_unchecked), tips.getText().toString());
    }
}
