/*
 * Tests of the device list adapter: which holder each view type creates, the spacing decoration of
 * a gateway's channel grid in left-to-right and right-to-left layouts, and how taps inside a
 * channel cell reach `OnItemChangedListener`. Each test builds `MainActivity` through
 * `MainActivityTest.open`, which seeds the cached device list. `DeviceListManager.getDefault()`
 * then holds the parsed list, and the screen's own views are used for the decoration and tap
 * checks.
 */
package com.bravora.modulemain.adapter;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.bravora.commonutils.odm.ListConstants;
import com.bravora.modulemain.R;
import com.bravora.modulemain.activity.MainActivity;
import com.bravora.modulemain.activity.MainActivityTest;
import com.dalvafen.modulelist.manager.DeviceListManager;
import com.dalvafen.modulelist.pojo.list.ListItemInfo;
import com.dalvafen.modulelist.pojo.wrapper.DeviceWrapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class DeviceRecyclerAdapterV3Test {

    /** The gateway card's channel grid on the main screen. */
    private static RecyclerView channels(MainActivity activity) {
        // `findViewById` returns the first grid in the hierarchy, which for these lists is the
        // gateway card's grid.
        return activity.findViewById(R.id.item_card_recycler_view);
    }

    @Test
    public void viewTypesMakeTheirHolders() {
        // Five devices: a plain one, type 1 with 5, 12 and 16 channels, and a type 2. Per the
        // expected classes, 5 channels gives `CardViewNVR6`, 12 gives `CardViewNVR12`, 16 gives
        // `CardViewNVR16`, and type 2 gives the gateway holder.
        MainActivity activity = MainActivityTest.open("[{\"nickname\":\"A\"},"
                + "{\"devicetype\":1,\"channelcount\":5},{\"devicetype\":1,\"channelcount\":12},"
                + "{\"devicetype\":1,\"channelcount\":16},{\"devicetype\":2}]");
        DeviceRecyclerAdapterV3 adapter = new DeviceRecyclerAdapterV3(activity);
        // Uses the list `open` loaded from the cache. Position 5, one past the devices, is the add
        // item.
        adapter.setData(DeviceListManager.getDefault().getList());
        FrameLayout parent = new FrameLayout(activity);
        Class<?>[] expected = {DeviceRecyclerAdapterV2.CardViewHolder.class, DeviceRecyclerAdapterV2.CardViewNVR6.class,
                DeviceRecyclerAdapterV2.CardViewNVR12.class, DeviceRecyclerAdapterV2.CardViewNVR16.class,
                DeviceRecyclerAdapterV3.GatewayViewHolder.class, DeviceRecyclerAdapterV2.AddViewHolder.class};
        for (int i = 0; i < expected.length; i++) {
            assertEquals(expected[i], adapter.onCreateViewHolder(parent, adapter.getItemViewType(i)).getClass());
        }
        // Raw view types outside the list: 10 makes an ad holder, 5 makes nothing, and 9 makes the
        // ODM add holder only while `ODM_ADD_ITEM` is set.
        assertEquals(DeviceRecyclerAdapterV2.AdViewHolder.class, adapter.onCreateViewHolder(parent, 10).getClass());
        assertNull(adapter.onCreateViewHolder(parent, 5));
        ListConstants.ODM_ADD_ITEM = true;
        try {
            assertEquals(DeviceRecyclerAdapterV2.AddViewODMHolder.class, adapter.onCreateViewHolder(parent, 9).getClass());
        } finally {
            // The flag is static, so it is reset in `finally` to keep it from leaking into other
            // tests.
            ListConstants.ODM_ADD_ITEM = false;
        }
    }

    /**
     * Three channels in two columns: half a divider between the columns, a full one above the
     * second row and below the last.
     */
    @Test
    public void decorationSpacesTheChannelsInBothDirections() {
        Locale locale = Locale.getDefault();
        // Replaces the Yard channel with two empty channels, so the gateway has three: two in row
        // one and one in row two.
        String json = MainActivityTest.DEVICES.replace("{\"name\":\"Yard\"}", "{},{}");
        try {
            for (boolean rtl : new boolean[]{false, true}) {
                // "ar" is a right-to-left language, so the grid's left and right offsets swap.
                Locale.setDefault(rtl ? new Locale("ar") : Locale.US);
                RecyclerView grid = channels(MainActivityTest.open(json));
                int d = grid.getResources().getDimensionPixelSize(R.dimen.common_utils_default_padding_4);
                // Integer halving, so an odd `d` rounds down; for example `d` = 9 gives `h` = 4.
                int h = d / 2;
                int[][] expected = rtl ? new int[][]{{h, 0, 0, 0}, {0, 0, h, 0}, {h, d, 0, d}}
                        : new int[][]{{0, 0, h, 0}, {h, 0, 0, 0}, {0, d, h, d}};
                RecyclerView.LayoutManager manager = grid.getLayoutManager();
                for (int i = 0; i < 3; i++) {
                    // Relies on `open` having idled, so all three cells are laid out and have
                    // holders.
                    View child = grid.findViewHolderForAdapterPosition(i).itemView;
                    assertArrayEquals("channel " + i + (rtl ? " rtl" : " ltr"), expected[i], new int[]{
                            manager.getLeftDecorationWidth(child), manager.getTopDecorationHeight(child),
                            manager.getRightDecorationWidth(child), manager.getBottomDecorationHeight(child)});
                }
            }
        } finally {
            // Restores the saved default locale so later tests are not run in Arabic.
            Locale.setDefault(locale);
        }
    }

    /**
     * The setting area, the offline button (by its tag; none without one) and the PIR switch of
     * the first card's (the gateway's) second channel.
     */
    @Test
    public void channelTapsReachTheListenerWithTheirAction() {
        MainActivity activity = MainActivityTest.open(MainActivityTest.DEVICES);
        final List<String> heard = new ArrayList<>();
        // Two levels up from the channel grid is the main device list; its adapter's listener
        // receives every callback.
        RecyclerView list = (RecyclerView) channels(activity).getParent().getParent();
        ((DeviceRecyclerAdapterV2) list.getAdapter()).setOnItemChangedListener(new DeviceRecyclerAdapterV2.OnItemChangedListener() {
            @Override
            public void onItemClicked(View view, ListItemInfo item, int position) {
                heard.add("click " + position);
            }

            @Override
            public void onItemCheckChanged(View view, ListItemInfo item, int channel, boolean checked, int position) {
                heard.add(((DeviceWrapper) item).getInfo().getEseeid() + " check " + channel + " " + checked + " " + position);
            }

            @Override
            public void onChannelItemClicked(View view, ListItemInfo item, int position, int channel, int action) {
                heard.add(((DeviceWrapper) item).getInfo().getEseeid() + " channel " + position + " " + channel + " " + action);
            }
        });
        // Adapter position 1 is the gateway's second channel, so each event carries channel 1 and
        // card position 0.
        View channel = channels(activity).findViewHolderForAdapterPosition(1).itemView;
        channel.findViewById(R.id.item_item_setting_ll).performClick();
        View offline = channel.findViewById(R.id.item_offline_btn);
        // The offline button reports `ACTION_OFFLINE_HELP` while it has its tag. Once the tag is
        // cleared, the second click adds nothing to `heard`.
        offline.performClick();
        offline.setTag(null);
        offline.performClick();
        channel.findViewById(R.id.pir_checkbox_cb).performClick();
        // Expected order: the setting area as action 2, the tagged offline click, then the PIR
        // check turning true.
        assertEquals(List.of("g1 channel 0 1 2", "g1 channel 0 1 " + DeviceChannelItemRecyclerAdapter.ACTION_OFFLINE_HELP,
                "g1 check 1 true 0"), heard);
    }
}
