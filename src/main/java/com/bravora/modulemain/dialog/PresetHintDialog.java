/*
 * Inflates the preset layout, binds its views with ButterKnife and shows the decoded picture file
 * in the image view. The clear icon empties the name field, and cancel just closes. Confirm closes
 * and then passes the field's text, which may be empty, to the listener given at construction.
 */
package com.bravora.modulemain.dialog;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bravora.commonutils.dialog.CommonDialog;
import com.bravora.modulemain.R;

/**
 * Asks the name of a new preset, showing the picture the camera took there; confirm hands the
 * name on.
 */
public class PresetHintDialog extends CommonDialog {

    @BindView(R.id.main_preset_dialog_title_tv)
    TextView mTitleTv;
    @BindView(R.id.main_preset_dialog_preset_ll)
    LinearLayout mPresetEditLl;
    @BindView(R.id.main_preset_dialog_name_et)
    EditText mPresetEditEt;
    @BindView(R.id.main_preset_dialog_preset_iv)
    ImageView mPresetIv;
    @BindView(R.id.main_preset_dialog_clear_iv)
    ImageView mPresetClearIv;
    @BindView(R.id.main_preset_dialog_cancel_tv)
    TextView mCancelTv;
    @BindView(R.id.main_preset_dialog_confirm_tv)
    TextView mConfirmTv;
    @BindView(R.id.preset_dialog_preset_tips_tv)
    TextView presetTipsTv;

    private final String mPicturePath;
    private final OnConfirmListener mListener;

    public PresetHintDialog(Context context, String picturePath, OnConfirmListener listener) {
        super(context);
        mPicturePath = picturePath;
        mListener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_dialog_preset_hint_layout);
        ButterKnife.bind(this);
        // decodeFile returns null for a missing or undecodable file, which leaves the image view
        // empty.
        mPresetIv.setImageBitmap(BitmapFactory.decodeFile(mPicturePath));
    }

    @OnClick(R.id.main_preset_dialog_clear_iv)
    void onClickClear() {
        mPresetEditEt.setText("");
    }

    @OnClick(R.id.main_preset_dialog_cancel_tv)
    void onClickCancel() {
        dismiss();
    }

    @OnClick(R.id.main_preset_dialog_confirm_tv)
    void onClickConfirm() {
        dismiss();
        // The text is read after dismiss. The field still holds it, and the listener gets exactly
        // what was typed, untrimmed.
        mListener.onConfirm(mPresetEditEt.getText().toString());
    }

    public interface OnConfirmListener {

        void onConfirm(String name);
    }
}
