/*
 * Assigns HomeFragment3's four view fields from an inflated layout and clears them again through
 * ButterKnife's Unbinder. The constructor must run before the fragment touches the fields, and
 * unbind must run after the fragment stops using them.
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

public class HomeFragment3_ViewBinding implements Unbinder {
  private HomeFragment3 target;

  @UiThread
  public HomeFragment3_ViewBinding(HomeFragment3 target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the quoted field, if the id is absent from source or
    // the view has a different type.
    target.xRefreshView = Utils.findRequiredViewAsType(source, R.id.xrefreshview, "field 'xRefreshView'", XRefreshView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_list, "field 'recyclerView'", RecyclerView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", TextView.class);
    target.tittle = Utils.findRequiredViewAsType(source, R.id.tittle, "field 'tittle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment3 target = this.target;
    // Clearing target before the fields makes a second unbind throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xRefreshView = null;
    target.recyclerView = null;
    target.iv_back = null;
    target.tittle = null;
  }
}
