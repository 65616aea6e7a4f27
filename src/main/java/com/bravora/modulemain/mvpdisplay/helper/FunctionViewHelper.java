package com.bravora.modulemain.mvpdisplay.helper;

import android.util.SparseArray;

import androidx.recyclerview.widget.RecyclerView;

import com.bravora.modulemain.R;
import com.bravora.modulemain.pojo.FunctionViewInfo;

/**
 * Keeps the display's function buttons, one FunctionViewInfo per key, and refreshes the adapter
 * that shows them when their state changes.
 */
public class FunctionViewHelper {
    private final SparseArray<FunctionViewInfo> mViews = new SparseArray<>();
    private RecyclerView.Adapter<?> mAdapter;

    /** The button for key, always the same instance. Key 0 is a blank slot. */
    public FunctionViewInfo getFunctionView(int key) {
        FunctionViewInfo info = mViews.get(key);
        if (info == null) {
            info = new FunctionViewInfo(key, titleOf(key));
            mViews.put(key, info);
        }
        return info;
    }

    private static int titleOf(int key) {
        switch (key) {
            case 46:
                return R.string.ptz_exit;
            case 49:
                return R.string.ptz_preset;
            case 52:
                return R.string.preview_ptz_speed_grade;
            case 58:
                return R.string.ptz_focus;
            case 61:
                return R.string.ptz_zoom;
            case 64:
                return R.string.ptz_scale;
            case 94:
                return R.string.ptz_more;
            default:
                return 0;
        }
    }

    public void bindAdapter2View(RecyclerView.Adapter<?> adapter) {
        mAdapter = adapter;
    }

    /** Marks key's button pressed or not; notify refreshes the bound adapter. */
    public void setPressStatus(int key, boolean pressed, boolean notify) {
        getFunctionView(key).setPressed(pressed);
        if (notify && mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }
}
