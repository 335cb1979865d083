/*
 * Connects QuestionBankDetailActivity to its layout. The constructor finds the title, answer list,
 * question text and type icon by id and stores them in the activity's fields. It then sends taps
 * on the back, previous and next views to the activity's single OnClick, which tells them apart by
 * view id. unbind clears all four fields and the three listeners, and it may be called once.
 */
package com.garvora.partybuilding.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.whservice.zsezb.R;

public class QuestionBankDetailActivity_ViewBinding implements Unbinder {
  private QuestionBankDetailActivity target;

  private View ivBackView;

  private View rlUpView;

  private View rlNextView;

  @UiThread
  public QuestionBankDetailActivity_ViewBinding(QuestionBankDetailActivity target) {
    // Views are looked up under the window's decor view, so this form needs the activity's content
    // view to be set already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QuestionBankDetailActivity_ViewBinding(final QuestionBankDetailActivity target,
      View source) {
    this.target = target;

    View view;
    target.tittle = Utils.findRequiredViewAsType(source, R.id.tittle, "field 'tittle'", TextView.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listView'", ListView.class);
    target.tv_question = Utils.findRequiredViewAsType(source, R.id.tv_question, "field 'tv_question'", TextView.class);
    target.type_flag = Utils.findRequiredViewAsType(source, R.id.type_flag, "field 'type_flag'", ImageView.class);
    // Each lookup throws if the id is absent from the layout, and the description string names the
    // member in that error.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'OnClick'");
    ivBackView = view;
    // The listener is debounced, so rapid repeat taps on the same or another bound view are
    // dropped until the first tap has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_up, "method 'OnClick'");
    rlUpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_next, "method 'OnClick'");
    rlNextView = view;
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
    QuestionBankDetailActivity target = this.target;
    // A second call finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tittle = null;
    target.listView = null;
    target.tv_question = null;
    target.type_flag = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    // The previous and next listeners are removed as well, so neither can start a request on the
    // released activity.
    rlUpView.setOnClickListener(null);
    rlUpView = null;
    rlNextView.setOnClickListener(null);
    rlNextView = null;
  }
}
