/*
 * Hosts a single RecyclerView of device cards and turns taps on them into Router navigation.
 * onResume redraws from DeviceListManager, then asks the cloud for the device list with the stored
 * access token. On a good answer it saves the list to HabitCache and redraws on the UI thread.
 * Adapter callbacks pick a route string from two SparseArray tables or fixed constants. open
 * passes the device's eseeid and a channel number as extras, and a null route does nothing.
 */
package com.bravora.modulemain.activity;

import android.app.Activity;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bravora.commonutils.cache.HabitCache;
import com.bravora.commonutils.cache.UserCache;
import com.bravora.commonutils.utils.JAGson;
import com.bravora.commonutils.weight.JARecyclerView;
import com.bravora.modulemain.R;
import com.bravora.modulemain.adapter.DeviceChannelItemRecyclerAdapter;
import com.bravora.modulemain.adapter.DeviceRecyclerAdapterV2;
import com.bravora.modulemain.adapter.DeviceRecyclerAdapterV3;
import com.chenenyu.router.Router;
import com.dalvafen.http.api.OpenAPIManager;
import com.dalvafen.http.http.response.JAResultListener;
import com.dalvafen.http.pojo.device.DeviceListInfo;
import com.dalvafen.modulelist.manager.DeviceListManager;
import com.dalvafen.modulelist.pojo.list.ListItemInfo;
import com.dalvafen.modulelist.pojo.wrapper.DeviceWrapper;

import java.io.IOException;

/**
 * The main screen: the user's devices as cards, then the add-device card. Each card button and
 * gateway channel tap opens the screen routed for it, with the device id and the channel.
 */
public class MainActivity extends Activity implements DeviceRecyclerAdapterV2.OnItemChangedListener {
    /**
     * Extra keys under which every routed screen receives the device's eseeid and channel.
     */
    private static final String UID_KEY = "uid_key";
    private static final String CHANNEL_KEY = "channel_key";
    private static final String MAIN = "com.bravora.modulemain.";
    /**
     * Route strings are full class names built from these prefixes, e.g. SETTING +
     * "DeviceInfoActivity" gives "com.bravora.modulemain.activity.setting.DeviceInfoActivity".
     */
    private static final String SETTING = MAIN + "activity.setting.";
    private static final String ADD_DEVICE = "com.dalvafen.device.activity.common.AddDeviceTypeActivity";
    private static final String GATEWAY_SETTING = SETTING + "GatewaySettingActivityV2";
    private static final String PIR_SCHEDULE = SETTING + "PIRScheduleActivity";
    /** Screens of the card buttons, by the button's id. */
    private static final SparseArray<String> BUTTON_ROUTES = new SparseArray<>();
    /** Screens of the gateway channel actions. */
    private static final SparseArray<String> CHANNEL_ROUTES = new SparseArray<>();

    static {
        // A view id missing from this table looks up null, and the tap then opens nothing.
        BUTTON_ROUTES.put(R.id.item_more_fl, SETTING + "DeviceInfoActivity");
        BUTTON_ROUTES.put(R.id.item_cloud_fl, MAIN + "mvpdisplay.activity.CloudServiceActivityV2");
        BUTTON_ROUTES.put(R.id.item_function_1_ll, MAIN + "activity.share.DeviceShareActivity");
        BUTTON_ROUTES.put(R.id.item_function_charge_ll, MAIN + "activity.lte.LteRechargeActivity");
        BUTTON_ROUTES.put(R.id.item_function_2_ll, "com.bradelor.moduleperson.activity.alarm.MessageAlertActivity");
        BUTTON_ROUTES.put(R.id.item_function_3_ll, MAIN + "activity.VideoRecordSearchActivity");
        BUTTON_ROUTES.put(R.id.item_function_4_fl, SETTING + "DeviceSettingManagerActivity");
        // Keyed by the action code the channel adapter reports; an action not listed here opens
        // nothing.
        CHANNEL_ROUTES.put(1, MAIN + "mvpdisplay.activity.CommonDisplayActivityV3");
        CHANNEL_ROUTES.put(2, SETTING + "GatewayChannelSettingActivityV2");
        CHANNEL_ROUTES.put(DeviceChannelItemRecyclerAdapter.ACTION_OFFLINE_HELP,
                "com.bradelor.moduleperson.activity.help.OfflineHelpActivity");
    }

