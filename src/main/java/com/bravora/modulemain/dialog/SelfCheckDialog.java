/*
 * Non-cancelable dialog whose content, built in onCreate, is a single centred text view with 24 dp
 * padding showing the self-check message; only a dismiss call from code closes it.
 */
package com.bravora.modulemain.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

import com.bravora.commonutils.dialog.CommonDialog;
import com.bravora.commonutils.utils.DisplayUtil;
import com.bravora.modulemain.R;

/**
 * Shown while the camera's PTZ checks itself; the panel closes it when the check is done.
 */
public class SelfCheckDialog extends CommonDialog {

    public SelfCheckDialog(Context context) {
        super(context);
        // The back key and outside taps cannot close the dialog.
        setCancelable(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView textView = new TextView(mContext);
        int padding = (int) DisplayUtil.dip2px(mContext, 24);
        textView.setPadding(padding, padding, padding, padding);
        textView.setGravity(Gravity.CENTER);
        textView.setText(R.string.ptz_self_checking);
        setContentView(textView);
    }
}
