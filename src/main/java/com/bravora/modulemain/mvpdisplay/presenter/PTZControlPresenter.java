/*
 * Turns the PTZ panel's requests into commands on one channel of the camera looked up by its
 * eseeId, and reports camera state back to the attached view. Movement, zoom, focus, scale and
 * speed commands run on the calling thread and are dropped unless setEnabled(true) was called;
 * loadPresets and configSpeed run either way. Preset loading, going to a preset, capture, adding a
 * preset and the self-check are queued on one worker thread, so they run one at a time in the
 * order asked. Preset and capture results reach the view from that worker thread, while the
 * self-check's end is posted to the main thread.
 */
package com.bravora.modulemain.mvpdisplay.presenter;

import android.os.Handler;
import android.os.Looper;

import com.bravora.commonutils.helper.ApplicationHelper;
import com.bravora.modulemain.mvpdisplay.contact.PTZControlContact;
import com.dalvafen.bussiness.device.ptz.PTZPreset;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import standin.camera.Camera;

/**
 * Drives one camera's PTZ on the selected channel over the device connection (the camera
 * stand-in here). Preset work and the self-check run on a worker thread; preset results reach the
 * view from there, the self-check's end on the main thread.
 */
public class PTZControlPresenter implements PTZControlContact.Presenter {
    private final String mEseeId;
    private int mChannel;
    /**
     * Starts false, so every gated command is ignored until setEnabled(true).
     */
    private boolean mEnabled;
    private PTZControlContact.IView mView;
    /**
     * A single thread, so a gotoPreset followed by loadPresets finishes the move before the list
     * is read.
     */
    private final ExecutorService mWorker = Executors.newSingleThreadExecutor();
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());

    public PTZControlPresenter(String eseeId, int channel) {
        mEseeId = eseeId;
        mChannel = channel;
    }

    /**
     * Looks the camera up on every call with the current mChannel, so selectChannel redirects
     * every later command; queued tasks keep the channel they captured before queuing.
     */
    private Camera.Channel channel() {
        return Camera.get(mEseeId).channel(mChannel);
    }

    @Override
    public void attachView(PTZControlContact.IView view) {
        mView = view;
    }

    @Override
    public void detachView() {
        mView = null;
    }

    @Override
    public void setEnabled(boolean enabled) {
        mEnabled = enabled;
    }

    @Override
    public void selectChannel(int channel) {
        mChannel = channel;
    }

    @Override
    public String getEseeId() {
        return mEseeId;
    }

    @Override
    public boolean isSupportCruise() {
        return channel().isSupportCruise();
    }

    @Override
    public boolean isSupportSelfCheck() {
        return channel().isSupportSelfCheck();
    }

    @Override
    public boolean isSupportFocus() {
        return channel().isSupportFocus();
    }

    @Override
    public boolean isSupportZoom() {
        return channel().isSupportZoom();
    }

    /**
     * Sends one motion string; the camera keeps moving until stop() is sent, which the panel must
     * do on release.
     */
    private void move(String motion) {
        if (mEnabled) {
            channel().move(motion);
        }
    }

    @Override
    public void moveUp() {
        move("up");
    }

    @Override
    public void moveDown() {
        move("down");
    }

    @Override
    public void moveLeft() {
        move("left");
    }

    @Override
    public void moveRight() {
        move("right");
    }

    @Override
    public void zoomIn() {
        move("zoom in");
    }

    @Override
    public void zoomOut() {
        move("zoom out");
    }

    @Override
    public void focusNear() {
        move("focus near");
    }

    @Override
    public void focusFar() {
        move("focus far");
    }

    @Override
    public void stop() {
        if (mEnabled) {
            channel().stop();
        }
    }

    @Override
    public void scaleIn(float step) {
        // Scaling in sends the negated step, e.g. step 0.5 becomes scale(-0.5), while scaleOut
        // sends it as given.
        if (mEnabled) {
            channel().scale(-step);
        }
    }

    @Override
    public void scaleOut(float step) {
        if (mEnabled) {
            channel().scale(step);
        }
    }

    @Override
    public void scaleStop() {
        // Shares stop(), so it is gated by mEnabled the same way.
        stop();
    }

    @Override
    public void setSpeed(int level) {
        if (mEnabled) {
            channel().setSpeed(level);
        }
    }

    @Override
    public void configSpeed() {
        if (mView != null) {
            // Reads the speed synchronously on the caller's thread and is not gated by mEnabled.
            mView.updateSpeedDialog(channel().getSpeed());
        }
    }

    @Override
    public void speedLevelSetting() {
        if (mView != null) {
            mView.showSpeedLevelDialog();
        }
    }

    @Override
    public void selfCheck() {
        if (!mEnabled || mView == null) {
            return;
        }
        // The dialog shows before the check is queued, so it is visible even while earlier worker
        // tasks still run.
        mView.showHideSelfCheck(true);
        final Camera.Channel channel = channel();
        mWorker.execute(() -> {
            channel.selfCheck();
            // Hiding goes through the main looper so the view is touched on the UI thread; mView
            // is checked again there because the view may have detached while the check ran.
            mMainHandler.post(() -> {
                if (mView != null) {
                    mView.showHideSelfCheck(false);
                }
            });
        });
    }

    @Override
    public void loadPresets() {
        final Camera.Channel channel = channel();
        // Not gated by mEnabled, so the list can be shown while commands are disabled.
        mWorker.execute(() -> showPresets(channel));
    }

    @Override
    public void gotoPreset(final PTZPreset preset) {
        if (!mEnabled) {
            return;
        }
        final Camera.Channel channel = channel();
        mWorker.execute(() -> {
            channel.gotoPreset(preset.getNumber());
            showPresets(channel);
        });
    }

    @Override
    public void capturePreset() {
        if (!mEnabled) {
            return;
        }
        final Camera.Channel channel = channel();
        // The eseeId and current millisecond keep successive captures from overwriting each other
        // in the cache directory.
        final File file = new File(ApplicationHelper.getContext().getCacheDir(),
                "preset_" + mEseeId + "_" + System.currentTimeMillis() + ".png");
        mWorker.execute(() -> {
            boolean success = channel.capture(file);
            // mView is read once into a local so the null check and the call see the same view,
            // even if detachView runs meanwhile; the call happens on the worker thread.
            PTZControlContact.IView view = mView;
            if (view != null) {
                view.showNewPresetCapture(success, file.getPath());
            }
        });
    }

    @Override
    public void addPreset(final String name, final String picture) {
        if (!mEnabled) {
            return;
        }
        final Camera.Channel channel = channel();
        mWorker.execute(() -> {
            // Reloading after the add hands the view the list including the new preset.
            channel.addPreset(name, picture);
            showPresets(channel);
        });
    }

    /** Runs on the worker: hands the channel's presets to the view, with the one it stands at. */
    private void showPresets(Camera.Channel channel) {
        List<PTZPreset> presets = new ArrayList<>();
        // Stays null when no preset number matches the position the camera reports.
        String selectedName = null;
        for (Camera.Preset preset : channel.getPresets()) {
            presets.add(new PTZPreset(preset.number, preset.name));
            // getAtPreset is asked on every pass; if several presets share that number, the last
            // one's name wins.
            if (preset.number == channel.getAtPreset()) {
                selectedName = preset.name;
            }
        }
        PTZControlContact.IView view = mView;
        if (view != null) {
            view.showPresetResult(presets, selectedName);
        }
    }
}
