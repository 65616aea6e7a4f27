/*
 * Builds a small popup menu of up to three PTZ actions (cruise, self-check and speed), chosen by
 * bit flags, with a settable size, content colour and optional bottom arrow. Builder collects the
 * settings. build inflates the layout once, hides each row whose flag is absent, and tints all
 * labels and icons with one content colour. It then binds a click on each shown row to the
 * listener. The popup is cached in the Builder, so every build call returns the same window, and
 * settings changed after the first build never reach it.
 */
package com.bravora.modulemain.dialog;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.bravora.commonutils.utils.DisplayUtil;
import com.bravora.modulemain.R;
import com.bravora.modulesrc.SrcStringManager;

public class PtzMorePopupWindow extends PopupWindow {
    /**
     * Private, so instances come only from Builder.build.
     */
    private PtzMorePopupWindow(Context context) {
        super(context);
    }

    public static class Builder {
        /**
         * Each item id is a distinct single bit, so ids can be OR-ed into one mask and tested
         * independently.
         */
        public static final int ITEM_PTZ_CRUISE = 0x01;
        public static final int ITEM_PTZ_SELF_CHECK = 0x02;
        public static final int ITEM_PTZ_SPEED = 0x04;

        private Drawable mBgDrawable;
        private final Context mContext;
        private OnItemClickListener mListener;
        /**
         * Mask of the items to show; with 0 every item row is hidden.
         */
        private int mItem = 0;
        private int mContentColor = 0xff999999;
        /**
         * -1 means no arrow; updateArrow only draws an arrow for Gravity.BOTTOM.
         */
        private int mArrowGravity = -1;
        /**
         * Negative sizes mean unset; updateArrow replaces them with 24 dp by 14 dp defaults once
         * an arrow gravity is set.
         */
        private int mArrowWidth = -2;
        private int mArrowHeight = -2;
        private int mArrowOffset = 0;
        private int mArrowColor = Color.WHITE;
        private PtzMorePopupWindow mPopupWindow;
        private int mWidth = ViewGroup.LayoutParams.WRAP_CONTENT;
        private int mHeight = ViewGroup.LayoutParams.WRAP_CONTENT;

        public Builder(Context context) {
            mContext = context;
        }

        public Builder setBackground(Drawable drawable) {
            mBgDrawable = drawable;
            return this;
        }

        public Builder setSize(int width, int height) {
            mWidth = width;
            mHeight = height;
            return this;
        }

        public Builder setContentColor(int color) {
            mContentColor = color;
            return this;
        }

        /**
         * Adds to the mask rather than replacing it:
         * addItem(ITEM_PTZ_CRUISE).addItem(ITEM_PTZ_SPEED) gives 0x01 | 0x04 = 0x05. Adding the
         * same item twice changes nothing.
         */
        public Builder addItem(int item) {
            mItem = mItem | item;
            return this;
        }

        public Builder setArrowGravity(int gravity) {
            mArrowGravity = gravity;
            return this;
        }

        public Builder setArrowSize(int width, int height) {
            mArrowWidth = width;
            mArrowHeight = height;
            return this;
        }

        public Builder setArrowOffset(int pxOffset) {
            mArrowOffset = pxOffset;
            return this;
        }

        public Builder setArrowColor(int arrowColor) {
            mArrowColor = arrowColor;
            return this;
        }

        /**
         * Replaces any earlier listener; only one is kept.
         */
        public Builder addItemClickListener(OnItemClickListener listener) {
            mListener = listener;
            return this;
        }

        public PtzMorePopupWindow build() {
            // The window is created lazily and cached, so later calls skip initPopView and ignore
            // any settings changed in between.
            if (mPopupWindow == null) {
                initPopView();
            }
            return mPopupWindow;
        }

