/*
 * Connects PunchTheClockActivity's annotated fields and click handler to views in its layout. The
 * constructor looks up each required view under the source view, assigns it into the activity, and
 * gives four clickable views a debouncing listener that forwards to target.OnClick. unbind
 * reverses this: it nulls every bound field and removes each listener, and it can succeed only
 * once.
 */
package com.garvora.partybuilding.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.whservice.zsezb.R;

public class PunchTheClockActivity_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can clear the activity's fields; setting it to null also marks the bindings as
   * cleared.
   */
  private PunchTheClockActivity target;

  /**
   * This field and the three below hold the func_right, iv_back, rl_ding_am and rl_ding_pm views,
   * so unbind can detach their listeners.
   */
  private View view2131230837;

  private View view2131230865;

  private View view2131230945;

  private View view2131230946;

  @UiThread
  public PunchTheClockActivity_ViewBinding(PunchTheClockActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must be set
    // before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PunchTheClockActivity_ViewBinding(final PunchTheClockActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws when the id is missing or the view has a different type, and the field
    // name goes into the message.
    target.tittle = Utils.findRequiredViewAsType(source, R.id.tittle, "field 'tittle'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.shangTime_am = Utils.findRequiredViewAsType(source, R.id.shangTime_am, "field 'shangTime_am'", TextView.class);
    target.shangTime_pm = Utils.findRequiredViewAsType(source, R.id.shangTime_pm, "field 'shangTime_pm'", TextView.class);
    target.shangTime_all = Utils.findRequiredViewAsType(source, R.id.shangTime_all, "field 'shangTime_all'", TextView.class);
    target.xiaTime_am = Utils.findRequiredViewAsType(source, R.id.xiaTime_am, "field 'xiaTime_am'", TextView.class);
    target.xiaTime_pm = Utils.findRequiredViewAsType(source, R.id.xiaTime_pm, "field 'xiaTime_pm'", TextView.class);
    target.xiaTime_all = Utils.findRequiredViewAsType(source, R.id.xiaTime_all, "field 'xiaTime_all'", TextView.class);
    target.punchtime_pm = Utils.findRequiredViewAsType(source, R.id.punchtime_pm, "field 'punchtime_pm'", TextView.class);
    target.punchtime_all1 = Utils.findRequiredViewAsType(source, R.id.punchtime_all1, "field 'punchtime_all1'", TextView.class);
    target.punchtime_all2 = Utils.findRequiredViewAsType(source, R.id.punchtime_all2, "field 'punchtime_all2'", TextView.class);
    target.container_am = Utils.findRequiredViewAsType(source, R.id.container_am, "field 'container_am'", LinearLayout.class);
    target.container_pm = Utils.findRequiredViewAsType(source, R.id.container_pm, "field 'container_pm'", LinearLayout.class);
    target.container_allpunch = Utils.findRequiredViewAsType(source, R.id.container_allpunch, "field 'container_allpunch'", LinearLayout.class);
    target.tv_currentTime_am = Utils.findRequiredViewAsType(source, R.id.tv_currentTime_am, "field 'tv_currentTime_am'", TextView.class);
    target.tv_currentTime_pm = Utils.findRequiredViewAsType(source, R.id.tv_currentTime_pm, "field 'tv_currentTime_pm'", TextView.class);
    // func_right is both a bound field and a click target, so it is found once as a plain View,
    // cast for the field, and also kept for the listener.
    view = Utils.findRequiredView(source, R.id.func_right, "field 'func_right' and method 'OnClick'");
    target.func_right = Utils.castView(view, R.id.func_right, "field 'func_right'", TextView.class);
    view2131230837 = view;
    // ButterKnife's debouncing listener drops a click that comes before the previous click's
    // re-enable post has run, so a fast double tap on a punch button reaches OnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // iv_back has no field in the activity, only the click handler, so only the view is stored.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'OnClick'");
    view2131230865 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_ding_am, "method 'OnClick'");
    view2131230945 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_ding_pm, "method 'OnClick'");
    view2131230946 = view;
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
    PunchTheClockActivity target = this.target;
    // A second unbind call throws here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tittle = null;
    target.tv_time = null;
    target.shangTime_am = null;
    target.shangTime_pm = null;
    target.shangTime_all = null;
    target.xiaTime_am = null;
    target.xiaTime_pm = null;
    target.xiaTime_all = null;
    target.punchtime_pm = null;
    target.punchtime_all1 = null;
    target.punchtime_all2 = null;
    target.container_am = null;
    target.container_pm = null;
    target.container_allpunch = null;
    target.tv_currentTime_am = null;
    target.tv_currentTime_pm = null;
    target.func_right = null;

    // Removing the listeners drops the references they hold to the activity through target.
    view2131230837.setOnClickListener(null);
    view2131230837 = null;
    view2131230865.setOnClickListener(null);
    view2131230865 = null;
    view2131230945.setOnClickListener(null);
    view2131230945 = null;
    view2131230946.setOnClickListener(null);
    view2131230946 = null;
  }
}
