package com.bravora.commonutils.weight;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A one-line text that scrolls (marquee) when it is too long. It scrolls while focused, or while
 * its NeedFocusCallBack says so.
 */
public class ScrollTextView extends TextView {
    private NeedFocusCallBack mNeedFocusCallBack;

    public ScrollTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLine();
        setEllipsize(TextUtils.TruncateAt.MARQUEE);
        setMarqueeRepeatLimit(-1);
    }

    public void setNeedFocusCallBack(NeedFocusCallBack pCallBack) {
        mNeedFocusCallBack = pCallBack;
    }

    @Override
    public boolean isFocused() {
        return (mNeedFocusCallBack != null && mNeedFocusCallBack.isNeedFocus()) || super.isFocused();
    }

    /**
     * Lets the text's owner make it scroll without having the focus.
     */
    public interface NeedFocusCallBack {
        boolean isNeedFocus();
    }
}
