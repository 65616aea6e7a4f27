package com.bravora.modulemain.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.bravora.commonutils.weight.ScrollTextView;
import com.bravora.modulemain.R;
import com.dalvafen.modulelist.pojo.list.ListItemInfo;
import com.dalvafen.modulelist.pojo.wrapper.DeviceWrapper;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the device list adapters: one card per device by its kind (single camera, NVR grid by
 * channel count, gateway), then the add-device card. Card buttons and gateway channels report
 * their taps to the OnItemChangedListener. Subclasses pick the card layouts.
 */
public abstract class DeviceRecyclerAdapterV2 extends RecyclerView.Adapter<DeviceRecyclerAdapterV2.CommonViewHolder> implements ScrollTextView.NeedFocusCallBack {
    /** The add-device card's entry, always last in mData. */
    public static final ListItemInfo ADD_ITEM = new ListItemInfo() {
    };
    /** NVR grid sizes, smallest first, and the view types of their cards. */
    private static final int[] NVR_GRIDS = {4, 6, 8, 9, 12, 16};
    private static final int[] NVR_TYPES = {1, 2, 3, 4, 7, 6};
    /** State texts by connection state (0 connecting, 1 online, 2 offline, 3 wrong password). */
    private static final int[] STATE_TEXTS = {R.string.devlist_connecting, R.string.devlist_online,
            R.string.devlist_offline, R.string.devlist_auth_fail};

    protected Context mContext;
    protected List<ListItemInfo> mData = new ArrayList<>();
    protected OnItemChangedListener mOnItemChangedListener;
    /** Text colours (colour values) of the connection states. */
    protected int mConnectingColor;
    protected int mOnlineColor;
    protected int mOfflineColor;
    protected int mAuthFailColor;

    public DeviceRecyclerAdapterV2(Context pContext) {
        mContext = pContext;
        mConnectingColor = pContext.getResources().getColor(R.color.devlist_connecting);
        mOnlineColor = pContext.getResources().getColor(R.color.devlist_online);
        mOfflineColor = pContext.getResources().getColor(R.color.devlist_offline);
        mAuthFailColor = pContext.getResources().getColor(R.color.devlist_auth_fail);
    }

    /**
     * Shows these devices, then the add-device card.
     */
    public void setData(List<? extends ListItemInfo> pDevices) {
        mData.clear();
        mData.addAll(pDevices);
        mData.add(ADD_ITEM);
    }

    public void setOnItemChangedListener(OnItemChangedListener pListener) {
        mOnItemChangedListener = pListener;
    }

    protected View getView(int pLayoutId, ViewGroup pParent) {
        return LayoutInflater.from(mContext).inflate(pLayoutId, pParent, false);
    }

