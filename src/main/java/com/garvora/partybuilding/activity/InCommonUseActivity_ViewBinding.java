/*
 * Binds InCommonUseActivity's title TextView and sends the back icon's clicks to its OnClick,
 * keeping the back view so unbind can detach the listener and clear the field.
 */
package com.garvora.partybuilding.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.whservice.zsezb.R;

public class InCommonUseActivity_ViewBinding implements Unbinder {
  private InCommonUseActivity target;

  private View ivBackView;

  @UiThread
  public InCommonUseActivity_ViewBinding(InCommonUseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InCommonUseActivity_ViewBinding(final InCommonUseActivity target, View source) {
    this.target = target;

    View view;
    target.tittle = Utils.findRequiredViewAsType(source, R.id.tittle, "field 'tittle'", TextView.class);
    // iv_back is bound only for the click, so its view is kept here rather than in an activity
    // field.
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
    InCommonUseActivity target = this.target;
    // Throws on a second unbind, since the first sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tittle = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
