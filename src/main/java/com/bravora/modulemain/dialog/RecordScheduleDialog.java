/*
 * A dialog that cannot be cancelled, for editing one recording schedule: seven weekday toggles
 * plus a from/to time pair, held in a RecordScheduleInfo. Each show call replaces the working
 * object, either with a fresh info for a new entry or with a new object built from the given one,
 * and then redraws. Tapping a day flips its flag in that object and redraws. Taps on the time
 * fields and on confirm pass the working object itself to OnScheduleChangedListener, so the
 * listener sees the current state and changes it makes appear on the next updateView.
 */
package com.bravora.modulemain.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bravora.commonutils.dialog.CommonDialog;
import com.bravora.modulemain.R;
import com.bravora.modulemain.adapter.RecordScheduleRecyclerAdapter;
import com.bravora.modulesrc.SrcStringManager;

import java.util.List;

public class RecordScheduleDialog extends CommonDialog {
    /**
     * Both lists run from Sunday to Saturday, matching indexes 0 to 6 of getDayChecked and the day
     * handlers below.
     */
    @BindViews({R.id.schedule_sunday_v, R.id.schedule_monday_v, R.id.schedule_tuesday_v,
            R.id.schedule_wednesday_v, R.id.schedule_thursday_v, R.id.schedule_friday_v, R.id.schedule_saturday_v})
    List<View> viewList;
    @BindViews({R.id.schedule_sunday_tv, R.id.schedule_monday_tv, R.id.schedule_tuesday_tv,
            R.id.schedule_wednesday_tv, R.id.schedule_thursday_tv, R.id.schedule_friday_tv, R.id.schedule_saturday_tv})
    List<TextView> textViewList;
    @BindView(R.id.schedule_from_title_tv)
    TextView fromTitleTv;
    @BindView(R.id.from_tv)
    TextView fromTv;
    @BindView(R.id.schedule_to_title_tv)
    TextView toTitleTv;
    @BindView(R.id.schedule_to_tv)
    TextView toTv;
    private RecordScheduleRecyclerAdapter.RecordScheduleInfo mInfo;
    /**
     * Set alongside mInfo on every show from the same source but as a separate object, so day
     * toggles on mInfo do not replace it.
     */
    private RecordScheduleRecyclerAdapter.RecordScheduleInfo mCompareInfo;
    private OnScheduleChangedListener mListener;
    /**
     * True when the dialog was opened without an existing schedule; it is reported to the listener
     * on confirm.
     */
    private boolean mIsNew;