    /**
     * 9 the add card, 8 a gateway, an NVR the smallest grid that holds its channels (16 past
     * that), 0 a single camera.
     */
    @Override
    public int getItemViewType(int position) {
        ListItemInfo item = mData.get(position);
        if (item == ADD_ITEM) {
            return 9;
        }
        DeviceWrapper device = (DeviceWrapper) item;
        if (device.isGateway()) {
            return 8;
        }
        if (device.isNVR()) {
            for (int i = 0; i < NVR_GRIDS.length - 1; i++) {
                if (device.getChannelCount() <= NVR_GRIDS[i]) {
                    return NVR_TYPES[i];
                }
            }
            return NVR_TYPES[NVR_GRIDS.length - 1];
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(CommonViewHolder holder, int position) {
        holder.handleItem(mData.get(position), position);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * The list never focuses its cards, so their scrolling texts run without focus.
     */
    @Override
    public boolean isNeedFocus() {
        return true;
    }

    /**
     * Shows a device's name (pTitle when given), its connection state in the state's colour, and
     * the network tip while it is offline or refuses the password.
     */
    protected void handleBindTitle(DeviceWrapper pDevice, String pTitle, ImageView pNetworkTipIv,
                                   TextView pStateTv, TextView pNameTv) {
        pNameTv.setText(pTitle != null ? pTitle : pDevice.getInfo().getNickname());
        int state = pDevice.getConnectState();
        pStateTv.setText(STATE_TEXTS[state]);
        pStateTv.setTextColor(new int[]{mConnectingColor, mOnlineColor, mOfflineColor, mAuthFailColor}[state]);
        pNetworkTipIv.setVisibility(state > DeviceWrapper.STATE_ONLINE ? View.VISIBLE : View.GONE);
    }

    /**
     * A card of the list. Its views are bound by its class's _ViewBinding (or its parent's).
     */
    public class CommonViewHolder extends RecyclerView.ViewHolder {

        public CommonViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Shows the item; a card with nothing of the item to show keeps this empty body.
         */
        protected void handleItem(ListItemInfo pItemInfo, int pPosition) {
        }
    }

    /**
     * A device card's views and buttons (bound by DeviceRecyclerAdapterV2$DeviceViewHolder_ViewBinding).
     * Each button tap reaches the listener with the card's device.
     */
    public class DeviceViewHolder extends CommonViewHolder {
        LinearLayout itemBgLl;
        LinearLayout itemDiscripll;
        TextView itemNameTv;
        ScrollTextView itemStateTv;
        ImageView itemNetworkTipIv;
        FrameLayout itemMoreFl;
        TextView itemMoreTv;
        ImageView itemMoreiv;
        FrameLayout itemCloudFl;
        TextView itemCloudTv;
        LinearLayout itemFunc0Ll;
        ScrollTextView itemFunc0Tv;
        ImageView service_iv;
        LinearLayout itemFunc1Ll;
        ScrollTextView itemFunc1Tv;
        ImageView share_iv;
        LinearLayout itemFuncChargeLl;
        ScrollTextView itemFuncChargeTv;
        ImageView charge_iv;
        LinearLayout itemFunc2Ll;
        ScrollTextView itemFunc2Tv;
        ImageView message_iv;
        TextView itemFunc2IndicateTv;
        LinearLayout itemFunc3Ll;
        ImageView playback_iv;
        ScrollTextView itemFunc3Tv;
        FrameLayout itemFunc4Fl;
        ImageView setting_iv;
        ScrollTextView itemFunc4Tv;
        LinearLayout itemFuncSceneLl;
        ScrollTextView itemFuncSceneTv;
        ImageView scene_iv;

        public DeviceViewHolder(View itemView) {
            super(itemView);
            itemStateTv.setNeedFocusCallBack(DeviceRecyclerAdapterV2.this);
        }

        public void onMoreClicked(View view) {
            notifyClicked(view);
        }

        public void onCloudClicked(View view) {
            notifyClicked(view);
        }

        public void onFunction0Clicked(View view) {
            notifyClicked(view);
        }

        public void onFunction1Clicked(View view) {
            notifyClicked(view);
        }

        public void onFunctionChargeClicked(View view) {
            notifyClicked(view);
        }

        public void onFunction2Clicked(View view) {
            notifyClicked(view);
        }

        public void onFunction3Clicked(View view) {
            notifyClicked(view);
        }

        public void onFunction4Clicked(View view) {
            notifyClicked(view);
        }

        public void onFunctionSceneClicked(View view) {
            notifyClicked(view);
        }

        /**
         * A card being removed or rebound has no position (-1) and reports nothing.
         */
        private void notifyClicked(View view) {
            int position = getAdapterPosition();
            if (mOnItemChangedListener != null && position >= 0) {
                mOnItemChangedListener.onItemClicked(view, mData.get(position), position);
            }
        }
    }

    /**
     * A single camera's card.
     */
    public class CardViewHolder extends DeviceViewHolder {

        public CardViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void handleItem(ListItemInfo pItemInfo, int pPosition) {
            handleBindTitle((DeviceWrapper) pItemInfo, null, itemNetworkTipIv, itemStateTv, itemNameTv);
        }
    }

    /**
     * An NVR's card: a grid of pCells numbered channel cells, pColumns a row.
     */
    public class NVRCardViewHolder extends CardViewHolder {

        public NVRCardViewHolder(View itemView, int pCells, int pColumns) {
            super(itemView);
            GridLayout grid = itemView.findViewById(R.id.item_card_grid);
            grid.setColumnCount(pColumns);
            for (int i = 1; i <= pCells; i++) {
                TextView cell = (TextView) getView(R.layout.main_item_device_nvr_cell_devlist, grid);
                cell.setText(String.valueOf(i));
                grid.addView(cell);
            }
        }
    }

    public class CardViewNVR4 extends NVRCardViewHolder {
        public CardViewNVR4(View itemView) {
            super(itemView, 4, 2);
        }
    }

    public class CardViewNVR6 extends NVRCardViewHolder {
        public CardViewNVR6(View itemView) {
            super(itemView, 6, 3);
        }
    }

    public class CardViewNVR8 extends NVRCardViewHolder {
        public CardViewNVR8(View itemView) {
            super(itemView, 8, 4);
        }
    }

    public class CardViewNVR9 extends NVRCardViewHolder {
        public CardViewNVR9(View itemView) {
            super(itemView, 9, 3);
        }
    }

    public class CardViewNVR12 extends NVRCardViewHolder {
        public CardViewNVR12(View itemView) {
            super(itemView, 12, 4);
        }
    }

    public class CardViewNVR16 extends NVRCardViewHolder {
        public CardViewNVR16(View itemView) {
            super(itemView, 16, 4);
        }
    }

    /**
     * The add-device card: a tap reaches the listener with ADD_ITEM.
     */
    public class AddViewHolder extends CommonViewHolder {

        public AddViewHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemChangedListener != null) {
                        mOnItemChangedListener.onItemClicked(v, ADD_ITEM, getAdapterPosition());
                    }
                }
            });
        }
    }

    /**
     * The brand's own add-device card; it works as the plain one.
     */
    public class AddViewODMHolder extends AddViewHolder {

        public AddViewODMHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * An ad's place in the list; it shows no content of its own.
     */
    public class AdViewHolder extends CommonViewHolder {

        public AdViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Taps on the cards. position is the card's place in the list, channel a channel's place in a
     * gateway card.
     */
    public interface OnItemChangedListener {
        /** A card button (the view), or the add-device card with item ADD_ITEM. */
        void onItemClicked(View view, ListItemInfo item, int position);

        /** A gateway channel's PIR switch was flipped; checked is its new state. */
        void onItemCheckChanged(View view, ListItemInfo item, int channel, boolean checked, int position);

        /** A gateway channel tap: action 1 the channel, 2 its setting area, else the offline button's tag. */
        void onChannelItemClicked(View view, ListItemInfo item, int position, int channel, int action);
    }
}
