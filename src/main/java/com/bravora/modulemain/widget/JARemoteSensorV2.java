package com.bravora.modulemain.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * The PTZ joystick: a pad with a knob that follows the finger. The direction the knob leans most
 * is reported as an action: 0 up, 1 down, 2 left, 3 right; letting go reports 15 (stop). An
 * action is reported once, when it changes.
 */
public class JARemoteSensorV2 extends View {
    public static final int ACTION_STOP = 15;

    private RemoteSensorActionListener mListener;
    private Drawable mFront;
    private Drawable mRound;
    private float mKnobX;
    private float mKnobY;
    private int mAction = ACTION_STOP;

    public JARemoteSensorV2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setListener(RemoteSensorActionListener listener) {
        mListener = listener;
    }

    /** The pad, drawn over the whole view. */
    public void setBackgroundFront(int resId) {
        mFront = getContext().getDrawable(resId);
        invalidate();
    }

    /** The knob. */
    public void setRoundIcon(int resId) {
        mRound = getContext().getDrawable(resId);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();
        if (mFront != null) {
            mFront.setBounds(0, 0, width, height);
            mFront.draw(canvas);
        }
        if (mRound != null) {
            int radius = Math.min(width, height) / 6;
            int x = (int) (width / 2f + mKnobX);
            int y = (int) (height / 2f + mKnobY);
            mRound.setBounds(x - radius, y - radius, x + radius, y + radius);
            mRound.draw(canvas);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                float dx = event.getX() - getWidth() / 2f;
                float dy = event.getY() - getHeight() / 2f;
                // The knob travels at most a third of the pad from the centre.
                float distance = (float) Math.hypot(dx, dy);
                float reach = Math.min(getWidth(), getHeight()) / 3f;
                float factor = distance > reach ? reach / distance : 1;
                mKnobX = dx * factor;
                mKnobY = dy * factor;
                if (Math.abs(dx) > Math.abs(dy)) {
                    changeAction(dx < 0 ? 2 : 3);
                } else {
                    changeAction(dy < 0 ? 0 : 1);
                }
                break;

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mKnobX = 0;
                mKnobY = 0;
                changeAction(ACTION_STOP);
                break;
        }
        invalidate();
        return true;
    }

    private void changeAction(int action) {
        if (action != mAction) {
            mAction = action;
            if (mListener != null) {
                mListener.onActionChange(action);
            }
        }
    }

    public interface RemoteSensorActionListener {

        void onActionChange(int action);
    }
}
