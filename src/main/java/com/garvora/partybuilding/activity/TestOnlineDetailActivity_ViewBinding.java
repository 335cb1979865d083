/*
 * Binds the views of a TestOnlineDetailActivity layout to that activity's fields, using
 * ButterKnife's Utils lookups. Clicks on four of those views go to the activity's single OnClick
 * method through DebouncingOnClickListener. The constructor must run before the activity reads
 * those fields. unbind undoes the work by nulling each field and detaching every listener that was
 * set, and it may run only once.
 */
package com.garvora.partybuilding.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.whservice.zsezb.R;

public class TestOnlineDetailActivity_ViewBinding implements Unbinder {
  private TestOnlineDetailActivity target;

  /**
   * Kept only so unbind can detach its listener. This one is func_right; the next three hold
   * rl_submit, rl_nextquestion and iv_back, in that order.
   */
  private View view2131230837;

  private View view2131230961;

  private View view2131230951;

  private View view2131230865;

  @UiThread
  public TestOnlineDetailActivity_ViewBinding(TestOnlineDetailActivity target) {
    // Uses the window's decor view as the root for every lookup, so the activity's content view
    // must already be set. Otherwise the required lookups find nothing and throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TestOnlineDetailActivity_ViewBinding(final TestOnlineDetailActivity target, View source) {
    this.target = target;

    View view;
    target.tittle = Utils.findRequiredViewAsType(source, R.id.tittle, "field 'tittle'", TextView.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listView'", ListView.class);
    // func_right is both a field and a click source. It is found once as a plain View, cast for
    // the field, and kept for unbind.
    view = Utils.findRequiredView(source, R.id.func_right, "field 'func_right' and method 'OnClick'");
    target.func_right = Utils
        .castView(view, R.id.func_right, "field 'func_right'", TextView.class);
    view2131230837 = view;
    // The debouncing listener guards against a rapid double tap reaching OnClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    target.tv_question = Utils.findRequiredViewAsType(source, R.id.tv_question, "field 'tv_question'", TextView.class);
    target.type_flag = Utils.findRequiredViewAsType(source, R.id.type_flag, "field 'type_flag'", ImageView.class);
    target.statistics = Utils.findRequiredViewAsType(source, R.id.statistics, "field 'statistics'", TextView.class);
    target.rl_begin = Utils.findRequiredViewAsType(source, R.id.rl_begin, "field 'rl_begin'", RelativeLayout.class);
    target.rl_answer = Utils.findRequiredViewAsType(source, R.id.rl_answer, "field 'rl_answer'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_submit, "field 'rl_submit' and method 'OnClick'");
    target.rl_submit = Utils
        .castView(view, R.id.rl_submit, "field 'rl_submit'", RelativeLayout.class);
    view2131230961 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_nextquestion, "field 'rl_nextquestion' and method 'OnClick'");
    target.rl_nextquestion = Utils
        .castView(view, R.id.rl_nextquestion, "field 'rl_nextquestion'", RelativeLayout.class);
    view2131230951 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    // iv_back has no field on the activity. Only its listener is set, so only the stored view
    // needs clearing in unbind.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'OnClick'");
    view2131230865 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TestOnlineDetailActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws here instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tittle = null;
    target.listView = null;
    target.func_right = null;
    target.tv_question = null;
    target.type_flag = null;
    target.statistics = null;
    target.rl_begin = null;
    target.rl_answer = null;
    target.rl_submit = null;
    target.rl_nextquestion = null;

    // Removing the listeners stops these views from holding anonymous listeners that capture the
    // activity.
    view2131230837.setOnClickListener(null);
    view2131230837 = null;
    view2131230961.setOnClickListener(null);
    view2131230961 = null;
    view2131230951.setOnClickListener(null);
    view2131230951 = null;
    view2131230865.setOnClickListener(null);
    view2131230865 = null;
  }
}
