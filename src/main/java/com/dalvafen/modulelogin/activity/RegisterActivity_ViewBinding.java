/*
 * Connects RegisterActivity's view fields and click handlers to the views of a layout. The
 * constructor looks up each required view by id and casts it into the matching activity field. It
 * wires five views to debounced click listeners that call the activity's handler methods. Those
 * five views are also kept here so that unbind can detach their listeners. unbind may run once
 * after construction: it nulls the activity's view fields and this object's references, and a
 * second call throws.
 */
package com.dalvafen.modulelogin.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvafen.modulelogin.R;

public class RegisterActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound. unbind sets it to null, which is how a repeated unbind is
     * detected.
     */
    private RegisterActivity target;

    /**
     * The five views that got click listeners, kept only so unbind can remove those listeners.
     * Each is stored right after its listener view is looked up.
     */
    private View view7f0b0096;
    private View view7f0b016d;
    private View view7f0b00ad;
    private View view7f0b0236;
    private View view7f0b0054;


    /**
     * Binds against the window's decor view, so the activity's content must already be in place:
     * every required id below has to be found under that view.
     */
    public RegisterActivity_ViewBinding(RegisterActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each findRequiredView or findRequiredViewAsType call fails when the id is missing or the
     * view has the wrong type. The quoted text names the field or method for that error message.
     */
    public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
        this.target = target;

        View view;
        target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitleTv'", TextView.class);
        // The confirm button both fills mRegisterBtn and gets a click handler, so it is looked up
        // once as a plain View, cast into the field, and then stored for unbind.
        view = Utils.findRequiredView(source, R.id.confirm_btn, "field 'mRegisterBtn' and method 'onClickRegister'");
        target.mRegisterBtn = Utils.castView(view, R.id.confirm_btn, "field 'mRegisterBtn'", Button.class);
        view7f0b0096 = view;
        // DebouncingOnClickListener drops taps that follow too closely on another, so a quick
        // double tap does not run onClickRegister twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickRegister(p0);
            }
        });
        target.mUserNameEdt = Utils.findRequiredViewAsType(source, R.id.user_name_edt, "field 'mUserNameEdt'", EditText.class);
        target.mCheckTipIv = Utils.findRequiredViewAsType(source, R.id.check_tip_iv, "field 'mCheckTipIv'", ImageView.class);
        target.mTipsLl = Utils.findRequiredViewAsType(source, R.id.tips_ll, "field 'mTipsLl'", LinearLayout.class);
        target.mTipsTv = Utils.findRequiredViewAsType(source, R.id.tips_tv, "field 'mTipsTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.now_login_ll, "field 'mLoginNowLl' and method 'onClickGoLogin'");
        target.mLoginNowLl = Utils.castView(view, R.id.now_login_ll, "field 'mLoginNowLl'", LinearLayout.class);
        view7f0b016d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickGoLogin(p0);
            }
        });
        target.mUserProtocolLl = Utils.findRequiredViewAsType(source, R.id.user_protocol_ll, "field 'mUserProtocolLl'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.delete_user_fl, "field 'mDeleteFl' and method 'onClickDelete'");
        target.mDeleteFl = Utils.castView(view, R.id.delete_user_fl, "field 'mDeleteFl'", FrameLayout.class);
        view7f0b00ad = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickDelete(p0);
            }
        });
        target.mUserProtocolTv = Utils.findRequiredViewAsType(source, R.id.user_protocol_tv, "field 'mUserProtocolTv'", TextView.class);
        target.mUserProtocolIv = Utils.findRequiredViewAsType(source, R.id.user_protocol_iv, "field 'mUserProtocolIv'", ImageView.class);
        target.mNewLoginTv = Utils.findRequiredViewAsType(source, R.id.new_login_tv, "field 'mNewLoginTv'", TextView.class);
        target.mWebView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'mWebView'", WebView.class);
        target.mRegisterContentLl = Utils.findRequiredViewAsType(source, R.id.register_content_ll, "field 'mRegisterContentLl'", LinearLayout.class);
        target.mRegisterBottomLl = Utils.findRequiredViewAsType(source, R.id.register_bottom_ll, "field 'mRegisterBottomLl'", LinearLayout.class);
        // user_protocol_fl and back_fl get handlers but no activity field. They are only held here
        // so their listeners can be removed later.
        view = Utils.findRequiredView(source, R.id.user_protocol_fl, "method 'onClickUserPro'");
        view7f0b0236 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickUserPro(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.back_fl, "method 'onClickBack'");
        view7f0b0054 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickBack(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Copy the target to a local and null the field before clearing anything. A second unbind
        // then hits the exception instead of touching views that were already cleared.
        RegisterActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Drops the activity's references to every bound view, so none of the fields can be used
        // after unbinding.
        target.mTitleTv = null;
        target.mRegisterBtn = null;
        target.mUserNameEdt = null;
        target.mCheckTipIv = null;
        target.mTipsLl = null;
        target.mTipsTv = null;
        target.mLoginNowLl = null;
        target.mUserProtocolLl = null;
        target.mDeleteFl = null;
        target.mUserProtocolTv = null;
        target.mUserProtocolIv = null;
        target.mNewLoginTv = null;
        target.mWebView = null;
        target.mRegisterContentLl = null;
        target.mRegisterBottomLl = null;

        // Each anonymous listener captures target, so removing the listeners cuts the link from
        // these views back to the activity.
        view7f0b0096.setOnClickListener(null);
        view7f0b0096 = null;
        view7f0b016d.setOnClickListener(null);
        view7f0b016d = null;
        view7f0b00ad.setOnClickListener(null);
        view7f0b00ad = null;
        view7f0b0236.setOnClickListener(null);
        view7f0b0236 = null;
        view7f0b0054.setOnClickListener(null);
        view7f0b0054 = null;
    }
}
