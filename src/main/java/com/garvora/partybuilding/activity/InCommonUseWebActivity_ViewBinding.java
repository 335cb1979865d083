/*
 * Binds InCommonUseWebActivity's WebView and title into its fields and sends the back icon's
 * clicks to its OnClick, keeping the back view so unbind can remove the listener; unbind clears
 * both fields and may run only once.
 */
package com.garvora.partybuilding.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.whservice.zsezb.R;

public class InCommonUseWebActivity_ViewBinding implements Unbinder {
  private InCommonUseWebActivity target;

  private View ivBackView;

  @UiThread
  public InCommonUseWebActivity_ViewBinding(InCommonUseWebActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InCommonUseWebActivity_ViewBinding(final InCommonUseWebActivity target, View source) {
    this.target = target;

    View view;
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
    target.tittle = Utils.findRequiredViewAsType(source, R.id.tittle, "field 'tittle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'OnClick'");
    ivBackView = view;
    // The debouncing listener ignores a second click that arrives before the main thread has
    // processed the first.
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
    InCommonUseWebActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webview = null;
    target.tittle = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
