package com.dalvafen.modulelogin.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chenenyu.router.Router;
import com.dalvafen.modulelogin.R;
import com.dalvafen.modulelogin.base.activity.BaseActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * The register screen: takes an account and the user's agreement, then hands the account to the
 * verify-code screen.
 */
public class RegisterActivity extends BaseActivity {
    /** Extra of the verify-code screen: the account being registered. */
    public static final String BUNDLE_KEY_ACCOUNT = "register_account_key";

    TextView mTitleTv;
    Button mRegisterBtn;
    EditText mUserNameEdt;
    ImageView mCheckTipIv;
    LinearLayout mTipsLl;
    TextView mTipsTv;
    LinearLayout mLoginNowLl;
    LinearLayout mUserProtocolLl;
    FrameLayout mDeleteFl;
    TextView mUserProtocolTv;
    ImageView mUserProtocolIv;
    TextView mNewLoginTv;
    WebView mWebView;
    LinearLayout mRegisterContentLl;
    LinearLayout mRegisterBottomLl;

    private Unbinder mUnbinder;
    private boolean mAgreeProtocol;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.login_activity_register);
        mUnbinder = ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        mUnbinder.unbind();
        super.onDestroy();
    }

    void onClickBack(View view) {
        finish();
    }

    void onClickDelete(View view) {
        mUserNameEdt.setText("");
    }

    /**
     * Toggles the user's agreement; the icon is selected while it is given.
     */
    void onClickUserPro(View view) {
        mAgreeProtocol = !mAgreeProtocol;
        mUserProtocolIv.setSelected(mAgreeProtocol);
    }

    void onClickGoLogin(View view) {
        Bundle extras = new Bundle();
        extras.putString("from_register_class_key", RegisterActivity.class.getName());
        Router.build("com.dalvafen.modulelogin.activity.UserLoginActivity").with(extras).go(this);
    }

    /**
     * Refuses an empty account or a missing agreement with the reason in the tips row; otherwise
     * opens the verify-code screen with the account.
     */
    void onClickRegister(View view) {
        String account = mUserNameEdt.getText().toString().trim();
        if (TextUtils.isEmpty(account)) {
            showTips(R.string.login_register_account_empty);
            return;
        }
        if (!mAgreeProtocol) {
            showTips(R.string.login_register_protocol_unchecked);
            return;
        }
        mTipsLl.setVisibility(View.GONE);
        Bundle extras = new Bundle();
        extras.putString(BUNDLE_KEY_ACCOUNT, account);
        Router.build("com.dalvafen.modulelogin.activity.VerifyCodeActivity").with(extras).go(this);
    }

    private void showTips(int resId) {
        mTipsTv.setText(resId);
        mTipsLl.setVisibility(View.VISIBLE);
    }
}
