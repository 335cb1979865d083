/*
 * Assigns HomeFragment4's four view fields from an inflated layout and clears them through
 * ButterKnife's Unbinder. The fragment may use the fields only after this constructor runs and
 * before unbind.
 */
package com.garvora.partybuilding.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.andview.refreshview.XRefreshView;
import com.whservice.zsezb.R;

public class HomeFragment4_ViewBinding implements Unbinder {
  private HomeFragment4 target;

  @UiThread
  public HomeFragment4_ViewBinding(HomeFragment4 target, View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, if the id is missing or the view is not of the
    // requested class.
    target.xRefreshView = Utils.findRequiredViewAsType(source, R.id.xrefreshview, "field 'xRefreshView'", XRefreshView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_list, "field 'recyclerView'", RecyclerView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", TextView.class);
    target.tittle = Utils.findRequiredViewAsType(source, R.id.tittle, "field 'tittle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment4 target = this.target;
    // Nulling target first makes any second unbind call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xRefreshView = null;
    target.recyclerView = null;
    target.iv_back = null;
    target.tittle = null;
  }
}
