/*
 * Landscape pan-tilt control panel: builds a reversed horizontal row of function buttons from the
 * presenter's capability checks, forwards joystick directions and button touches to the PTZ
 * presenter, and opens a speed picker, an adjust window, a "more" menu and a preset child fragment
 * over the video. The speed picker's dismiss listener restores the button row and joystick unless
 * mPTZSpeedWindowDismiss marks the dismissal as programmatic. State is shared with other
 * components through ContactBridge: the "PTZ_CHANGE" bridge exchanges whether the preset and speed
 * panels are open plus an enable flag, and the "float" bridge carries visibility and timing
 * signals for the float display. setPTZPresenter has to be called before init and onResume run,
 * because both dereference the presenter without a null check.
 */
package com.bravora.modulemain.mvpdisplay.fragment;

import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import androidx.core.text.TextUtilsCompat;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.dalvafen.bussiness.bus.ContactBridge;
import com.dalvafen.bussiness.device.ptz.PTZPreset;
import com.bravora.commonutils.pojo.Size;
import com.bravora.commonutils.utils.ActivityUtils;
import com.bravora.commonutils.utils.DisplayUtil;
import com.bravora.commonutils.weight.JAIconToast;
import com.bravora.commonutils.weight.JARecyclerView;
import com.bravora.modulemain.R;
import com.bravora.modulemain.R2;
import com.bravora.modulemain.activity.setting.CruiseSettingActivity;
import com.bravora.modulemain.adapter.DisplayFunctionRecyclerAdapter;
import com.bravora.modulemain.dialog.MultiItemWrapperWindow;
import com.bravora.modulemain.dialog.PTZFunctionAdjustWrapperWindow;
import com.bravora.modulemain.dialog.PtzMorePopupWindow;
import com.bravora.modulemain.dialog.SelfCheckDialog;
import com.bravora.modulemain.listenner.OnMultiItemClickListener;
import com.bravora.modulemain.mvpdisplay.contact.PTZControlContact;
import com.bravora.modulemain.pojo.FunctionViewInfo;
import com.bravora.modulemain.pojo.MultiItemData;
import com.bravora.modulemain.widget.JARemoteSensorV2;
import com.bravora.modulesrc.SrcStringManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 横屏.云台控制面板
 */
