/*
 * Wires SpecialWebViewActivity's webview and tittle fields and its OnClick handler to a layout.
 * The constructor finds both views by id and gives the back view a DebouncingOnClickListener that
 * forwards to target.OnClick. unbind nulls the fields, detaches that listener, and throws if
 * called twice.
 */
package com.garvora.partybuilding.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tencent.smtt.sdk.WebView;
import com.whservice.zsezb.R;

public class SpecialWebViewActivity_ViewBinding implements Unbinder {
  private SpecialWebViewActivity target;

  /**
   * Holds the back view so unbind can remove its listener.
   */
  private View view2131230865;

  @UiThread
  public SpecialWebViewActivity_ViewBinding(SpecialWebViewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SpecialWebViewActivity_ViewBinding(final SpecialWebViewActivity target, View source) {
    this.target = target;

    View view;
    // The field takes the SDK WebView class rather than the platform one, and the lookup throws if
    // the view found has another type.
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
    target.tittle = Utils.findRequiredViewAsType(source, R.id.tittle, "field 'tittle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'OnClick'");
    view2131230865 = view;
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
    SpecialWebViewActivity target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webview = null;
    target.tittle = null;

    view2131230865.setOnClickListener(null);
    view2131230865 = null;
  }
}
