/*
 * Connects HomeFragment5's five TextView fields and seven clickable rows to an inflated layout,
 * and undoes both in unbind. Every click listener forwards to the fragment's single OnClick
 * method, which then switches on the view id. Each clickable view is also kept in its own field so
 * unbind can remove its listener.
 */
package com.garvora.partybuilding.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.whservice.zsezb.R;

public class HomeFragment5_ViewBinding implements Unbinder {
  private HomeFragment5 target;

  /**
   * Each of these fields keeps one clickable view only so unbind can detach its listener. They are
   * set in the constructor and nulled in unbind.
   */
  private View view2131230763;

  private View view2131230952;

  private View view2131230939;

  private View view2131230935;

  private View view2131230948;

  private View view2131230960;

  private View view2131230962;

  @UiThread
  public HomeFragment5_ViewBinding(final HomeFragment5 target, View source) {
    this.target = target;

    // One local is reused for every clickable view before it is copied into its own field.
    View view;
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", TextView.class);
    target.tittle = Utils.findRequiredViewAsType(source, R.id.tittle, "field 'tittle'", TextView.class);
    target.tv_username = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tv_username'", TextView.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    target.tv_point = Utils.findRequiredViewAsType(source, R.id.tv_point, "field 'tv_point'", TextView.class);
    // findRequiredView throws if the row is missing from the layout, and the message names OnClick
    // as the method that needed it.
    view = Utils.findRequiredView(source, R.id.bt_quit, "method 'OnClick'");
    view2131230763 = view;
    // DebouncingOnClickListener ignores clicks until a runnable posted on the first click
    // re-enables them. A fast double tap on quit therefore does not start LoginActivity twice, and
    // because the flag is shared, a tap on another row in that window is dropped too.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // The remaining rows repeat the same pattern. The clicked view itself is passed through, so
    // OnClick tells the rows apart by its id.
    view = Utils.findRequiredView(source, R.id.rl_personalinfo, "method 'OnClick'");
    view2131230952 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_changepw, "method 'OnClick'");
    view2131230939 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_aboutus, "method 'OnClick'");
    view2131230935 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_meeting, "method 'OnClick'");
    view2131230948 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_study, "method 'OnClick'");
    view2131230960 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_test, "method 'OnClick'");
    view2131230962 = view;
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
    HomeFragment5 target = this.target;
    // Nulling target first makes a repeated unbind throw instead of touching already cleared
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.tittle = null;
    target.tv_username = null;
    target.tv_phone = null;
    target.tv_point = null;

    // Removing each listener drops the anonymous class's captured reference to the fragment, so
    // the views no longer keep it reachable.
    view2131230763.setOnClickListener(null);
    view2131230763 = null;
    view2131230952.setOnClickListener(null);
    view2131230952 = null;
    view2131230939.setOnClickListener(null);
    view2131230939 = null;
    view2131230935.setOnClickListener(null);
    view2131230935 = null;
    view2131230948.setOnClickListener(null);
    view2131230948 = null;
    view2131230960.setOnClickListener(null);
    view2131230960 = null;
    view2131230962.setOnClickListener(null);
    view2131230962 = null;
  }
}
