/*
 * Supplies device-list rows for a RecyclerView: it picks a holder and layout for each view type
 * and adds a gateway row whose channels appear in a nested two-column grid. GatewayViewHolder
 * passes the row's DeviceWrapper to its own DeviceChannelItemRecyclerAdapter and turns channel
 * clicks into calls on the adapter's item listener, carrying both the outer row position and the
 * channel index. GatwayDeviceDecoration spaces those grid cells and swaps left and right spacing
 * for right-to-left locales.
 */
package com.bravora.modulemain.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.LayoutDirection;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.text.TextUtilsCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dalvafen.modulelist.pojo.list.ListItemInfo;
import com.dalvafen.modulelist.pojo.wrapper.DeviceWrapper;
import com.bravora.commonutils.odm.ListConstants;
import com.bravora.commonutils.weight.JARecyclerView;
import com.bravora.commonutils.weight.ScrollTextView;
import com.bravora.commonutils.weight.SwitchButton;
import com.bravora.modulemain.R;
import com.bravora.modulemain.R2;

import java.util.Locale;

public class DeviceRecyclerAdapterV3 extends DeviceRecyclerAdapterV2 implements ScrollTextView.NeedFocusCallBack {

    public DeviceRecyclerAdapterV3(Context pContext) {
        super(pContext);

        // All four state colours are the same, so state text no longer changes colour with the
        // device's connection state.
        int color = pContext.getResources().getColor(R.color.src_white);
        // Assigned after super(), so these values replace whatever the parent constructor stored
        // in these fields.
        mConnectingColor = color;
        mOnlineColor = color;
        mOfflineColor = color;
        mAuthFailColor = color;
    }

