/*
 * Finds the tittle TextView in a vote list row, stores it on a VoteListAdapter.ViewHolder, and
 * clears it on unbind.
 */
package com.garvora.partybuilding.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.whservice.zsezb.R;

public class VoteListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private VoteListAdapter.ViewHolder target;

  @UiThread
  public VoteListAdapter$ViewHolder_ViewBinding(VoteListAdapter.ViewHolder target, View source) {
    this.target = target;

    // Throws, naming the field, if the row has no R.id.tittle or it is not a TextView.
    target.tittle = Utils.findRequiredViewAsType(source, R.id.tittle, "field 'tittle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VoteListAdapter.ViewHolder target = this.target;
    // After this line, a repeated unbind throws at the null check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tittle = null;
  }
}
