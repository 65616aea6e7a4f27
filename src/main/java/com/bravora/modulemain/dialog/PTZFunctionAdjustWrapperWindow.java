/*
 * Builds a popup in code holding two 56 dp square buttons with white text, side by side on a
 * translucent dark background. show stores the key, retitles both buttons for it and shows the
 * popup as a drop-down of the anchor. The buttons' touch and click handlers read mKey when they
 * fire. They therefore report whichever key the last show set, along with whether it was the first
 * or second button.
 */
package com.bravora.modulemain.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.bravora.commonutils.utils.DisplayUtil;
import com.bravora.modulemain.R;

/**
 * The two buttons that adjust scale (64: smaller, larger), focus (58: near, far) or zoom (61: in,
 * out). Touches and taps on them go to the listener with the key shown and which button it was.
 */
public class PTZFunctionAdjustWrapperWindow extends PopupWindow {
    private final TextView mFirstTv;
    private final TextView mSecondTv;
    private OnClickListener mListener;
    /**
     * Set by show before the window appears; it is 0 until the first show.
     */
    private int mKey;

    public PTZFunctionAdjustWrapperWindow(Context context) {
        super(context);
        LinearLayout content = new LinearLayout(context);
        content.setBackgroundColor(context.getResources().getColor(R.color.common_utils_black_60_transparent));
        mFirstTv = addButton(content, true);
        mSecondTv = addButton(content, false);
        setContentView(content);
        setWidth(LinearLayout.LayoutParams.WRAP_CONTENT);
        setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable());
        setOutsideTouchable(true);
    }

    private TextView addButton(LinearLayout content, final boolean first) {
        TextView button = new TextView(content.getContext());
        int size = (int) DisplayUtil.dip2px(content.getContext(), 56);
        button.setGravity(Gravity.CENTER);
        button.setTextColor(Color.WHITE);
        button.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // With no listener, or when the listener returns false, the touch is not taken and
                // the click handler below still runs.
                return mListener != null && mListener.onButtonTouch(mKey, first, v, event);
            }
        });
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onButtonClicked(mKey, first);
                }
            }
        });
        content.addView(button, size, size);
        return button;
    }

    public void setOnClickListener(OnClickListener listener) {
        mListener = listener;
    }

    /** Shows the buttons of key as a drop-down of anchor. */
    public void show(int key, View anchor, int xOffset, int yOffset) {
        mKey = key;
        // Any key other than 58 or 61 falls through to the scale titles.
        if (key == 58) {
            mFirstTv.setText(R.string.ptz_focus_near);
            mSecondTv.setText(R.string.ptz_focus_far);
        } else if (key == 61) {
            mFirstTv.setText(R.string.ptz_zoom_in);
            mSecondTv.setText(R.string.ptz_zoom_out);
        } else {
            mFirstTv.setText(R.string.ptz_scale_in);
            mSecondTv.setText(R.string.ptz_scale_out);
        }
        // Dismissing first makes a repeated show re-anchor the window, because PopupWindow ignores
        // showAsDropDown while it is already showing.
        if (isShowing()) {
            dismiss();
        }
        showAsDropDown(anchor, xOffset, yOffset);
    }

    public interface OnClickListener {

        /**
         * @param isFirst the first button (smaller, near, in) rather than the second
         * @return true to take the touch
         */
        boolean onButtonTouch(int key, boolean isFirst, View v, MotionEvent event);

        void onButtonClicked(int key, boolean isFirst);
    }
}