    public RecordScheduleDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_dialog_setting_schedule_layout);
        ButterKnife.bind(this);
        // Back presses and outside taps do not close the dialog; it closes only through dismiss,
        // as the cancel button does.
        setCancelable(false);
        // onCreate runs inside the first super.show(), so the info set here is replaced by show
        // straight after; it still keeps mInfo non-null while the views are set up.
        initData();
        initView();
    }

    private void initData() {
        mInfo = new RecordScheduleRecyclerAdapter.RecordScheduleInfo();
    }

    private void initView() {
        fromTitleTv.setText(mContext.getResources().getString(SrcStringManager.SRC_devSettings_schedule_from));
        toTitleTv.setText(mContext.getResources().getString(SrcStringManager.SRC_devSettings_schedule_to));
        textViewList.get(0).setText(mContext.getResources().getString(SrcStringManager.SRC_Sunday));
        textViewList.get(1).setText(mContext.getResources().getString(SrcStringManager.SRC_Monday));
        textViewList.get(2).setText(mContext.getResources().getString(SrcStringManager.SRC_Tuesday));
        textViewList.get(3).setText(mContext.getResources().getString(SrcStringManager.SRC_Wednesday));
        textViewList.get(4).setText(mContext.getResources().getString(SrcStringManager.SRC_Thursday));
        textViewList.get(5).setText(mContext.getResources().getString(SrcStringManager.SRC_Friday));
        textViewList.get(6).setText(mContext.getResources().getString(SrcStringManager.SRC_Saturday));
    }

    @Override
    public void show() {
        // super.show() must come first because on first display it runs onCreate, which binds the
        // views that updateView uses.
        super.show();
        mIsNew = true;
        mInfo = new RecordScheduleRecyclerAdapter.RecordScheduleInfo();
        mCompareInfo = new RecordScheduleRecyclerAdapter.RecordScheduleInfo();
        updateView();
    }

    public void show(RecordScheduleRecyclerAdapter.RecordScheduleInfo info) {
        if (info == null) {
            // A null info falls back to the new-schedule path, so mIsNew becomes true.
            show();
        } else {
            super.show();
            mIsNew = false;
            // The dialog works on a new object built from info, not on info itself.
            mInfo = new RecordScheduleRecyclerAdapter.RecordScheduleInfo(info);
            mCompareInfo = new RecordScheduleRecyclerAdapter.RecordScheduleInfo(info);
            updateView();
        }
    }

    @OnClick(R.id.schedule_cancel_tv)
    public void onCancelClicked(View v) {
        dismiss();
    }

    @OnClick(R.id.schedule_confirm_tv)
    public void onConfirmClicked(View v) {
        // Confirm passes the working object, whether it is new, and the result of isEmptyChecked
        // as isWeekEmpty, without dismissing the dialog; with no listener the button does nothing.
        if (mListener != null) {
            mListener.onScheduleConfirm(mInfo, mIsNew, mInfo.isEmptyChecked());
        }
    }

    @OnClick(R.id.schedule_sunday_fl)
    public void onOneClicked() {
        handleWeekClicked(0);
    }

    @OnClick(R.id.schedule_monday_fl)
    public void onTwoClicked() {
        handleWeekClicked(1);
    }

    @OnClick(R.id.schedule_tuesday_fl)
    public void onThreeClicked() {
        handleWeekClicked(2);
    }

    @OnClick(R.id.schedule_wednesday_fl)
    public void onFourClicked() {
        handleWeekClicked(3);
    }

    @OnClick(R.id.schedule_thursday_fl)
    public void onFiveClicked() {
        handleWeekClicked(4);
    }

    @OnClick(R.id.schedule_friday_fl)
    public void onSixClicked() {
        handleWeekClicked(5);
    }

    @OnClick(R.id.schedule_saturday_fl)
    public void onSevenClicked() {
        handleWeekClicked(6);
    }


    @OnClick({R.id.from_tv, R.id.schedule_to_tv})
    public void onFormOrToClicked(View view) {
        if (mListener != null) {
            // One handler serves both time fields; the clicked view's id decides between from and
            // to.
            boolean isFrom = view.getId() == R.id.from_tv;
            mListener.onScheduleTimeClicked(mInfo, isFrom);
        }
    }

    private void handleWeekClicked(int week) {
        // Flips the flag in the array that getDayChecked returns, then redraws; for example,
        // tapping Monday twice sets index 1 to true and then back to false.
        mInfo.getDayChecked()[week] = !mInfo.getDayChecked()[week];
        updateView();
    }

    /**
     * Redraws entirely from mInfo, so it shows any change made to that object elsewhere, such as
     * by the listener after onScheduleTimeClicked.
     */
    public void updateView() {
        fromTv.setText(mInfo.getFromTime());
        toTv.setText(mInfo.getToTime());
        boolean[] dayChecked = mInfo.getDayChecked();
        // Runs over dayChecked's length, so that array must not be longer than the seven bound
        // views, or get(i) throws.
        for (int i = 0; i < dayChecked.length; i++) {
            viewList.get(i).setBackgroundResource(dayChecked[i] ? R.drawable.main_shape_item_schedule_week_selected : R.drawable.main_shape_item_schedule_week_normal);
        }
    }

    public void setOnScheduleChangedListener(OnScheduleChangedListener listener) {
        this.mListener = listener;
    }

    public interface OnScheduleChangedListener {
        public void onScheduleTimeClicked(RecordScheduleRecyclerAdapter.RecordScheduleInfo item, boolean isStart);

        public void onScheduleConfirm(RecordScheduleRecyclerAdapter.RecordScheduleInfo item, boolean isNew, boolean isWeekEmpty);
    }

}
