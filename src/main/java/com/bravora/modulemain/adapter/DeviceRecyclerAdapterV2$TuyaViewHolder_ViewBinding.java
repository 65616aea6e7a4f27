/*
 * Extends the shared device-row binding for the Tuya row holder: the parent constructor binds all
 * common views first, then the device name text and the content container with its debounced
 * onAdClickTuyaDevice handler. This class keeps its own typed target field, which points to the
 * same holder as the parent's field, and each class checks its own field against repeated unbind
 * calls.
 */
package com.bravora.modulemain.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravora.modulemain.R;

public class DeviceRecyclerAdapterV2$TuyaViewHolder_ViewBinding extends DeviceRecyclerAdapterV2$DeviceViewHolder_ViewBinding {
  private DeviceRecyclerAdapterV2.TuyaViewHolder target;

  private View tuyaContentLlView;

  public DeviceRecyclerAdapterV2$TuyaViewHolder_ViewBinding(
      final DeviceRecyclerAdapterV2.TuyaViewHolder target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.itemDeviceName = Utils.findRequiredViewAsType(source, R.id.item_device_name, "field 'itemDeviceName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.item_tuya_content_ll, "field 'itemTuYaContentLl' and method 'onAdClickTuyaDevice'");
    target.itemTuYaContentLl = Utils.castView(view, R.id.item_tuya_content_ll, "field 'itemTuYaContentLl'", LinearLayout.class);
    tuyaContentLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAdClickTuyaDevice(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DeviceRecyclerAdapterV2.TuyaViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemDeviceName = null;
    target.itemTuYaContentLl = null;

    tuyaContentLlView.setOnClickListener(null);
    tuyaContentLlView = null;

    // Runs last so this subclass clears its own fields and listener before the parent clears the
    // shared views and its own target reference.
    super.unbind();
  }
}
