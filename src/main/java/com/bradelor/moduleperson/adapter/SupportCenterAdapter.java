/*
 * Binds a list of company groups to RecyclerView rows, where each inner list holds one company's
 * devices. A row shows the first entry's company name above a comma-joined list of device labels.
 * setSupportCenterData swaps in the whole list and redraws every row. A row tap reports the row's
 * current position and that same inner list to the registered listener, if one is set.
 */
package com.bradelor.moduleperson.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bradelor.moduleperson.R;
import com.bradelor.moduleperson.pojo.SupportCenterInfo.DataBean.DeviceBelongListBean;

import java.util.ArrayList;
import java.util.List;

/**
 * One row per company: its name and the user's devices behind it. A tap hands the company's
 * entries to the listener.
 */
public class SupportCenterAdapter extends RecyclerView.Adapter<SupportCenterAdapter.ViewHolder> {

    /**
     * Told which company was picked.
     */
    public interface ItemClickListener {
        /**
         * position is read at tap time, so it can be RecyclerView.NO_POSITION if the row has left
         * the adapter in the meantime.
         */
        void onItemClick(int position, List<DeviceBelongListBean> itemInfos);
    }

    private final Context mContext;
    /**
     * Starts empty so getItemCount returns 0 before any data arrives; setSupportCenterData stores
     * the caller's list itself, not a copy, and expects it non-null.
     */
    private List<List<DeviceBelongListBean>> mData = new ArrayList<>();
    private ItemClickListener mItemClickListener;

    public SupportCenterAdapter(Context context) {
        mContext = context;
    }

    public void setItemClickListener(ItemClickListener listener) {
        mItemClickListener = listener;
    }

    public void setSupportCenterData(List<List<DeviceBelongListBean>> data) {
        mData = data;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.person_item_support_center, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Each inner list must hold at least one entry, since the company name is read from its
        // first element.
        final List<DeviceBelongListBean> company = mData.get(position);
        List<String> devices = new ArrayList<>();
        for (DeviceBelongListBean item : company) {
            // A device with a null or empty name falls back to its eseeid: names "Door" and ""
            // with eseeid "A1" give "Door, A1".
            devices.add(TextUtils.isEmpty(item.getDeviceName()) ? item.getEseeid() : item.getDeviceName());
        }
        holder.mCompanyTv.setText(company.get(0).getCompany_name());
        holder.mDevicesTv.setText(TextUtils.join(", ", devices));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mItemClickListener != null) {
                    mItemClickListener.onItemClick(holder.getAdapterPosition(), company);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView mCompanyTv;
        final TextView mDevicesTv;

        ViewHolder(View itemView) {
            super(itemView);
            mCompanyTv = itemView.findViewById(R.id.support_company_tv);
            mDevicesTv = itemView.findViewById(R.id.support_devices_tv);
        }
    }
}
