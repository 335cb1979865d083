/*
 * Binds the recycler_list child of a HomeDivideAdapter row to its ViewHolder field, and clears it
 * again on unbind. A second unbind throws.
 */
package com.garvora.partybuilding.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.whservice.zsezb.R;

public class HomeDivideAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HomeDivideAdapter.ViewHolder target;

  @UiThread
  public HomeDivideAdapter$ViewHolder_ViewBinding(HomeDivideAdapter.ViewHolder target, View source) {
    this.target = target;

    // The lookup fails if the row layout lacks this id or the view there is not a RecyclerView.
    target.recycler_list = Utils.findRequiredViewAsType(source, R.id.recycler_list, "field 'recycler_list'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeDivideAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler_list = null;
  }
}
