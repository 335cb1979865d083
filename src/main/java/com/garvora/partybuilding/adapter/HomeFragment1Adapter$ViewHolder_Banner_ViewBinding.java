/*
 * Binds the banner view of a HomeFragment1Adapter banner row to its ViewHolder_Banner field, and
 * nulls it on unbind. A second unbind throws because target is already cleared.
 */
package com.garvora.partybuilding.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garvora.partybuilding.views.banner.ImageCycleView;
import com.whservice.zsezb.R;

public class HomeFragment1Adapter$ViewHolder_Banner_ViewBinding implements Unbinder {
  private HomeFragment1Adapter.ViewHolder_Banner target;

  @UiThread
  public HomeFragment1Adapter$ViewHolder_Banner_ViewBinding(HomeFragment1Adapter.ViewHolder_Banner target, View source) {
    this.target = target;

    // The lookup fails if the banner layout lacks this id or the view there is not an
    // ImageCycleView.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", ImageCycleView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment1Adapter.ViewHolder_Banner target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
  }
}
