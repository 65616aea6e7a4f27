/*
 * Adds the gateway holder's nested channel list on top of the shared device-row bindings.
 * item_card_recycler_view is a required lookup, so binding a layout without it throws. unbind
 * clears that one field and then lets the parent clear the rest.
 */
package com.bravora.modulemain.adapter;

import android.view.View;

import butterknife.internal.Utils;

import com.bravora.commonutils.weight.JARecyclerView;
import com.bravora.modulemain.R;

public class DeviceRecyclerAdapterV3$GatewayViewHolder_ViewBinding extends DeviceRecyclerAdapterV2$DeviceViewHolder_ViewBinding {
  private DeviceRecyclerAdapterV3.GatewayViewHolder target;

  public DeviceRecyclerAdapterV3$GatewayViewHolder_ViewBinding(
      DeviceRecyclerAdapterV3.GatewayViewHolder target, View source) {
    super(target, source);

    this.target = target;

    target.itemRecyclerView = Utils.findRequiredViewAsType(source, R.id.item_card_recycler_view, "field 'itemRecyclerView'", JARecyclerView.class);
  }

  @Override
  public void unbind() {
    DeviceRecyclerAdapterV3.GatewayViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemRecyclerView = null;

    super.unbind();
  }
}
