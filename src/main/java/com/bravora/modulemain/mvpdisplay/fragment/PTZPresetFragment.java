package com.bravora.modulemain.mvpdisplay.fragment;

import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bravora.commonutils.utils.DisplayUtil;
import com.bravora.commonutils.weight.JAToast;
import com.bravora.modulemain.R;
import com.bravora.modulemain.dialog.PresetHintDialog;
import com.bravora.modulemain.mvpdisplay.contact.PTZControlContact;
import com.dalvafen.bussiness.device.ptz.PTZPreset;

import java.util.List;

/**
 * The preset panel: the camera's presets for the channel, the one it stands at highlighted. A tap
 * turns the camera to a preset; "add" has the camera take a picture, PresetHintDialog asks the
 * name, and confirming saves the preset. The panel that opens it hands on the presenter's
 * results, so this panel attaches to no presenter itself.
 */
public class PTZPresetFragment extends DisplayFragment implements PTZControlContact.IView {
    private PTZControlContact.Presenter mPTZControlPresenter;
    private boolean mDarkMode;
    private LinearLayout mListLl;

    @Override
    protected int getLayoutId() {
        return R.layout.main_fragment_ptz_preset_layout;
    }

    public void setPTZPresenter(PTZControlContact.Presenter presenter) {
        mPTZControlPresenter = presenter;
    }

    /** Light text on a dark ground, for the panel over the video. */
    public void setDarkMode(boolean darkMode) {
        mDarkMode = darkMode;
    }

    private int textColor() {
        return mDarkMode ? Color.WHITE : getResources().getColor(R.color.src_text_c4);
    }

    @Override
    protected void init() {
        View root = requireView();
        root.setBackgroundColor(getResources().getColor(mDarkMode ? R.color.common_utils_black_60_transparent : R.color.src_white));
        mListLl = root.findViewById(R.id.ptz_preset_list_ll);
        TextView addTv = root.findViewById(R.id.ptz_preset_add_tv);
        addTv.setTextColor(textColor());
        addTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPTZControlPresenter.capturePreset();
            }
        });
        mPTZControlPresenter.loadPresets();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mListLl = null;
    }

    @Override
    public void onSelectScreenChanged(boolean beSelected, int holderIndex, int channel) {
        super.onSelectScreenChanged(beSelected, holderIndex, channel);
        if (mListLl != null) {
            mPTZControlPresenter.loadPresets();
        }
    }

    @Override
    public void showPresetResult(List<PTZPreset> presets, String selectedName) {
        if (mListLl == null) {
            return;
        }
        mListLl.removeAllViews();
        int padding = (int) DisplayUtil.dip2px(requireContext(), 12);
        for (final PTZPreset preset : presets) {
            TextView row = new TextView(requireContext());
            row.setText(preset.getNumber() + ". " + preset.getName());
            row.setPadding(padding, padding, padding, padding);
            row.setTextColor(preset.getName().equals(selectedName) ? getResources().getColor(R.color.src_c1) : textColor());
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mPTZControlPresenter.gotoPreset(preset);
                }
            });
            mListLl.addView(row);
        }
    }

    @Override
    public void showNewPresetCapture(boolean success, final String captureFilePath) {
        if (getContext() == null) {
            return;
        }
        if (!success) {
            JAToast.show(getContext(), R.string.ptz_preset_capture_failed);
            return;
        }
        new PresetHintDialog(requireContext(), captureFilePath, new PresetHintDialog.OnConfirmListener() {
            @Override
            public void onConfirm(String name) {
                mPTZControlPresenter.addPreset(name, captureFilePath);
            }
        }).show();
    }

    // The speed window and the self-check belong to the panel that opened this one.
    @Override
    public void updateSpeedDialog(int level) {
    }

    @Override
    public void showHideSelfCheck(boolean show) {
    }

    @Override
    public void showSpeedLevelDialog() {
    }
}
