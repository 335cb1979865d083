/*
 * Looks up TestOnlineActivity's three views in a root view, assigns them to its fields, and routes
 * clicks on the back icon to its OnClick method. unbind reverses each step. The same instance must
 * not be unbound twice, because the second call throws.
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

public class TestOnlineActivity_ViewBinding implements Unbinder {
  private TestOnlineActivity target;

  private View ivBackView;

  @UiThread
  public TestOnlineActivity_ViewBinding(TestOnlineActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TestOnlineActivity_ViewBinding(final TestOnlineActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with an exception naming the field if the id is missing or the view has
    // the wrong type, so layout and field types must stay in step.
    target.tittle = Utils.findRequiredViewAsType(source, R.id.tittle, "field 'tittle'", TextView.class);
    target.xRefreshView = Utils.findRequiredViewAsType(source, R.id.xrefreshview, "field 'xRefreshView'", XRefreshView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_list, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'OnClick'");
    ivBackView = view;
    // The back icon gets a debouncing listener, which ignores a second click arriving too soon
    // after the first.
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
    TestOnlineActivity target = this.target;
    // target is cleared before the fields, so a repeated unbind reaches this check and throws
    // instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tittle = null;
    target.xRefreshView = null;
    target.recyclerView = null;

    // Removing the listener drops the anonymous class's hold on the activity along with the view
    // reference.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
