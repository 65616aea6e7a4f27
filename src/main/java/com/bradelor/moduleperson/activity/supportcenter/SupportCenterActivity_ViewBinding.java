/*
 * Attaches SupportCenterActivity's annotated view fields to the views found in its layout and
 * sends reload_tv clicks to onClickReload; unbind later clears those fields and detaches the click
 * listener.
 */
package com.bradelor.moduleperson.activity.supportcenter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradelor.moduleperson.R;

public class SupportCenterActivity_ViewBinding implements Unbinder {
  private SupportCenterActivity target;

  private View view2131428659;

  public SupportCenterActivity_ViewBinding(SupportCenterActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public SupportCenterActivity_ViewBinding(final SupportCenterActivity target, View source) {
    this.target = target;

    View view;
    // A missing view or a wrong view type throws, and the quoted field name appears in the error
    // message.
    target.mPromptTv = Utils.findRequiredViewAsType(source, R.id.prompt_tv, "field 'mPromptTv'", TextView.class);
    target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerview'", RecyclerView.class);
    target.supportCenterLl = Utils.findRequiredViewAsType(source, R.id.support_center_ll, "field 'supportCenterLl'", LinearLayout.class);
    target.noDadaLl = Utils.findRequiredViewAsType(source, R.id.no_dada_ll, "field 'noDadaLl'", LinearLayout.class);
    target.mNetworkTipsTv = Utils.findRequiredViewAsType(source, R.id.network_tips_tv, "field 'mNetworkTipsTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.reload_tv, "field 'mReloadTv' and method 'onClickReload'");
    target.mReloadTv = Utils.castView(view, R.id.reload_tv, "field 'mReloadTv'", TextView.class);
    // The reload view is kept so that unbind can remove its listener.
    view2131428659 = view;
    // The debouncing listener ignores clicks that follow too quickly after an accepted one, so a
    // fast double tap does not start two reloads.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickReload();
      }
    });
    target.supportContentLl = Utils.findRequiredViewAsType(source, R.id.support_content_ll, "field 'supportContentLl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SupportCenterActivity target = this.target;
    // A second unbind call throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPromptTv = null;
    target.mRecyclerview = null;
    target.supportCenterLl = null;
    target.noDadaLl = null;
    target.mNetworkTipsTv = null;
    target.mReloadTv = null;
    target.supportContentLl = null;

    view2131428659.setOnClickListener(null);
    view2131428659 = null;
  }
}
