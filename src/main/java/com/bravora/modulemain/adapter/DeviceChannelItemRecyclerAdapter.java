/*
 * Binds one gateway's channel list into RecyclerView rows and forwards row taps to a single
 * listener. bindDevice stores the gateway, and its getChannels() list supplies both the item count
 * and each row's data. The adapter therefore shows no rows until a device is bound. Each
 * ChannelViewHolder sends taps on the row, the PIR switch, the setting area and the offline button
 * to one onClick, which passes on the tapped view and the row's current position.
 */
package com.bravora.modulemain.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bravora.commonutils.weight.SwitchButton;
import com.bravora.modulemain.R;
import com.dalvafen.http.pojo.device.DeviceInfo;
import com.dalvafen.modulelist.pojo.wrapper.DeviceWrapper;

/**
 * A gateway card's channels: each shows its name, PIR switch and setting area, and the offline
 * button while the channel is offline. Every tap goes to the OnChannelItemClickListener with the
 * tapped view and the channel's place.
 */
public class DeviceChannelItemRecyclerAdapter extends RecyclerView.Adapter<DeviceChannelItemRecyclerAdapter.ChannelViewHolder> {
    /** The offline button's tag: the action that opens the offline help. */
    public static final int ACTION_OFFLINE_HELP = 3;

    private Context mContext;
    private DeviceWrapper mDevice;
    private OnChannelItemClickListener mOnChannelItemClickListener;

    public DeviceChannelItemRecyclerAdapter(Context pContext) {
        mContext = pContext;
    }

    public void setOnChannelItemClickListener(OnChannelItemClickListener pListener) {
        mOnChannelItemClickListener = pListener;
    }

    /**
     * Shows this gateway's channels from the next refresh on.
     */
    public void bindDevice(DeviceWrapper pDevice) {
        mDevice = pDevice;
    }

    @Override
    public ChannelViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ChannelViewHolder(LayoutInflater.from(mContext).inflate(R.layout.main_item_device_channel_devlist, parent, false));
    }

    @Override
    public void onBindViewHolder(ChannelViewHolder holder, int position) {
        // position indexes the bound gateway's channel list directly, so that list must not shrink
        // without a refresh or get throws.
        DeviceInfo.ChannelInfo channel = mDevice.getChannels().get(position);
        holder.mNameTv.setText(channel.getName());
        holder.mPirCb.setChecked(channel.isPir());
        // Holders are recycled between channels, so visibility is set on every bind; otherwise an
        // offline row's button would stay visible when the holder shows an online channel.
        holder.mOfflineBtn.setVisibility(channel.isOnline() ? View.GONE : View.VISIBLE);
    }

    @Override
    public int getItemCount() {
        // Zero rows until bindDevice has run, so onBindViewHolder never reads a null mDevice.
        return mDevice == null ? 0 : mDevice.getChannels().size();
    }

    class ChannelViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView mNameTv;
        SwitchButton mPirCb;
        View mOfflineBtn;

        ChannelViewHolder(View itemView) {
            super(itemView);
            mNameTv = itemView.findViewById(R.id.item_item_name_tv);
            mPirCb = itemView.findViewById(R.id.pir_checkbox_cb);
            mOfflineBtn = itemView.findViewById(R.id.item_offline_btn);
            // The tag is set once per holder and the other clickable views get none here, so a
            // listener can single out the offline button by comparing the tag with
            // ACTION_OFFLINE_HELP.
            mOfflineBtn.setTag(ACTION_OFFLINE_HELP);
            itemView.setOnClickListener(this);
            mPirCb.setOnClickListener(this);
            itemView.findViewById(R.id.item_item_setting_ll).setOnClickListener(this);
            mOfflineBtn.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // getAdapterPosition returns -1 while the row is being removed or the data awaits a
            // new layout; such taps are dropped rather than reported with an invalid channel.
            int position = getAdapterPosition();
            if (mOnChannelItemClickListener != null && position >= 0) {
                mOnChannelItemClickListener.onChannelItemClicked(v, position);
            }
        }
    }

    public interface OnChannelItemClickListener {
        void onChannelItemClicked(View view, int pPosition);
    }
}
