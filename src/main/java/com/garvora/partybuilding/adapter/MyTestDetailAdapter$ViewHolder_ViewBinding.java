/*
 * Finds the tv_num TextView and the iv_rightorwrong ImageView in a row, assigns them to a
 * MyTestDetailAdapter.ViewHolder, and nulls both on unbind.
 */
package com.garvora.partybuilding.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.whservice.zsezb.R;

public class MyTestDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MyTestDetailAdapter.ViewHolder target;

  @UiThread
  public MyTestDetailAdapter$ViewHolder_ViewBinding(MyTestDetailAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the field, if its id is missing from the row or has another view
    // type.
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
    target.iv_rightorwrong = Utils.findRequiredViewAsType(source, R.id.iv_rightorwrong, "field 'iv_rightorwrong'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyTestDetailAdapter.ViewHolder target = this.target;
    // Stops a second unbind once target has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_num = null;
    target.iv_rightorwrong = null;
  }
}
