package com.bravora.modulemain.activity.setting;

import android.app.Activity;
import android.app.TimePickerDialog;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bravora.commonutils.weight.JAToast;
import com.bravora.modulemain.R;
import com.bravora.modulemain.adapter.RecordScheduleRecyclerAdapter;
import com.bravora.modulemain.adapter.RecordScheduleRecyclerAdapter.RecordScheduleInfo;
import com.bravora.modulemain.dialog.RecordScheduleDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import standin.camera.Camera;

/**
 * Lists one channel's record schedules, kept on the camera, and adds or edits them through
 * RecordScheduleDialog. Extras: the device id under "uid_key", the channel under "channel_key".
 */
public class RecordScheduleActivity extends Activity implements RecordScheduleDialog.OnScheduleChangedListener {
    private Camera.Channel mChannel;
    private final List<RecordScheduleInfo> mSchedules = new ArrayList<>();
    private RecordScheduleRecyclerAdapter mAdapter;
    private RecordScheduleDialog mDialog;
    /** Position in mSchedules of the schedule the dialog edits. */
    private int mEditPosition;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_activity_record_schedule_layout);
        mChannel = Camera.get(getIntent().getStringExtra("uid_key")).channel(getIntent().getIntExtra("channel_key", 0));
        for (Camera.Schedule schedule : mChannel.getRecordSchedules()) {
            mSchedules.add(new RecordScheduleInfo(schedule.from, schedule.to, schedule.days));
        }
        mDialog = new RecordScheduleDialog(this);
        mDialog.setOnScheduleChangedListener(this);
        mAdapter = new RecordScheduleRecyclerAdapter(this);
        mAdapter.setData(mSchedules);
        mAdapter.setOnItemClickListener(position -> {
            mEditPosition = position;
            mDialog.show(mSchedules.get(position));
        });
        RecyclerView recyclerView = findViewById(R.id.record_schedule_rv);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(mAdapter);
        findViewById(R.id.record_schedule_add_btn).setOnClickListener(v -> mDialog.show());
    }

    /**
     * Picks the tapped time of the dialog's schedule and shows it in the dialog.
     */
    @Override
    public void onScheduleTimeClicked(final RecordScheduleInfo item, final boolean isStart) {
        String[] time = (isStart ? item.getFromTime() : item.getToTime()).split(":");
        new TimePickerDialog(this, (view, hourOfDay, minute) -> {
            String text = String.format(Locale.US, "%02d:%02d", hourOfDay, minute);
            if (isStart) {
                item.setFromTime(text);
            } else {
                item.setToTime(text);
            }
            mDialog.updateView();
        }, Integer.parseInt(time[0]), Integer.parseInt(time[1]), true).show();
    }

    /**
     * Refuses a schedule with no day (the dialog stays open); otherwise adds or replaces it,
     * stores the list on the camera and closes the dialog.
     */
    @Override
    public void onScheduleConfirm(RecordScheduleInfo item, boolean isNew, boolean isWeekEmpty) {
        if (isWeekEmpty) {
            JAToast.show(this, R.string.schedule_no_day);
            return;
        }
        if (isNew) {
            mSchedules.add(item);
        } else {
            mSchedules.set(mEditPosition, item);
        }
        List<Camera.Schedule> schedules = new ArrayList<>();
        for (RecordScheduleInfo info : mSchedules) {
            schedules.add(new Camera.Schedule(info.getFromTime(), info.getToTime(), info.getDayChecked()));
        }
        mChannel.setRecordSchedules(schedules);
        mAdapter.notifyDataSetChanged();
        mDialog.dismiss();
    }
}
