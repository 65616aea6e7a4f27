/*
 * Turns a list of RecordScheduleInfo into one padded text row per schedule. onBindViewHolder
 * builds each row's text from the from and to times, followed by the names of the checked days in
 * Sunday-to-Saturday order, and wires a click that reports the holder's current adapter position
 * to the listener. The nested RecordScheduleInfo holds a schedule's times and seven day flags. Its
 * copy constructor clones the flags array, so an edited copy leaves the shown schedule alone,
 * while getDayChecked hands out the live array.
 */
package com.bravora.modulemain.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bravora.commonutils.utils.DisplayUtil;
import com.bravora.modulesrc.SrcStringManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists record schedules, one line each: the from and to times and the checked days. A tap on a
 * line reports its position.
 */
public class RecordScheduleRecyclerAdapter extends RecyclerView.Adapter<RecordScheduleRecyclerAdapter.ViewHolder> {
    /**
     * Index i matches index i of a schedule's day flags, so the order here must stay Sunday
     * through Saturday.
     */
    private static final int[] DAY_NAMES = {SrcStringManager.SRC_Sunday, SrcStringManager.SRC_Monday,
            SrcStringManager.SRC_Tuesday, SrcStringManager.SRC_Wednesday, SrcStringManager.SRC_Thursday,
            SrcStringManager.SRC_Friday, SrcStringManager.SRC_Saturday};

    private Context mContext;
    private List<RecordScheduleInfo> mData = new ArrayList<>();
    private OnItemClickListener mListener;

    public RecordScheduleRecyclerAdapter(Context context) {
        mContext = context;
    }

    /**
     * Shows the given list itself, so later changes to it show after a notify.
     */
    public void setData(List<RecordScheduleInfo> data) {
        mData = data;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mListener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView textView = new TextView(mContext);
        // 16 dp converted to pixels for the current screen density, used on all four sides.
        int padding = (int) DisplayUtil.dip2px(mContext, 16);
        textView.setPadding(padding, padding, padding, padding);
        textView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new ViewHolder(textView);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        RecordScheduleInfo info = mData.get(position);
        // Example: from 08:00 to 18:00 with only the Monday and Friday flags set gives "08:00 -
        // 18:00", then the Monday name and then the Friday name, each after a space.
        StringBuilder text = new StringBuilder(info.getFromTime() + " - " + info.getToTime());
        // Loops over all seven entries of DAY_NAMES, so the flags array must hold at least seven
        // values.
        for (int i = 0; i < DAY_NAMES.length; i++) {
            if (info.getDayChecked()[i]) {
                text.append(' ').append(mContext.getString(DAY_NAMES[i]));
            }
        }
        holder.mTextView.setText(text);
        holder.mTextView.setOnClickListener(v -> {
            if (mListener != null) {
                // The position is read at click time rather than captured at bind, so it stays
                // right after items are inserted or removed without a rebind; it can be
                // RecyclerView.NO_POSITION while the item is being removed.
                mListener.onItemClick(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView mTextView;

        ViewHolder(TextView itemView) {
            super(itemView);
            mTextView = itemView;
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    /**
     * One record schedule: from and to as "HH:mm", and seven day flags, index 0 for Sunday.
     */
    public static class RecordScheduleInfo {
        private String mFromTime = "00:00";
        private String mToTime = "23:59";
        /**
         * All seven flags start false; index 0 is Sunday, as in DAY_NAMES.
         */
        private boolean[] mDayChecked = new boolean[7];

        /** A schedule over the whole day with no day checked. */
        public RecordScheduleInfo() {
        }

        public RecordScheduleInfo(String fromTime, String toTime, boolean[] dayChecked) {
            mFromTime = fromTime;
            mToTime = toTime;
            // Cloned so the caller can change its array afterwards without touching this schedule.
            mDayChecked = dayChecked.clone();
        }

        /** A copy whose changes leave info as it is. */
        public RecordScheduleInfo(RecordScheduleInfo info) {
            this(info.mFromTime, info.mToTime, info.mDayChecked);
        }

        public String getFromTime() {
            return mFromTime;
        }

        public void setFromTime(String fromTime) {
            mFromTime = fromTime;
        }

        public String getToTime() {
            return mToTime;
        }

        public void setToTime(String toTime) {
            mToTime = toTime;
        }

        /**
         * Returns the live array, so writing into it changes this schedule directly.
         */
        public boolean[] getDayChecked() {
            return mDayChecked;
        }

        /** True when no day is checked. */
        public boolean isEmptyChecked() {
            for (boolean checked : mDayChecked) {
                if (checked) {
                    return false;
                }
            }
            return true;
        }
    }
}
