/*
 * Binds InCommonUseListActivity's title, refresh container and list into its fields and sends
 * back-icon clicks to its OnClick. The one-argument form searches the window's decor view, so the
 * layout has to be set first. unbind clears the three fields and detaches the back listener.
 */
package com.garvora.partybuilding.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.andview.refreshview.XRefreshView;
import com.whservice.zsezb.R;

public class InCommonUseListActivity_ViewBinding implements Unbinder {
  private InCommonUseListActivity target;

  private View ivBackView;

  @UiThread
  public InCommonUseListActivity_ViewBinding(InCommonUseListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InCommonUseListActivity_ViewBinding(final InCommonUseListActivity target, View source) {
    this.target = target;

    View view;
    target.tittle = Utils.findRequiredViewAsType(source, R.id.tittle, "field 'tittle'", TextView.class);
    // Each lookup casts to the field's type, so a layout id bound to another widget class makes
    // binding fail here rather than later.
    target.xRefreshView = Utils.findRequiredViewAsType(source, R.id.xrefreshview, "field 'xRefreshView'", XRefreshView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_list, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'OnClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InCommonUseListActivity target = this.target;
    // Unbinding twice throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tittle = null;
    target.xRefreshView = null;
    target.recyclerView = null;

    // Detaching the listener drops the listener's reference to the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
