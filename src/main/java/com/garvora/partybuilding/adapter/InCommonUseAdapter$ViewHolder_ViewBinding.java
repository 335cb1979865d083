/*
 * Binds the title and time text views of an InCommonUseAdapter row to its ViewHolder fields, and
 * nulls them on unbind. A second unbind throws because target is already cleared.
 */
package com.garvora.partybuilding.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.whservice.zsezb.R;

public class InCommonUseAdapter$ViewHolder_ViewBinding implements Unbinder {
  private InCommonUseAdapter.ViewHolder target;

  @UiThread
  public InCommonUseAdapter$ViewHolder_ViewBinding(InCommonUseAdapter.ViewHolder target, View source) {
    this.target = target;

    // Both lookups are required, so the row layout must contain tv_tittle and time as TextViews.
    target.tv_tittle = Utils.findRequiredViewAsType(source, R.id.tv_tittle, "field 'tv_tittle'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InCommonUseAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_tittle = null;
    target.time = null;
  }
}
