package com.bravora.modulemain.mvpdisplay.contact;

import com.dalvafen.bussiness.device.ptz.PTZPreset;

import java.util.List;

/**
 * The PTZ (pan-tilt-zoom) control: what the panel asks of the camera, and what it is told back.
 */
public interface PTZControlContact {

    interface IView {

        /** Highlights the camera's speed level in the speed window. */
        void updateSpeedDialog(int level);

        /** The channel's presets; selectedName is the one the camera stands at, or null. */
        void showPresetResult(List<PTZPreset> presets, String selectedName);

        /** The picture for a new preset, taken or not. */
        void showNewPresetCapture(boolean success, String captureFilePath);

        /** Shows the self-check dialog while it runs, hides it when done. */
        void showHideSelfCheck(boolean show);

        void showSpeedLevelDialog();
    }

    interface Presenter extends BasePresenter<IView> {

        /** Camera commands only go out while enabled. */
        void setEnabled(boolean enabled);

        void selectChannel(int channel);

        String getEseeId();

        boolean isSupportCruise();

        boolean isSupportSelfCheck();

        boolean isSupportFocus();

        boolean isSupportZoom();

        void moveUp();

        void moveDown();

        void moveLeft();

        void moveRight();

        void stop();

        void zoomIn();

        void zoomOut();

        void focusNear();

        void focusFar();

        void scaleIn(float step);

        void scaleOut(float step);

        void scaleStop();

        void setSpeed(int level);

        /** Reports the camera's speed level to updateSpeedDialog. */
        void configSpeed();

        /** Asks the view for the speed window. */
        void speedLevelSetting();

        void selfCheck();

        void loadPresets();

        void gotoPreset(PTZPreset preset);

        /** Has the camera take the picture of a new preset (reported to showNewPresetCapture). */
        void capturePreset();

        void addPreset(String name, String picture);
    }
}