public class PTZControl4LandFragment extends DisplayFragment implements PTZControlContact.IView,
        DisplayFunctionRecyclerAdapter.FunctionViewStateListener, JARemoteSensorV2.RemoteSensorActionListener,
        OnMultiItemClickListener, ContactBridge.Bridge {

    private static final String TAG = "PTZControl4LandFragment";

    /**
     * Horizontal list of function buttons; its adapter is built in init and its items are swapped
     * in place by onSelectScreenChanged.
     */
    @BindView(R2.id.display_PTZ_control_panel_land_rv)
    JARecyclerView mLandRv;
    /**
     * Joystick whose direction changes arrive in onActionChange.
     */
    @BindView(R2.id.display_PTZ_control_panel_land_sensor_v)
    JARemoteSensorV2 mLandSensorV;
    /**
     * Container for the preset child fragment; its visibility is the open or closed state of the
     * preset panel that back, onSingleClicked and the bridge messages test and reset.
     */
    @BindView(R2.id.display_PTZ_control_preset_fl)
    FrameLayout mPresetFl;
    /**
     * Anchor view for the speed picker, whether it is opened from a button, from the presenter or
     * from a bridge message.
     */
    @BindView(R2.id.display_PTZ_control_menu_rl)
    FrameLayout mRootFl;

    /**
     * Function buttons in adapter order; created in init, then cleared and nulled in
     * onDestroyView.
     */
    private List<FunctionViewInfo> mPTZFunctionLandList;

    /**
     * Injected through setPTZPresenter; every control action and capability check goes through it,
     * and the preset fragment receives the same instance.
     */
    private PTZControlContact.Presenter mPTZControlPresenter;

    /** 预置点Fragment */
    private DisplayFragment mPTZPresetFragment;
    /** 预置点界面的View */
    private PTZControlContact.IView mPresetView;

    /** ... 更多设置PopupWindow */
    private PtzMorePopupWindow mPtzMorePopupWindow;
    /**
     * True when cruise or self-check is supported, which means the more button (key 94) takes the
     * slot of the speed button (key 52); recomputed on every channel change.
     */
    private boolean mSupportMore;

    /**
     * Created on the first adjust request and reused afterwards; dismissed and dropped in
     * onDestroyView.
     */
    private PTZFunctionAdjustWrapperWindow mPTZAdjustWindow;

    /**
     * Speed picker, created once with window type 115, the same value onMultiItemClicked checks
     * before applying a speed.
     */
    private MultiItemWrapperWindow mPTZSpeedWindow;
    /**
     * Speed options built on first use by getPTZSpeedList.
     */
    private List<MultiItemData> mPTZSpeedList;
    /** 云台速度选择窗口关闭时是否跳过恢复界面 */
    private boolean mPTZSpeedWindowDismiss;

    /**
     * Interprets touches on the scale (key 64) buttons of the adjust window as taps and long
     * presses.
     */
    private GestureDetector mGesDetector;
    private MyGestureListener mMyGestureListener;
    /**
     * Created on demand by onConfigurationChanged or showHideSelfCheck; its pending callbacks are
     * removed in onDestroyView.
     */
    private Handler mHandler;
    /**
     * Which of the two scale buttons is held; true when the first one was pressed, making
     * MyGestureListener scale in instead of out.
     */
    private boolean isSub;

    /**
     * Notified when the exit button (key 46) is pressed.
     */
    private OnDismissListener mListener;

    /**
     * Set in onCreateView when the fragment is recreated from saved state; init consumes it once
     * to drop a preset child fragment left over from the previous instance.
     */
    private boolean mRestore;
    /**
     * Reused across self-check requests; dismissed on disable, on destroy, or by the delayed hide
     * in showHideSelfCheck.
     */
    protected SelfCheckDialog mSelfCheckDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.main_fragment_ptz_ctrl_4_land_layout;
    }

    @Override
    protected void addPresenters() {
        addToPresenters(mPTZControlPresenter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // PTZ commands are enabled only while the fragment is resumed; onPause turns them off
        // again.
        mPTZControlPresenter.setEnabled(true);
    }

    @Override
    public void onPause() {
        super.onPause();
        mPTZControlPresenter.setEnabled(false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Only the presence of saved state matters here; the bundle contents are not read.
        mRestore = savedInstanceState != null;
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected void init() {
        Size size = getScreenSize();

        mPTZFunctionLandList = new ArrayList<>();
        // Button order: preset (49), then more (94) or speed (52), then key 64, then focus (58)
        // and zoom (61) only when supported, then exit (46) and key 0. Because the layout manager
        // below is created with reverseLayout true, the first entry is drawn at the end of the
        // row.
        mPTZFunctionLandList.add(mViewHelper.getFunctionView(49));

        // Cruise and self-check live behind the more button, whose menu also offers speed, so the
        // dedicated speed button is left out when either is supported.
        if (mPTZControlPresenter.isSupportSelfCheck() || mPTZControlPresenter.isSupportCruise()) {
            mSupportMore = true;
            mPTZFunctionLandList.add(mViewHelper.getFunctionView(94));
        } else {
            mPTZFunctionLandList.add(mViewHelper.getFunctionView(52));
        }

        mPTZFunctionLandList.add(mViewHelper.getFunctionView(64));

        if (mPTZControlPresenter.isSupportFocus()) {
            mPTZFunctionLandList.add(mViewHelper.getFunctionView(58));
        }

        if (mPTZControlPresenter.isSupportZoom()) {
            mPTZFunctionLandList.add(mViewHelper.getFunctionView(61));
        }

        mPTZFunctionLandList.add(mViewHelper.getFunctionView(46));
        mPTZFunctionLandList.add(mViewHelper.getFunctionView(0));

        DisplayFunctionRecyclerAdapter adapter = new DisplayFunctionRecyclerAdapter(getContext());
        adapter.setAutoLayout(0, size.getHeight());
        adapter.setViewType(DisplayFunctionRecyclerAdapter.VIEW_TYPE_LAND);
        adapter.setFunctionViewStateListener(this);
        adapter.setData(mPTZFunctionLandList);
        mLandRv.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, true));
        mLandRv.setAdapter(adapter);
        mViewHelper.bindAdapter2View(adapter);

        mLandSensorV.setListener(this);
        mLandSensorV.post(new Runnable() {
            @Override
            public void run() {
                mLandSensorV.setBackground(new ColorDrawable(Color.TRANSPARENT));
                mLandSensorV.setBackgroundFront(R.mipmap.hp_yuntai_col_icon);
                mLandSensorV.setRoundIcon(R.mipmap.presetposition_side_icon_white);
            }
        });

        // Both bridges are registered here and unregistered in onDestroyView; the fragment itself
        // answers "PTZ_CHANGE" messages and mFloatBridge answers "float" messages.
        ContactBridge.register(this);
        ContactBridge.register(mFloatBridge);

        mMyGestureListener = new MyGestureListener();
        mGesDetector = new GestureDetector(getContext(), mMyGestureListener);

        // After recreation mPTZPresetFragment is null while the child manager may still hold the
        // previous preset fragment under its simple class name; removing it lets showPresetLayout
        // later add a fresh one wired to the current presenter.
        if (mRestore) {
            mRestore = false;
            Fragment fragment = getChildFragmentManager().findFragmentByTag(PTZPresetFragment.class.getSimpleName());
            if (fragment != null) {
                ActivityUtils.removeFragment(getChildFragmentManager(), fragment);
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        if (mPTZFunctionLandList != null) {
            mPTZFunctionLandList.clear();
            mPTZFunctionLandList = null;
        }

        if (mPTZSpeedList != null) {
            mPTZSpeedList.clear();
            mPTZSpeedList = null;
        }

        if (mPTZAdjustWindow != null) {
            if (mPTZAdjustWindow.isShowing()) {
                mPTZAdjustWindow.dismiss();
            }
            mPTZAdjustWindow = null;
        }

        // The flag is set before dismissing so the speed window's dismiss listener returns early
        // instead of restoring views that are being destroyed.
        if (mPTZSpeedWindow != null) {
            if (mPTZSpeedWindow.isShowing()) {
                mPTZSpeedWindowDismiss = true;
                mPTZSpeedWindow.dismiss();
            }
            mPTZSpeedWindow = null;
        }

        if (mPtzMorePopupWindow != null) {
            if (mPtzMorePopupWindow.isShowing()) {
                mPtzMorePopupWindow.dismiss();
            }
            mPtzMorePopupWindow = null;
        }

        if (mSelfCheckDialog != null) {
            if (mSelfCheckDialog.isShowing()) {
                mSelfCheckDialog.dismiss();
            }
            mSelfCheckDialog = null;
        }

        ContactBridge.unregister(this);
        ContactBridge.unregister(mFloatBridge);

        // Removing all callbacks drops a pending delayed notify or self-check hide so neither runs
        // after the view is gone.
        if (null != mHandler) {
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // Only the switch to portrait is handled; the speed window's state is captured before the
        // windows are dismissed below, since afterwards isShowing would report false.
        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            //告知 预置点/云台速度 由于横竖屏切换而消失了
            boolean speedWindowOpen = mPTZSpeedWindow != null && mPTZSpeedWindow.isShowing();

            // With no handler yet, the notification is delayed by 350 ms; once a handler exists,
            // from an earlier rotation or from showHideSelfCheck, it is sent at once. Either way
            // the preset flag is read from mPresetFl when notifyPresetStatusChange runs, while the
            // speed flag is the value captured above.
            if (mHandler == null) {
                mHandler = new Handler();
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        notifyPresetStatusChange(speedWindowOpen);
                    }
                }, 350);
            } else {
                notifyPresetStatusChange(speedWindowOpen);
            }

            // Setting the flag first keeps the dismiss listener from showing the landscape
            // controls again.
            if (mPTZSpeedWindow != null && mPTZSpeedWindow.isShowing()) {
                mPTZSpeedWindowDismiss = true;
                mPTZSpeedWindow.dismiss();
            }

            if (mPTZAdjustWindow != null && mPTZAdjustWindow.isShowing()) {
                mPTZAdjustWindow.dismiss();
            }

            if (mPtzMorePopupWindow != null && mPtzMorePopupWindow.isShowing()) {
                mPtzMorePopupWindow.dismiss();
            }
        }
    }

    @Override
    public boolean back(boolean fromUser) {
        // Back closes one layer per press, in this order: speed picker, adjust window, preset
        // panel, more menu, returning false after closing any of them; only when none is open does
        // the base class handle it.
        if (mPTZSpeedWindow != null && mPTZSpeedWindow.isShowing()) {
            mPTZSpeedWindowDismiss = true;
            mPTZSpeedWindow.dismiss();
            return false;
        }

        if (mPTZAdjustWindow != null && mPTZAdjustWindow.isShowing()) {
            mPTZAdjustWindow.dismiss();
            return false;
        }

        // The preset fragment stays attached; only its user-visible hint is cleared, so
        // showPresetLayout can reopen it without adding it again.
        if (mPresetFl.getVisibility() == View.VISIBLE) {
            if (mPTZPresetFragment != null) {
                mPTZPresetFragment.setUserVisibleHint(false);
            }
            mPresetFl.setVisibility(View.GONE);
            return false;
        }

        if (mPtzMorePopupWindow != null && mPtzMorePopupWindow.isShowing()) {
            mPtzMorePopupWindow.dismiss();
            return false;
        }

        return super.back(fromUser);
    }

    /**
     * The same presenter is handed to the preset child fragment when showPresetLayout first
     * creates it.
     */
    public void setPTZPresenter(PTZControlContact.Presenter presenter) {
        mPTZControlPresenter = presenter;
    }

    @Override
    public void onSingleClicked(int functionKey, int functionViewState, int holderIndex, int alphaIndex) {
        // A single click on the display closes an open preset panel the same way back does,
        // keeping the child fragment attached.
        if (mPresetFl.getVisibility() == View.VISIBLE) {
            if (mPTZPresetFragment != null) {
                mPTZPresetFragment.setUserVisibleHint(false);
            }
            mPresetFl.setVisibility(View.GONE);
        }
    }

    @Override
    public void onFunctionViewLayout(View view, FunctionViewInfo viewInfo, int index) {

    }

    @Override
    public boolean onFunctionViewClicked(View view, FunctionViewInfo viewInfo, int index) {

        // Keys follow the buttons built in init; key 0 has no case, so a click on it does nothing
        // here and still returns true.
        switch (viewInfo.getKey()) {

            // 预置点
            case 49:
                showPresetLayout();
                break;

            // 云台速度
            case 52:
                showPTZSpeedControlWindow(mRootFl);
                break;

            // 缩放/聚焦/变倍调节
            case 64:
            // Keys 64, 58 and 61 share one adjust window; the key passed along decides how its
            // touches are interpreted in showPTZAdjustWindow.
            case 58:
            case 61:
                showPTZAdjustWindow(viewInfo.getKey(), view);
                break;

            // 更多
            case 94:
                showPtzMorePopupWindow(view);
                break;

            // 退出云台
            case 46:
                // Exit clears this fragment's visible hint before telling the listener, and from
                // then on mFloatBridge ignores float messages.
                setUserVisibleHint(false);
                if (mListener != null) {
                    mListener.dismiss();
                }
                break;
        }

        return true;
    }


    @Override
    public boolean onFunctionViewTouch(View view, FunctionViewInfo viewInfo, int index, MotionEvent event) {
        return false;
    }

    @Override
    public void updateSpeedDialog(int level) {
        // The level is passed as a value, matching the values 8, 6 and 3 that getPTZSpeedList
        // assigns to the items.
        if (mPTZSpeedWindow != null) {
            mPTZSpeedWindow.setPositionViaValue(level);
        }
    }

    @Override
    public void showPresetResult(final List<PTZPreset> presets, final String selectedName) {
        // Results are forwarded to the preset fragment on the UI thread; they are dropped when the
        // fragment is detached or the preset panel was never opened, since mPresetView is set only
        // in showPresetLayout.
        if (getActivity() != null && mPresetView != null) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mPresetView.showPresetResult(presets, selectedName);
                }
            });
        }
    }

    @Override
    public void showNewPresetCapture(final boolean success, final String captureFilePath) {
        // Same routing as showPresetResult, for the new-preset capture result and its file path.
        if (getActivity() != null && mPresetView != null) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mPresetView.showNewPresetCapture(success, captureFilePath);
                }
            });
        }
    }

    @Override
    public void showHideSelfCheck(boolean show) {
        // Showing reuses one dialog; hiding waits 500 ms and then dismisses it and shows the
        // success toast only if it is still open, so a hide after a disable or destroy already
        // closed it shows nothing.
        if (show) {
            if (null == mSelfCheckDialog) {
                mSelfCheckDialog = new SelfCheckDialog(requireContext());
            }
            mSelfCheckDialog.show();
        } else {
            if (null == mHandler) {
                // The main looper is named explicitly so the delayed runnable touches the dialog
                // on the UI thread.
                mHandler = new Handler(Looper.getMainLooper());
            }
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (mSelfCheckDialog != null && mSelfCheckDialog.isShowing()) {
                        mSelfCheckDialog.dismiss();
                        JAIconToast.show(requireContext(), R.mipmap.yt_success_icon,
                                SrcStringManager.SRC_devicesetting_camera_calibration);
                    }
                }
            }, 500);

        }
    }

    @Override
    public void showSpeedLevelDialog() {
        showPTZSpeedControlWindow(mRootFl);
    }

    @Override
    public void onSelectScreenChanged(boolean beSelected, int holderIndex, int channel) {
        super.onSelectScreenChanged(beSelected, holderIndex, channel);

        // Capabilities are queried only after selectChannel, so the checks below refer to the
        // newly selected channel.
        mPTZControlPresenter.selectChannel(channel);

        if (mPTZPresetFragment != null) {
            mPTZPresetFragment.onSelectScreenChanged(beSelected, holderIndex, channel);
        }

        mSupportMore = mPTZControlPresenter.isSupportCruise() || mPTZControlPresenter.isSupportSelfCheck();

        // The more and speed buttons share one slot: whichever is present is replaced in place by
        // the other when support changes, and the adapter is refreshed only when a swap happened.
        // Example: for [49, 52, 64, 46, 0] and a channel that supports cruise, key 52 at index 1
        // becomes key 94 at index 1.
        int cruiseIndex = mPTZFunctionLandList.indexOf(mViewHelper.getFunctionView(94));
        int speedCtrlIndex = mPTZFunctionLandList.indexOf(mViewHelper.getFunctionView(52));
        if (mSupportMore) {
            if (cruiseIndex < 0 && speedCtrlIndex >= 0) {
                mPTZFunctionLandList.remove(speedCtrlIndex);
                mPTZFunctionLandList.add(speedCtrlIndex, mViewHelper.getFunctionView(94));
                mLandRv.getAdapter().notifyDataSetChanged();
            }
            mViewHelper.setPressStatus(94, false, true);

        } else {
            if (speedCtrlIndex < 0 && cruiseIndex >= 0) {
                mPTZFunctionLandList.remove(cruiseIndex);
                mPTZFunctionLandList.add(cruiseIndex, mViewHelper.getFunctionView(52));
                mLandRv.getAdapter().notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onActionChange(int action) {
        // Every movement, but not the stop, is logged as a PTZ control.
        if (action != JARemoteSensorV2.ACTION_STOP) {
            mIDisplayView.getLogger().ptzControl();
        }

        switch (action) {
            // Actions 0 to 3 start a move up, down, left or right and send float action 0; the
            // stop action halts movement and sends float action 1, the same pair the adjust and
            // speed windows use.
            case 0:
                mPTZControlPresenter.moveUp();
                setFloatViewTimeAction(0);
                break;

            case 1:
                mPTZControlPresenter.moveDown();
                setFloatViewTimeAction(0);
                break;

            case 2:
                mPTZControlPresenter.moveLeft();
                setFloatViewTimeAction(0);
                break;

            case 3:
                mPTZControlPresenter.moveRight();
                setFloatViewTimeAction(0);
                break;

            case JARemoteSensorV2.ACTION_STOP:
                mPTZControlPresenter.stop();
                setFloatViewTimeAction(1);
                break;
        }
    }


    private void showPTZAdjustWindow(final int key, View view) {

        // Window and listener are created once; the listener reads the key passed to each
        // callback, not the key of the first call, so later opens for other keys are handled
        // correctly.
        if (mPTZAdjustWindow == null) {

            mPTZAdjustWindow = new PTZFunctionAdjustWrapperWindow(getContext());
            mPTZAdjustWindow.setOnClickListener(new PTZFunctionAdjustWrapperWindow.OnClickListener() {
                @Override
                public boolean onButtonTouch(int key, boolean isFirst, View v, MotionEvent event) {
                    // Scale buttons go through the gesture detector: a tap scales by 1 and a long
                    // press by 0.1, in or out depending on isSub, and lifting or cancelling the
                    // touch always calls scaleStop.
                    if (key == 64) {
                        isSub = isFirst;
                        mGesDetector.onTouchEvent(event);

                        if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                            mMyGestureListener.onUp();
                        }
                        return true;
                    }

                    // Focus (58) and zoom (61) buttons act like the joystick: pressing starts near
                    // or far, in or out, by whether the first button was pressed, and lifting or
                    // cancelling stops the movement.
                    switch (event.getAction()) {
                        case MotionEvent.ACTION_DOWN:
                            setFloatViewTimeAction(0);
                            mIDisplayView.getLogger().ptzControl();
                            if (key == 58) {
                                if (isFirst) {
                                    mPTZControlPresenter.focusNear();
                                } else {
                                    mPTZControlPresenter.focusFar();
                                }
                            } else if (key == 61) {
                                if (isFirst) {
                                    mPTZControlPresenter.zoomIn();
                                } else {
                                    mPTZControlPresenter.zoomOut();
                                }
                            }
                            break;

                        case MotionEvent.ACTION_UP:
                        case MotionEvent.ACTION_CANCEL:
                            setFloatViewTimeAction(1);
                            if (key == 64) {
                                mPTZControlPresenter.scaleStop();
                            } else {
                                mPTZControlPresenter.stop();
                            }
                            break;
                    }

                    return true;
                }

                @Override
                public void onButtonClicked(int key, boolean isFirst) {

                }
            });
        }

        mPTZAdjustWindow.show(key, view, 0, -view.getHeight());
    }

    /**
     * 切换横屏控制列表与摇杆的显示状态
     *
     * @param visible 是否可见
     */
    private void togglePlayViewVisibility(boolean visible) {
        // Hides or restores the button row and joystick together; hiding also closes the adjust
        // window, the more menu and the display-mode window so nothing stays open over hidden
        // buttons.
        mLandRv.setVisibility(visible ? View.VISIBLE : View.GONE);
        mLandSensorV.setVisibility(visible ? View.VISIBLE : View.GONE);

        if (!visible) {
            if (mPTZAdjustWindow != null && mPTZAdjustWindow.isShowing()) {
                mPTZAdjustWindow.dismiss();
            }

            if (mPtzMorePopupWindow != null && mPtzMorePopupWindow.isShowing()) {
                mPtzMorePopupWindow.dismiss();
            }

            /* 关闭显示模式窗口 */
            dismissDisplayModeWindow();
        }
    }

    private void showPTZSpeedControlWindow(View view) {

        // Returns early when detached, since the window and its resources need a context.
        if (getContext() == null) {
            return;
        }

        // Built once, then reused; the dismiss listener restores the controls only for user
        // dismissals, because every programmatic dismiss in this class sets mPTZSpeedWindowDismiss
        // first and the listener clears it again.
        if (mPTZSpeedWindow == null) {
            mPTZSpeedWindow = new MultiItemWrapperWindow(getContext(), 115);
            mPTZSpeedWindow.setWidth((int) DisplayUtil.dip2px(getContext(), 242));
            mPTZSpeedWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            mPTZSpeedWindow.setBackground(new ColorDrawable(getResources().getColor(R.color.common_utils_black_60_transparent)));
            mPTZSpeedWindow.setMultiItemClickListener(this);
            mPTZSpeedWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    if (mPTZSpeedWindowDismiss) {
                        mPTZSpeedWindowDismiss = false;
                        return;
                    }

                    togglePlayViewVisibility(true);
                    setFloatViewVisible(true);
                    setFloatViewTimeAction(1);
                }
            });
            mPTZSpeedWindow.setTextType();
            mPTZSpeedWindow.setSelectedTextColor(getResources().getColor(R.color.src_c1));
            mPTZSpeedWindow.setUnselectedTextColor(getResources().getColor(R.color.src_white));
            mPTZSpeedWindow.setSelectedBackgroundColor(getResources().getColor(R.color.src_trans));
            mPTZSpeedWindow.setData(getPTZSpeedList());
            mPTZSpeedWindow.setTitle(getSourceString(SrcStringManager.SRC_play_PTZ_speed_grade), -1);
        }
        // configSpeed runs on every open, not just the first, before the window is shown.
        mPTZControlPresenter.configSpeed();

        // The window is 242 dp wide and full height; in left-to-right layouts its left edge is
        // placed 242 dp before the anchor's right edge. Example: rect.right of 2340 px at density
        // 3 gives x = 2340 - 726 = 1614.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Rect rect = new Rect();
            view.getGlobalVisibleRect(rect);

            // In right-to-left layouts the full-height 242 dp window is pinned at x = 0.
            if (ViewCompat.LAYOUT_DIRECTION_RTL == TextUtilsCompat.getLayoutDirectionFromLocale(Locale.getDefault())) {
                mPTZSpeedWindow.showAtLocation(view, 0, 0);
            } else {
                mPTZSpeedWindow.showAtLocation(view, rect.right - (int) DisplayUtil.dip2px(getContext(), 242), 0);
            }
        } else {

            if (ViewCompat.LAYOUT_DIRECTION_RTL == TextUtilsCompat.getLayoutDirectionFromLocale(Locale.getDefault())) {
                mPTZSpeedWindow.showAtLocation(view, 0, 0);
            } else {
                // Before API 24 the height from getScreenSize takes the place of the anchor's
                // right edge.
                Size size = getScreenSize();
                mPTZSpeedWindow.showAtLocation(view, size.getHeight() - (int) DisplayUtil.dip2px(getContext(), 242), 0);
            }
        }

        // While the picker is open the float display is told to hide and float action 0 is sent; a
        // selection or a user dismissal sends visible true and action 1.
        setFloatViewTimeAction(0);
        setFloatViewVisible(false);
    }


    private List<MultiItemData> getPTZSpeedList() {
        // Built once and cached until onDestroyView clears it; the order is high (8), centre (6),
        // low (3), and the value, not the index, is what onMultiItemClicked sends to the
        // presenter.
        if (mPTZSpeedList == null) {
            mPTZSpeedList = new ArrayList<>();

            MultiItemData ptzSpeed = new MultiItemData();
            ptzSpeed.setValue(8);
            ptzSpeed.setTitle(getSourceString(SrcStringManager.SRC_high));
            mPTZSpeedList.add(ptzSpeed);

            ptzSpeed = new MultiItemData();
            ptzSpeed.setValue(6);
            ptzSpeed.setTitle(getSourceString(SrcStringManager.SRC_centre));
            mPTZSpeedList.add(ptzSpeed);

            ptzSpeed = new MultiItemData();
            ptzSpeed.setValue(3);
            ptzSpeed.setTitle(getSourceString(SrcStringManager.SRC_low));
            mPTZSpeedList.add(ptzSpeed);
        }

        return mPTZSpeedList;
    }

    public void setOnDismissListener(OnDismissListener listener) {
        mListener = listener;
    }

    @Override
    public boolean onMultiItemClicked(int windowType, MultiItemData itemData, int index) {
        // Only window type 115, the speed picker, is handled; for example tapping the centre item
        // calls setSpeed(6).
        if (windowType == 115) {
            mPTZControlPresenter.setSpeed(itemData.getValue());
            setFloatViewVisible(true);
            setFloatViewTimeAction(1);
        }

        return false;
    }

    public interface OnDismissListener {

        void dismiss();
    }

    /**
     * Used only for the scale buttons; isSub is set just before each event is fed to the detector.
     */
    private class MyGestureListener extends GestureDetector.SimpleOnGestureListener {

        @Override
        public void onLongPress(MotionEvent e) {
            // A long press scales by 0.1 and a tap by a full 1; when isSub is false the view
            // scales out.
            if (!isSub) {
                mPTZControlPresenter.scaleOut(0.1f);
            } else {
                mPTZControlPresenter.scaleIn(0.1f);
            }
        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            if (!isSub) {
                mPTZControlPresenter.scaleOut(1);
            } else {
                mPTZControlPresenter.scaleIn(1);
            }
            return super.onSingleTapUp(e);
        }

        /**
         * Not a detector callback; the adjust window listener calls it on lift or cancel, since
         * the detector reports no separate up event.
         */
        public void onUp() {
            mPTZControlPresenter.scaleStop();
        }
    }


    private void showPresetLayout() {
        // First open creates the preset fragment, gives it the display view, presenter and dark
        // mode, and keeps it in both mPTZPresetFragment and mPresetView; later opens only restore
        // its visible hint.
        mPresetFl.setVisibility(View.VISIBLE);
        if (mPTZPresetFragment == null) {
            PTZPresetFragment fragment = new PTZPresetFragment();
            fragment.setIDisplayView(mIDisplayView);
            fragment.setPTZPresenter(mPTZControlPresenter);
            fragment.setDarkMode(true);

            mPresetView = fragment;
            mPTZPresetFragment = fragment;

            ActivityUtils.addFragmentToActivityWithTag(getChildFragmentManager(), fragment,
                    R.id.display_function_ptz_control_preset_fl);
        } else {
            mPTZPresetFragment.setUserVisibleHint(true);
        }
        // Controls and float display are hidden while presets show; back, a click on the display
        // or a bridge message closes the panel again.
        togglePlayViewVisibility(false);
        setFloatViewVisible(false);
    }

    /**
     * 展示PTZ巡航/自检 popup window
     *
     * @param view 3点朝向的view
     */
    private void showPtzMorePopupWindow(final View view) {
        // Sizes in dp converted to pixels: arrow 14, vertical offset is the anchor height plus 74,
        // right margin 20; the popup is 60% of the screen width and 60 dp tall plus the arrow.
        final int arrowHeight = (int) DisplayUtil.dip2px(requireContext(), 14);
        final int verticalOffset = view.getHeight() + (int) DisplayUtil.dip2px(requireContext(), 74);
        final int rightMargin = (int) DisplayUtil.dip2px(requireContext(), 20);

        PtzMorePopupWindow.Builder builder = new PtzMorePopupWindow.Builder(requireContext());

        final int contentColorAndAlpha = Color.parseColor("#7F000000");
        final int screenWidth = DisplayUtil.getDisplayMetrics(requireContext()).widthPixels;
        final int popupWindowWidth = (int) (screenWidth * 0.6f);
        final int popupWindowHeight = (int) DisplayUtil.dip2px(requireContext(), 60);

        {
            // The arrow offset assumes the popup's right edge sits rightMargin from the screen's
            // right edge, and measures from the popup's left edge to the anchor's center. Example:
            // screen 2000 px, popup 1200, margin 60, anchor at x 1700 and 100 wide gives 1700 -
            // 740 + 50 = 1010.
            int[] screenLocation = new int[2];
            view.getLocationInWindow(screenLocation);
            Drawable contentColorAndAlphaDrawable = getResources().getDrawable(R.drawable.bg_tint_c6dp, null);
            contentColorAndAlphaDrawable.setTint(contentColorAndAlpha);

            // 使箭头对准按钮中心
            int arrowOffset = screenLocation[0] - (screenWidth - (popupWindowWidth + rightMargin)) +
                    view.getMeasuredWidth() / 2;

            // PTZ巡航
            if (mPTZControlPresenter.isSupportCruise()) {
                // Cruise and self-check items are added only when supported; the speed item is
                // always added and forwards to the presenter's speedLevelSetting.
                builder.addItem(PtzMorePopupWindow.Builder.ITEM_PTZ_CRUISE);
            }
            // 自检
            if (mPTZControlPresenter.isSupportSelfCheck()) {
                builder.addItem(PtzMorePopupWindow.Builder.ITEM_PTZ_SELF_CHECK);
            }
            // PTZ速度
            builder.addItem(PtzMorePopupWindow.Builder.ITEM_PTZ_SPEED)
                    .setBackground(contentColorAndAlphaDrawable)
                    .setSize(popupWindowWidth, popupWindowHeight + arrowHeight)
                    .setContentColor(Color.WHITE)
                    .setArrowColor(contentColorAndAlpha)
                    .setArrowGravity(Gravity.BOTTOM)
                    .setArrowOffset(arrowOffset)
                    .addItemClickListener(new PtzMorePopupWindow.OnItemClickListener() {
                        @Override
                        public void onItemClick(PopupWindow window, int itemId) {
                            switch (itemId) {
                                case PtzMorePopupWindow.Builder.ITEM_PTZ_CRUISE:
                                    handlePTZCruising();
                                    break;
                                case PtzMorePopupWindow.Builder.ITEM_PTZ_SELF_CHECK:
                                    handlePTZResetLocation();
                                    break;
                                case PtzMorePopupWindow.Builder.ITEM_PTZ_SPEED:
                                    handlePTZSpeedSetting();
                                    break;
                            }
                        }
                    });
        }

        // A new window is built on every open and replaces the previous reference.
        mPtzMorePopupWindow = builder.build();

        // showAsDropDown places the window below the anchor, and the negative offset lifts it by
        // the anchor height plus 74 dp; with a total height of 60 + 14 = 74 dp its bottom edge and
        // arrow land on the anchor's top edge, unless the window system shifts it to fit the
        // screen.
        mPtzMorePopupWindow.showAsDropDown(view, rightMargin, -verticalOffset, Gravity.END);
        mPtzMorePopupWindow.setOutsideTouchable(true);
        mPtzMorePopupWindow.setFocusable(true);
    }

    @Override
    public String bridgeTag() {
        // Tag under which this fragment exchanges preset, speed and enable flags.
        return "PTZ_CHANGE";
    }

    @Override
    public Object onContactAvailable(Bundle bundle) {
        // Each known key is handled independently, so one bundle can carry several; a null bundle
        // is ignored.
        if (bundle == null) {
            return null;
        }

        if (bundle.containsKey("ptz_preset_open")) {
            boolean presetWindowOpen = bundle.getBoolean("ptz_preset_open", false);
            // Acts only when the requested preset state differs from the container's visibility;
            // if the panel is already open, the controls are hidden again so they stay consistent
            // with it.
            if (presetWindowOpen != (mPresetFl.getVisibility() == View.VISIBLE)) {
                if (presetWindowOpen) {
                    showPresetLayout();
                } else {
                    mPresetFl.setVisibility(View.GONE);
                    if (mPTZPresetFragment != null) {
                        mPTZPresetFragment.setUserVisibleHint(false);
                    }
                }
            } else if (presetWindowOpen) {
                togglePlayViewVisibility(false);
                setFloatViewVisible(false);
            }
        }

        if (bundle.containsKey("ptz_speed_open")) {
            boolean speedWindowOpen = bundle.getBoolean("ptz_speed_open", false);
            // Opening the speed picker closes the preset panel and waits 350 ms before showing the
            // window on mRootFl; closing dismisses it programmatically so the controls are not
            // restored.
            if (speedWindowOpen) {
                mPresetFl.setVisibility(View.GONE);
                if (mPTZPresetFragment != null) {
                    mPTZPresetFragment.setUserVisibleHint(false);
                }
                if (mRootFl != null) {
                    mRootFl.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            showPTZSpeedControlWindow(mRootFl);
                        }
                    }, 350);
                }
            } else {
                if (mPTZSpeedWindow != null && mPTZSpeedWindow.isShowing()) {
                    mPTZSpeedWindowDismiss = true;
                    mPTZSpeedWindow.dismiss();
                }
            }
        }

        if (bundle.containsKey("bundle_enable_state")) {
            boolean enableState = bundle.getBoolean("bundle_enable_state");

            // A disabled state closes every popup, the preset panel and the self-check dialog; an
            // enabled state changes nothing here.
            if (!enableState) {
                if (mPtzMorePopupWindow != null && mPtzMorePopupWindow.isShowing()) {
                    mPtzMorePopupWindow.dismiss();
                }

                if (mPTZAdjustWindow != null && mPTZAdjustWindow.isShowing()) {
                    mPTZAdjustWindow.dismiss();
                }

                if (mPresetFl.getVisibility() == View.VISIBLE) {
                    mPresetFl.setVisibility(View.GONE);
                    if (mPTZPresetFragment != null) {
                        mPTZPresetFragment.setUserVisibleHint(false);
                    }
                }

                if (mPTZSpeedWindow != null && mPTZSpeedWindow.isShowing()) {
                    mPTZSpeedWindowDismiss = true;
                    mPTZSpeedWindow.dismiss();
                }

                if (mSelfCheckDialog != null && mSelfCheckDialog.isShowing()) {
                    mSelfCheckDialog.dismiss();
                }
            }
        }

        return null;
    }

    private void notifyPresetStatusChange(boolean speedChangeOpen) {
        // Reports the preset panel's current visibility and the speed flag supplied by the caller
        // under this fragment's bridge; the keys match those onContactAvailable reads.
        Bundle bundle = new Bundle();
        bundle.putBoolean("ptz_preset_open", mPresetFl.getVisibility() == View.VISIBLE);
        bundle.putBoolean("ptz_speed_open", speedChangeOpen);
        ContactBridge.send(this, bundle);
    }

    /**
     * Separate bridge for float display messages; it ignores them while this fragment is not user
     * visible, which includes after the exit button cleared the hint.
     */
    private final ContactBridge.Bridge mFloatBridge = new ContactBridge.Bridge() {
        @Override
        public String bridgeTag() {
            return "float";
        }

        @Override
        public Object onContactAvailable(Bundle bundle) {
            if (!getUserVisibleHint()) {
                return null;
            }

            if (bundle.containsKey("float_display_visibility")) {
                boolean visible = bundle.getBoolean("float_display_visibility");
                togglePlayViewVisibility(visible);
            }
            return null;
        }
    };

    private void setFloatViewVisible(boolean visible) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("float_display_visibility", visible);
        ContactBridge.send(mFloatBridge, bundle);
    }

    private void setFloatViewTimeAction(int action) {
        // Action 0 accompanies the start of a movement or an opened window, and 1 a stop or a
        // closed window.
        Bundle bundle = new Bundle();
        bundle.putInt("float_display_action", action);
        ContactBridge.send(mFloatBridge, bundle);
    }

    private Drawable drawPtzMoreBg(int width, int height, int tWidth, int tHeight, int tRightMargin) {
        final int color = Color.parseColor("#7F000000");
        final float radius = DisplayUtil.dip2px(requireContext(), 6);
        // 8个圆角半径
        float[] outerR = new float[]{radius, radius, radius, radius, radius, radius, radius, radius};
        //构造一个RoundRectShape
        RoundRectShape roundRectShape = new RoundRectShape(outerR, null, null);

        Rect rect = new Rect();
        rect.bottom = height;
        rect.right = width;

        ShapeDrawable shapeDrawable = new ShapeDrawable(roundRectShape);
        shapeDrawable.getPaint().setColor(color);
        shapeDrawable.setBounds(rect);

        Drawable triangleDrawable = getResources().getDrawable(R.drawable.ptz_more_popup_triangle, null);

        LayerDrawable layerDrawable = new LayerDrawable(new Drawable[]{shapeDrawable, triangleDrawable});
        Log.d(TAG, "drawPtzMoreBg() called with: width = [" + width + "], height = [" + height + "], tWidth = [" + tWidth + "], tHeight = [" + tHeight + "], tRightMargin = [" + tRightMargin + "]");

        layerDrawable.setLayerInset(0, 0, 0, 0, tHeight);
        // 三角形位于背景下方，距右侧 tRightMargin
        layerDrawable.setLayerInset(1, width - tRightMargin - 10, height, tRightMargin, -tHeight);

        return layerDrawable;
    }

    private void handlePTZCruising() {
        Intent intent = new Intent(getContext(), CruiseSettingActivity.class);

        Bundle bundle = new Bundle();
        // The cruise screen receives the presenter's device id under "uid_key".
        bundle.putString("uid_key", mPTZControlPresenter.getEseeId());
        intent.putExtras(bundle);

        startActivity(intent);
    }

    private void handlePTZResetLocation() {
        mPTZControlPresenter.selfCheck();
    }

    private void handlePTZSpeedSetting() {
        mPTZControlPresenter.speedLevelSetting();
    }
}