    /**
     * Kept so showDevices can refill the same adapter on each resume.
     */
    private DeviceRecyclerAdapterV3 mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        JARecyclerView list = new JARecyclerView(this);
        list.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new DeviceRecyclerAdapterV3(this);
        // This activity receives the adapter's card, switch and channel callbacks defined below.
        mAdapter.setOnItemChangedListener(this);
        list.setAdapter(mAdapter);
        setContentView(list);
    }

    /**
     * The cached list shows each time the screen shows, then the cloud's list of the user's devices
     * replaces it. A failed answer, or local (experience) mode, leaves the cached list as it is.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Redraws at once, before the request is sent, so the list reflects DeviceListManager's
        // current content without waiting for the cloud.
        showDevices();
        OpenAPIManager.getInstance().getDeviceController().getDeviceList(UserCache.getInstance().getAccessToken(),
                DeviceListInfo.class, new JAResultListener<Integer, DeviceListInfo>() {
                    @Override
                    public void onResultBack(Integer ack, DeviceListInfo info, IOException e) {
                        // The answer is accepted only when ack is positive, the body parsed, its
                        // ack text is "200" and data is present. Any other result, including an
                        // IOException, leaves the cache and the screen untouched.
                        if (ack > 0 && info != null && "200".equals(info.getAck()) && info.getData() != null) {
                            // Stored as JSON so HabitCache.getDeviceListCache can return it later.
                            HabitCache.setDeviceListCache(JAGson.getInstance().toJson(info.getData()));
                            // runOnUiThread moves the adapter update onto the main thread, running
                            // it at once if it is already there.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    showDevices();
                                }
                            });
                        }
                    }
                });
    }

    private void showDevices() {
        mAdapter.setData(DeviceListManager.getDefault().getList());
        // notifyDataSetChanged redraws every card, since the new list may differ in size and
        // order.
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onItemClicked(View view, ListItemInfo item, int position) {
        // ADD_ITEM is compared by reference, so only that shared sentinel opens the add-device
        // flow, and it does so without extras.
        if (item == DeviceRecyclerAdapterV2.ADD_ITEM) {
            Router.build(ADD_DEVICE).go(this);
            return;
        }
        // Every other item is taken to be a DeviceWrapper; the cast fails for any other
        // ListItemInfo type.
        DeviceWrapper device = (DeviceWrapper) item;
        // A gateway has its own settings screen.
        String key = view.getId() == R.id.item_function_4_fl && device.isGateway()
                ? GATEWAY_SETTING : BUTTON_ROUTES.get(view.getId());
        // Card buttons always open with channel 0.
        open(key, device, 0);
    }

    /**
     * Switching a channel's PIR on opens its PIR schedule.
     */
    @Override
    public void onItemCheckChanged(View view, ListItemInfo item, int channel, boolean checked, int position) {
        // Switching PIR off routes nothing.
        if (checked) {
            open(PIR_SCHEDULE, (DeviceWrapper) item, channel);
        }
    }

    @Override
    public void onChannelItemClicked(View view, ListItemInfo item, int position, int channel, int action) {
        open(CHANNEL_ROUTES.get(action), (DeviceWrapper) item, channel);
    }

    private void open(String key, DeviceWrapper device, int channel) {
        // A null route comes from an unmapped view id or action; returning here keeps Router from
        // being built without a target.
        if (key == null) {
            return;
        }
        Bundle extras = new Bundle();
        extras.putString(UID_KEY, device.getInfo().getEseeid());
        extras.putInt(CHANNEL_KEY, channel);
        Router.build(key).with(extras).go(this);
    }
}