        private void initPopView() {
            mPopupWindow = new PtzMorePopupWindow(mContext);
            View content = LayoutInflater.from(mContext).inflate(R.layout.main_live_ctrl_ptz_more_layout, null, false);
            // The requested size is applied both to the inflated root and to the window itself, so
            // the two agree.
            FrameLayout.LayoutParams contentParam = new FrameLayout.LayoutParams(mWidth, mHeight);
            content.setLayoutParams(contentParam);
            LinearLayout llPtzMore = content.findViewById(R.id.ll_ptz_more);
            llPtzMore.setBackground(mBgDrawable);
            mPopupWindow.setContentView(content);
            mPopupWindow.setWidth(mWidth);
            mPopupWindow.setHeight(mHeight);
            // The window gets a transparent background drawable; the visible background is the one
            // set on ll_ptz_more above.
            mPopupWindow.setBackgroundDrawable(new ColorDrawable());
            LinearLayout ptzMoreCruise = content.findViewById(R.id.ll_ptz_more_cruise);
            LinearLayout ptzMoreCheck = content.findViewById(R.id.ll_ptz_more_check);
            LinearLayout ptzMoreSpeed = content.findViewById(R.id.ll_ptz_more_speed);
            TextView ptzCruiseTv = ptzMoreCruise.findViewById(R.id.tv_ptz_more_cruise);
            TextView ptzCheckTv = ptzMoreCheck.findViewById(R.id.tv_ptz_more_check);
            TextView ptzSpeedTv = ptzMoreSpeed.findViewById(R.id.tv_ptz_more_speed);
            ImageView ptzCruiseIv = ptzMoreCruise.findViewById(R.id.iv_ptz_more_cruise);
            ImageView ptzCheckIv = ptzMoreCheck.findViewById(R.id.iv_ptz_more_check);
            ImageView ptzSpeedIv = ptzMoreSpeed.findViewById(R.id.iv_ptz_more_speed);
            ptzCheckTv.setText(SrcStringManager.SRC_devicesetting_ptz_self_check);
            ptzCruiseTv.setText(SrcStringManager.SRC_devicesetting_timing_cruise);
            ptzSpeedTv.setText(SrcStringManager.SRC_preview_ptz_speed_grade);
            ptzCruiseTv.setTextColor(mContentColor);
            ptzCheckTv.setTextColor(mContentColor);
            ptzSpeedTv.setTextColor(mContentColor);
            // Icons use the same tint as the labels, so each row shows in one colour; by default
            // that is opaque grey 0xff999999.
            ptzCruiseIv.setImageTintList(ColorStateList.valueOf(mContentColor));
            ptzCheckIv.setImageTintList(ColorStateList.valueOf(mContentColor));
            ptzSpeedIv.setImageTintList(ColorStateList.valueOf(mContentColor));
            // A row whose flag is absent is hidden rather than removed, and no click listener is
            // bound to it; the cruise and self-check rows also hide view_01 and view_02 with them.
            if (hasItem(ITEM_PTZ_CRUISE)) {
                bindItemClick(ptzMoreCruise, ITEM_PTZ_CRUISE);
            } else {
                content.findViewById(R.id.view_01).setVisibility(View.GONE);
                ptzMoreCruise.setVisibility(View.GONE);
            }
            if (hasItem(ITEM_PTZ_SELF_CHECK)) {
                bindItemClick(ptzMoreCheck, ITEM_PTZ_SELF_CHECK);
            } else {
                content.findViewById(R.id.view_02).setVisibility(View.GONE);
                ptzMoreCheck.setVisibility(View.GONE);
            }
            if (hasItem(ITEM_PTZ_SPEED)) {
                bindItemClick(ptzMoreSpeed, ITEM_PTZ_SPEED);
            } else {
                ptzMoreSpeed.setVisibility(View.GONE);
            }
            updateArrow(content, llPtzMore);
        }

        /**
         * The click listener captures the item id, so each row reports its own constant.
         */
        private void bindItemClick(View view, int item) {
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    postListener(item);
                }
            });
        }

        private void postListener(int item) {
            // hasItem is checked again at click time, and a null listener makes the click do
            // nothing. The popup is not dismissed here; the listener receives the window so it can
            // close it.
            if (hasItem(item) && mListener != null) {
                mListener.onItemClick(mPopupWindow, item);
            }
        }

        private boolean hasItem(int item) {
            // Every bit of item must be set in the mask. With mItem = 0x05, hasItem(0x04) gives
            // 0x05 & 0x04 = 0x04, which is true, while hasItem(0x02) gives 0, which is false.
            // hasItem(0) is always true.
            return (mItem & item) == item;
        }

        private void updateArrow(View root, View contentView) {
            // Gravity constants are positive, so any set gravity gets the default arrow sizes; the
            // -1 default skips this step.
            if (mArrowGravity > 0) {
                if (mArrowWidth < 0) {
                    mArrowWidth = (int) DisplayUtil.dip2px(root.getContext(), 24);
                }
                if (mArrowHeight < 0) {
                    mArrowHeight = (int) DisplayUtil.dip2px(root.getContext(), 14);
                }
            }
            switch (mArrowGravity) {
                case Gravity.BOTTOM: {
                    ImageView imageView = root.findViewById(R.id.iv_ptz_more_arrow_bottom);
                    // The arrow's height is taken out of the requested height so that content and
                    // arrow share it: with mHeight 300 and mArrowHeight 42, the content gets 258.
                    int height = mHeight - mArrowHeight;
                    imageView.setImageTintList(ColorStateList.valueOf(mArrowColor));
                    imageView.setVisibility(View.VISIBLE);
                    FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) imageView.getLayoutParams();
                    // The offset is a start margin, so it moves the arrow from the start edge,
                    // which is the right edge in right-to-left layouts.
                    params.setMarginStart(mArrowOffset);
                    FrameLayout.LayoutParams contentParams = (FrameLayout.LayoutParams) contentView.getLayoutParams();
                    contentParams.height = height;
                    contentParams.width = mWidth;
                    contentView.setLayoutParams(contentParams);
                    break;
                }
            }
        }
    }

    /**
     * type is the ITEM_PTZ_* constant of the tapped row.
     */
    public interface OnItemClickListener {
        void onItemClick(PopupWindow popupWindow, int type);
    }
}
