package com.bravora.modulemain.mvpdisplay.view;

/**
 * The display screen as its panels see it.
 */
public interface IDisplayView {

    Logger getLogger();

    /** Records what the user does on the display. */
    interface Logger {

        /** The user operated the PTZ. */
        void ptzControl();
    }
}
