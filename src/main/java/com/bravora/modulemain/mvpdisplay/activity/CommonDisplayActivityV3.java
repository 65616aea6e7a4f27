package com.bravora.modulemain.mvpdisplay.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import com.bravora.modulemain.R;
import com.bravora.modulemain.mvpdisplay.fragment.PTZControl4LandFragment;
import com.bravora.modulemain.mvpdisplay.presenter.PTZControlPresenter;
import com.bravora.modulemain.mvpdisplay.view.IDisplayView;
import com.dalvafen.bussiness.bus.ContactBridge;

/**
 * The display screen of a camera channel (device id under "uid_key", channel under
 * "channel_key"). It hosts the landscape PTZ panel, which drives the camera through the PTZ
 * presenter; back presses go to the panel first, and the panel's exit closes the screen. The
 * display area is the panel's float view: a tap on it outside the panel's controls shows them again.
 */
public class CommonDisplayActivityV3 extends FragmentActivity implements IDisplayView, IDisplayView.Logger {
    private static final String TAG = "CommonDisplayActivityV3";

    private PTZControl4LandFragment mPTZFragment;
    private int mPtzControlCount;

    private final ContactBridge.Bridge mFloatBridge = new ContactBridge.Bridge() {
        @Override
        public String bridgeTag() {
            return "float";
        }

        @Override
        public Object onContactAvailable(Bundle bundle) {
            return null;
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout root = new FrameLayout(this);
        root.setId(R.id.main_display_ptz_fl);
        setContentView(root);
        root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putBoolean("float_display_visibility", true);
                ContactBridge.send(mFloatBridge, bundle);
            }
        });
        ContactBridge.register(mFloatBridge);

        // A recreated screen gets its panel back from the fragment manager, without presenter.
        mPTZFragment = (PTZControl4LandFragment) getSupportFragmentManager().findFragmentById(R.id.main_display_ptz_fl);
        boolean add = mPTZFragment == null;
        if (add) {
            mPTZFragment = new PTZControl4LandFragment();
        }
        mPTZFragment.setPTZPresenter(new PTZControlPresenter(getIntent().getStringExtra("uid_key"),
                getIntent().getIntExtra("channel_key", 0)));
        mPTZFragment.setIDisplayView(this);
        mPTZFragment.setOnDismissListener(new PTZControl4LandFragment.OnDismissListener() {
            @Override
            public void dismiss() {
                finish();
            }
        });
        if (add) {
            getSupportFragmentManager().beginTransaction().add(R.id.main_display_ptz_fl, mPTZFragment).commit();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ContactBridge.unregister(mFloatBridge);
    }

    @Override
    public void onBackPressed() {
        if (mPTZFragment.back(true)) {
            super.onBackPressed();
        }
    }

    @Override
    public Logger getLogger() {
        return this;
    }

    @Override
    public void ptzControl() {
        mPtzControlCount++;
        Log.d(TAG, "PTZ operated, " + mPtzControlCount + " times on this screen");
    }
}
