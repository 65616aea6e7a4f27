/*
 * Builds a popup column in code: a fixed 48 dp title row, with one 48 dp row per item added below
 * it by setData. Tapping a row first highlights it through select, which repaints every row from
 * the colour fields. It then asks the listener, passing the window type, the item and its index,
 * and closes the window only when the listener returns true. setPositionViaValue highlights by
 * item value instead of by index. The gravity setter only affects rows built afterwards, and the
 * colour setters only affect the next repaint, so both should be called before setData.
 */
package com.bravora.modulemain.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.bravora.commonutils.utils.DisplayUtil;
import com.bravora.modulemain.listenner.OnMultiItemClickListener;
import com.bravora.modulemain.pojo.MultiItemData;

import java.util.ArrayList;
import java.util.List;

/**
 * A window with a title over a column of choices, one of them highlighted. A tap highlights the
 * choice and tells the listener, which decides whether the window closes. A tap outside closes it.
 */
public class MultiItemWrapperWindow extends PopupWindow {
    private final int mWindowType;
    private final LinearLayout mContent;
    private final TextView mTitleTv;
    /**
     * Row views in the same order as mData, kept so setData can remove the old rows while the
     * title stays.
     */
    private final List<TextView> mRows = new ArrayList<>();
    private List<MultiItemData> mData = new ArrayList<>();
    private OnMultiItemClickListener mListener;
    private int mRowGravity = Gravity.CENTER_VERTICAL | Gravity.START;
    private int mSelectedTextColor = Color.BLUE;
    private int mUnselectedTextColor = Color.WHITE;
    private int mSelectedBackgroundColor = Color.TRANSPARENT;

    /**
     * @param windowType handed to the listener with each choice
     */
    public MultiItemWrapperWindow(Context context, int windowType) {
        super(context);
        mWindowType = windowType;
        mContent = new LinearLayout(context);
        mContent.setOrientation(LinearLayout.VERTICAL);
        mContent.setGravity(Gravity.CENTER_VERTICAL);
        mTitleTv = new TextView(context);
        mTitleTv.setGravity(Gravity.CENTER);
        mContent.addView(mTitleTv, LinearLayout.LayoutParams.MATCH_PARENT, dp(48));
        setContentView(mContent);
        // Set together with outside-touchable and focusable so a tap outside closes the window.
        setBackgroundDrawable(new ColorDrawable());
        setOutsideTouchable(true);
        setFocusable(true);
    }

    /**
     * Converts dp to pixels using the content view's context, which is the one given to the
     * constructor.
     */
    private int dp(int dp) {
        return (int) DisplayUtil.dip2px(mContent.getContext(), dp);
    }

    public void setBackground(Drawable drawable) {
        mContent.setBackground(drawable);
    }

    /** Rows are plain text, centred. */
    public void setTextType() {
        mRowGravity = Gravity.CENTER;
    }

    public void setSelectedTextColor(int color) {
        mSelectedTextColor = color;
    }

    public void setUnselectedTextColor(int color) {
        mUnselectedTextColor = color;
    }

    public void setSelectedBackgroundColor(int color) {
        mSelectedBackgroundColor = color;
    }

    public void setMultiItemClickListener(OnMultiItemClickListener listener) {
        mListener = listener;
    }

    /** The title and its colour. */
    public void setTitle(String title, int color) {
        mTitleTv.setText(title);
        mTitleTv.setTextColor(color);
    }

    public void setData(List<MultiItemData> data) {
        mData = data;
        for (TextView row : mRows) {
            mContent.removeView(row);
        }
        mRows.clear();
        for (int i = 0; i < data.size(); i++) {
            // Copied to a final local so each click listener keeps its own row index.
            final int index = i;
            TextView row = new TextView(mContent.getContext());
            row.setText(data.get(i).getTitle());
            row.setGravity(mRowGravity);
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    select(index);
                    // Reads mData at click time. The row is already highlighted, so a false return
                    // leaves the window open with the new choice shown.
                    if (mListener != null && mListener.onMultiItemClicked(mWindowType, mData.get(index), index)) {
                        dismiss();
                    }
                }
            });
            mContent.addView(row, LinearLayout.LayoutParams.MATCH_PARENT, dp(48));
            mRows.add(row);
        }
        // -1 matches no row, so every row starts in the unselected colours.
        select(-1);
    }

    /** Highlights the choice whose value is value. */
    public void setPositionViaValue(int value) {
        // Picks the first match; when no value matches, the highlight stays as it was.
        for (int i = 0; i < mData.size(); i++) {
            if (mData.get(i).getValue() == value) {
                select(i);
                return;
            }
        }
    }

    private void select(int index) {
        for (int i = 0; i < mRows.size(); i++) {
            TextView row = mRows.get(i);
            row.setTextColor(i == index ? mSelectedTextColor : mUnselectedTextColor);
            row.setBackgroundColor(i == index ? mSelectedBackgroundColor : Color.TRANSPARENT);
        }
    }

    /** Shows the window with its top left corner at x, y of parent's window. */
    public void showAtLocation(View parent, int x, int y) {
        showAtLocation(parent, Gravity.TOP | Gravity.START, x, y);
    }
}
