/*
 * Binds the title image and the child grid of a HomeFragment1Adapter section row to
 * ViewHolder_Divide. unbind nulls both fields and throws if called a second time.
 */
package com.garvora.partybuilding.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.whservice.zsezb.R;

public class HomeFragment1Adapter$ViewHolder_Divide_ViewBinding implements Unbinder {
  private HomeFragment1Adapter.ViewHolder_Divide target;

  @UiThread
  public HomeFragment1Adapter$ViewHolder_Divide_ViewBinding(HomeFragment1Adapter.ViewHolder_Divide target,
      View source) {
    this.target = target;

    // Both lookups are required, so the section layout must contain iv_tittle as an ImageView and
    // recycler_list as a RecyclerView.
    target.iv_tittle = Utils.findRequiredViewAsType(source, R.id.iv_tittle, "field 'iv_tittle'", ImageView.class);
    target.recycler_list = Utils.findRequiredViewAsType(source, R.id.recycler_list, "field 'recycler_list'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment1Adapter.ViewHolder_Divide target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_tittle = null;
    target.recycler_list = null;
  }
}
