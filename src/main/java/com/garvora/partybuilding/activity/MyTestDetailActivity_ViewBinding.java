/*
 * Binds MyTestDetailActivity's title and list fields to their views by id, and clears both in
 * unbind. It has no click handlers, so it only looks up fields.
 */
package com.garvora.partybuilding.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.whservice.zsezb.R;

public class MyTestDetailActivity_ViewBinding implements Unbinder {
  private MyTestDetailActivity target;

  @UiThread
  public MyTestDetailActivity_ViewBinding(MyTestDetailActivity target) {
    // Searches from the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyTestDetailActivity_ViewBinding(MyTestDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if its id is missing or the view has another type.
    target.tittle = Utils.findRequiredViewAsType(source, R.id.tittle, "field 'tittle'", TextView.class);
    target.recycler_list = Utils.findRequiredViewAsType(source, R.id.recycler_list, "field 'recycler_list'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyTestDetailActivity target = this.target;
    // unbind may run only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tittle = null;
    target.recycler_list = null;
  }
}