    @Override
    public CommonViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        CommonViewHolder viewHolder = null;
        // Each view type maps to one holder class and layout; any viewType not listed leaves
        // viewHolder null and null is returned.
        switch (viewType) {
            case 9:
                // ODM_ADD_ITEM is checked first, so when both flags are set the ODM add holder
                // wins over the styled add layout.
                if (ListConstants.ODM_ADD_ITEM) {
                    viewHolder = new AddViewODMHolder(getView(R.layout.main_item_device_add_odm_layout, parent));
                } else if (ListConstants.ODM_STYLE) {
                    viewHolder = new AddViewHolder(getView(R.layout.main_item_device_add_layout_forstyle, parent));
                } else {
                    viewHolder = new AddViewHolder(getView(R.layout.main_item_device_add_layout, parent));
                }
                break;
            case 0:
                viewHolder = new CardViewHolder(getView(R.layout.main_item_device_card_layout_forstyle, parent));
                break;
            case 2:
                viewHolder = new CardViewNVR6(getView(R.layout.main_item_device_card_nvr_6_layout_forstyle, parent));
                break;
            case 3:
                viewHolder = new CardViewNVR8(getView(R.layout.main_item_device_card_nvr_8_layout_forstyle, parent));
                break;
            case 6:
                viewHolder = new CardViewNVR16(getView(R.layout.main_item_device_card_nvr_16_layout_forstyle, parent));
                break;
            case 1:
                viewHolder = new CardViewNVR4(getView(R.layout.main_item_device_card_nvr_4_layout_forstyle, parent));
                break;
            case 4:
                viewHolder = new CardViewNVR9(getView(R.layout.main_item_device_card_nvr_9_layout_forstyle, parent));
                break;
            case 7:
                viewHolder = new CardViewNVR12(getView(R.layout.main_item_device_card_nvr_12_layout_forstyle, parent));
                break;
            case 10:
                viewHolder = new AdViewHolder(getView(R.layout.main_item_device_ad_layout, parent));
                break;
            case 8:
                viewHolder = new GatewayViewHolder(getView(R.layout.main_item_device_gateway_layout_forstyle, parent));
                break;
        }
        return viewHolder;
    }

    public class GatewayViewHolder extends DeviceRecyclerAdapterV2.DeviceViewHolder implements DeviceChannelItemRecyclerAdapter.OnChannelItemClickListener{

        @BindView(R2.id.item_card_recycler_view)
        JARecyclerView itemRecyclerView;

        /**
         * Created once per holder through the outer adapter's mContext, so each gateway row owns a
         * separate channel adapter.
         */
        public DeviceChannelItemRecyclerAdapter channelItemAdapter = new DeviceChannelItemRecyclerAdapter(mContext);

        public GatewayViewHolder(View itemView) {
            super(itemView);

            channelItemAdapter.setOnChannelItemClickListener(this);

            // Two channels per row; the decoration reads this span count from the manager when it
            // computes spacing.
            GridLayoutManager manager = new GridLayoutManager(mContext, 2);
            itemRecyclerView.addItemDecoration(new GatwayDeviceDecoration(mContext));
            itemRecyclerView.setLayoutManager(manager);
            itemRecyclerView.setAdapter(channelItemAdapter);
        }

        @Override
        protected void handleItem(ListItemInfo pItemInfo, int pPosition) {
            // Assumes only device items reach this holder; any other ListItemInfo would fail this
            // cast with a ClassCastException.
            DeviceWrapper device = (DeviceWrapper) pItemInfo;
            handleBindTitle(device,null,itemNetworkTipIv,itemStateTv,itemNameTv);
            channelItemAdapter.bindDevice(device);
            // A full refresh, because bindDevice can replace the whole channel set when a recycled
            // holder shows a different gateway.
            channelItemAdapter.notifyDataSetChanged();

            super.handleItem(pItemInfo, pPosition);
        }

        @Override
        public void onChannelItemClicked(View view, int pPosition) {
            // Position of the gateway row in the outer list; it is negative when the holder is no
            // longer bound, and then the click is dropped.
            int position = getAdapterPosition();
            if (mOnItemChangedListener != null && position >= 0) {
                if (view.getId() == R.id.pir_checkbox_cb){
                    SwitchButton switchButton = (SwitchButton) view;
                    // The argument order differs from onChannelItemClicked: here the channel index
                    // comes before the switch state and the row position comes last.
                    mOnItemChangedListener.onItemCheckChanged(view, mData.get(position), pPosition,switchButton.isChecked(), position);
                }else if (view.getId() == R.id.item_item_setting_ll) {
                    mOnItemChangedListener.onChannelItemClicked(view, mData.get(position), position, pPosition, 2);
                } else if (view.getId() == R.id.item_offline_btn) {
                    // The offline button carries its action code as an Integer tag; a button
                    // without a tag sends nothing.
                    Object tag = view.getTag();
                    if (tag != null) {
                        mOnItemChangedListener.onChannelItemClicked(view, mData.get(position), position, pPosition, (Integer) tag);
                    }
                } else {
                    // Any other view in a channel item reports action code 1, and the settings
                    // container reports 2.
                    mOnItemChangedListener.onChannelItemClicked(view, mData.get(position), position, pPosition, 1);
                }
            }
        }
    }

    public class GatwayDeviceDecoration extends RecyclerView.ItemDecoration {
        private static final String TAG = "DemoDeviceDecoration";
        private int mDividerHeight = 0;
        private int mDirection = -1;
        private Context mContext;
        private Paint mPaint;

        public GatwayDeviceDecoration(Context context) {
            mContext = context;
            mDividerHeight = context.getResources().getDimensionPixelSize(R.dimen.common_utils_default_padding_4);
            mPaint = new Paint();
            mPaint.setAntiAlias(true);

            // Read once, so a locale change only takes effect on decorations created afterwards.
            mDirection = TextUtilsCompat.getLayoutDirectionFromLocale(Locale.getDefault());
        }

        public GatwayDeviceDecoration(Context context, int pDividerResId) {
            this(context);
            // Runs after this(context), so the given dimension replaces the default padding.
            mDividerHeight = context.getResources().getDimensionPixelSize(pDividerResId);
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            // The base implementation zeroes outRect, so every side not set below stays 0.
            super.getItemOffsets(outRect, view, parent, state);
            outRect.top = 0;
            if (parent.getLayoutManager() instanceof GridLayoutManager) {
                // 一行列数
                int spanCount = ((GridLayoutManager) parent.getLayoutManager()).getSpanCount();

                int position = parent.getChildAdapterPosition(view);
                int itemCount = parent.getAdapter().getItemCount();
                // Example with spanCount 2 and 3 items: position 0 is row 0, the first column, and
                // gets right = d/2 in LTR; position 1 satisfies 1*2-1 and gets left = d/2;
                // position 2 is row 1 and gets top = d.
                int row = position / spanCount;
                int rowNumber = row + 1;
                if (rowNumber > 1) { // 不是第一行
                    outRect.top = mDividerHeight;
                }
                if (position % spanCount == 0) {//首列
                    if (mDirection == LayoutDirection.LTR) {
                        outRect.right = mDividerHeight / 2;
                    } else {
                        outRect.left = mDividerHeight / 2;
                    }
                } else if (position == ((rowNumber * spanCount) - 1)) {//末列
                    if (mDirection == LayoutDirection.LTR) {
                        outRect.left = mDividerHeight / 2;
                    } else {
                        outRect.right = mDividerHeight / 2;
                    }
                } else {//中间列
                    outRect.left = mDividerHeight / 2;
                    outRect.right = mDividerHeight / 2;
                }

                // 计算总行数
                int rowCount = itemCount / spanCount;
                if (itemCount % spanCount != 0) {
                    rowCount = rowCount + 1;
                }
                // 最后一行 bottom = mDividerHeight
                if (row == rowCount - 1) {
                    outRect.bottom = mDividerHeight;
                }
            }
        }
    }

}
