package com.bravora.modulemain.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bravora.modulemain.R;
import com.bravora.modulemain.pojo.FunctionViewInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the display's function buttons in a row and tells its listener of their taps and
 * touches. With auto layout the buttons share the given length evenly.
 */
public class DisplayFunctionRecyclerAdapter extends RecyclerView.Adapter<DisplayFunctionRecyclerAdapter.Holder> {
    /** The landscape row over the video: white titles. */
    public static final int VIEW_TYPE_LAND = 3;

    private final Context mContext;
    private List<FunctionViewInfo> mData = new ArrayList<>();
    private FunctionViewStateListener mListener;
    private int mViewType;
    private int mAutoOffset;
    private int mAutoLength;

    public DisplayFunctionRecyclerAdapter(Context context) {
        mContext = context;
    }

    /** The buttons share length minus offset (pixels) evenly; 0 length keeps their own width. */
    public void setAutoLayout(int offset, int length) {
        mAutoOffset = offset;
        mAutoLength = length;
    }

    public void setViewType(int viewType) {
        mViewType = viewType;
    }

    public void setFunctionViewStateListener(FunctionViewStateListener listener) {
        mListener = listener;
    }

    public void setData(List<FunctionViewInfo> data) {
        mData = data;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    @Override
    public int getItemViewType(int position) {
        return mViewType;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView view = new TextView(mContext);
        view.setGravity(Gravity.CENTER);
        view.setTextColor(viewType == VIEW_TYPE_LAND ? Color.WHITE : mContext.getResources().getColor(R.color.src_text_c4));
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(final Holder holder, int position) {
        final FunctionViewInfo info = mData.get(position);
        final TextView view = (TextView) holder.itemView;
        if (mAutoLength > 0) {
            view.getLayoutParams().width = (mAutoLength - mAutoOffset) / mData.size();
        }
        view.setText(info.getTitleRes() == 0 ? "" : mContext.getString(info.getTitleRes()));
        view.setBackgroundColor(info.isPressed() ? mContext.getResources().getColor(R.color.src_c1) : Color.TRANSPARENT);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    int index = holder.getAdapterPosition();
                    mListener.onSingleClicked(info.getKey(), info.isPressed() ? 1 : 0, -1, -1);
                    mListener.onFunctionViewClicked(v, info, index);
                }
            }
        });
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return mListener != null && mListener.onFunctionViewTouch(v, info, holder.getAdapterPosition(), event);
            }
        });
        if (mListener != null) {
            mListener.onFunctionViewLayout(view, info, position);
        }
    }

    public static class Holder extends RecyclerView.ViewHolder {
        Holder(View itemView) {
            super(itemView);
        }
    }

    /** Told of what happens to the function buttons. */
    public interface FunctionViewStateListener {

        /**
         * Any tap on a button, before onFunctionViewClicked.
         *
         * @param functionViewState 1 when the button shows pressed, else 0
         * @param holderIndex       the screen the button belongs to, -1 for the display's own row
         * @param alphaIndex        the button's layer, -1 for a row of single buttons
         */
        void onSingleClicked(int functionKey, int functionViewState, int holderIndex, int alphaIndex);

        /** A button was bound to its view. */
        void onFunctionViewLayout(View view, FunctionViewInfo viewInfo, int index);

        /** @return true when handled */
        boolean onFunctionViewClicked(View view, FunctionViewInfo viewInfo, int index);

        /** @return true to take the touch (no click follows) */
        boolean onFunctionViewTouch(View view, FunctionViewInfo viewInfo, int index, MotionEvent event);
    }
}
