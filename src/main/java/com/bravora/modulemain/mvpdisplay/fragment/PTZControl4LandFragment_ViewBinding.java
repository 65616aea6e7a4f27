/*
 * Fills the four view fields of a PTZControl4LandFragment from the inflated view when constructed,
 * and sets them back to null in unbind(). DisplayFragment keeps this object as its Unbinder and
 * unbinds it in onDestroyView.
 */
package com.bravora.modulemain.mvpdisplay.fragment;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravora.commonutils.weight.JARecyclerView;
import com.bravora.modulemain.R;
import com.bravora.modulemain.widget.JARemoteSensorV2;

/**
 * Binds PTZControl4LandFragment's views; unbind() clears them.
 */
public class PTZControl4LandFragment_ViewBinding implements Unbinder {
  private PTZControl4LandFragment target;

  public PTZControl4LandFragment_ViewBinding(PTZControl4LandFragment target, View source) {
    this.target = target;

    // Each lookup fails at once if source lacks the id or the view there is not of the requested
    // class; the quoted field name labels that failure.
    target.mLandRv = Utils.findRequiredViewAsType(source, R.id.display_PTZ_control_panel_land_rv, "field 'mLandRv'", JARecyclerView.class);
    target.mLandSensorV = Utils.findRequiredViewAsType(source, R.id.display_PTZ_control_panel_land_sensor_v, "field 'mLandSensorV'", JARemoteSensorV2.class);
    target.mPresetFl = Utils.findRequiredViewAsType(source, R.id.display_PTZ_control_preset_fl, "field 'mPresetFl'", FrameLayout.class);
    target.mRootFl = Utils.findRequiredViewAsType(source, R.id.display_PTZ_control_menu_rl, "field 'mRootFl'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    PTZControl4LandFragment target = this.target;
    // A second unbind() throws here, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the fragment drop its views once its view hierarchy is destroyed.
    target.mLandRv = null;
    target.mLandSensorV = null;
    target.mPresetFl = null;
    target.mRootFl = null;
  }
}
