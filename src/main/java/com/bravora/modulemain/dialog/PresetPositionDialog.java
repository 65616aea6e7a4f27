/*
 * A preset-position dialog with a numeric text field and three action buttons, whose labels come
 * from SrcStringManager string resources. onCreate sets the layout, lets ButterKnife bind the
 * views, and then initView fills in the texts and configures the field. The left, middle and right
 * buttons all report through one DialogItemListener, passing the clicked view and the field's raw
 * text. The close frame only dismisses the dialog.
 */
package com.bravora.modulemain.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bravora.commonutils.dialog.CommonDialog;
import com.bravora.modulemain.R;
import com.bravora.modulesrc.SrcStringManager;

public class PresetPositionDialog extends CommonDialog {

    @BindView(R.id.dialog_cancel_fl)
    FrameLayout mCancelFl;
    @BindView(R.id.dialog_title_tv)
    TextView mTitleTv;
    @BindView(R.id.dialog_left_btn)
    Button mLeftBtn;
    @BindView(R.id.dialog_right_btn)
    Button mRightBtn;
    @BindView(R.id.dialog_control_tv)
    TextView mControlTv;
    @BindView(R.id.dialog_control_edit)
    public EditText mControlEdt;
    @BindView(R.id.dialog_middle_btn)
    Button mMiddleBtn;

    /**
     * Kept for the resource lookups in initView, which runs from onCreate.
     */
    private Context mContext;
    private DialogItemListener mListener;

    public PresetPositionDialog(Context context) {
        super(context);
        mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_dialog_preset_position_layout);
        // Binding must come before initView, which reads the bound fields; calling initView first
        // would hit null views.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        mTitleTv.setText(mContext.getResources().getString(SrcStringManager.SRC_person_setting_preview_Preset_setting));
        mLeftBtn.setText(mContext.getResources().getString(SrcStringManager.SRC_person_setting_preview_Clear));
        mRightBtn.setText(mContext.getResources().getString(SrcStringManager.SRC_person_setting_preview_transfer));
        mMiddleBtn.setText(mContext.getResources().getString(SrcStringManager.SRC_setting));
        mControlTv.setText(mContext.getResources().getString(SrcStringManager.SRC_person_setting_preview_enterpreset));
        mControlEdt.setHintTextColor(mContext.getResources().getColor(R.color.src_text_c4));
        // The hint only suggests the 0 to 255 range; nothing here checks the entered text, so
        // listeners can receive an empty or out-of-range string.
        mControlEdt.setHint("0 ~ 255");
        // The phone input type brings up a dial-pad keyboard, which also offers characters such as
        // '+', '*' and '#', so the text is not guaranteed to be digits.
        mControlEdt.setInputType(InputType.TYPE_CLASS_PHONE);

    }


    @OnClick(R.id.dialog_cancel_fl)
    void onClickCancelFl(View v){
        dismiss();
    }
    @OnClick(R.id.dialog_left_btn)
    void onClickLeftBtn(View v){
        // With no listener set, the click is ignored and the dialog stays open. The text argument
        // is the same for all three buttons, so only the passed view tells them apart.
        if (mListener != null) {
            mListener.onClickDialogItem(v, mControlEdt.getText().toString());
        }
    }
    @OnClick(R.id.dialog_right_btn)
    void onClickRightBtn(View v){
        if (mListener != null) {
            mListener.onClickDialogItem(v, mControlEdt.getText().toString());
        }
    }
    @OnClick(R.id.dialog_middle_btn)
    void onClickMiddleBtn(View v){
        if (mListener != null) {
            mListener.onClickDialogItem(v, mControlEdt.getText().toString());
        }
    }

    public void setDialogItemListener(DialogItemListener listener) {
        mListener = listener;
    }

    public interface DialogItemListener {
        void onClickDialogItem(View view, String dialogContent);
    }
}
