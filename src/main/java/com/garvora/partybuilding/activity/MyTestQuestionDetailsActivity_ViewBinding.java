/*
 * Binds MyTestQuestionDetailsActivity's five view fields and its back-button click to views found
 * by id, and undoes all of it in unbind. The constructor fills the fields and attaches a
 * debouncing listener that calls the activity's OnClick. unbind sets the fields to null, detaches
 * the listener and refuses a second call.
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

public class MyTestQuestionDetailsActivity_ViewBinding implements Unbinder {
  private MyTestQuestionDetailsActivity target;

  /**
   * Held only so that unbind can remove its listener.
   */
  private View ivBackView;

  @UiThread
  public MyTestQuestionDetailsActivity_ViewBinding(MyTestQuestionDetailsActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every id must exist in source with the declared view type, or construction throws with the
   * field name in the message.
   */
  @UiThread
  public MyTestQuestionDetailsActivity_ViewBinding(final MyTestQuestionDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    target.tittle = Utils.findRequiredViewAsType(source, R.id.tittle, "field 'tittle'", TextView.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listView'", ListView.class);
    target.tv_question = Utils.findRequiredViewAsType(source, R.id.tv_question, "field 'tv_question'", TextView.class);
    target.type_flag = Utils.findRequiredViewAsType(source, R.id.type_flag, "field 'type_flag'", ImageView.class);
    target.tv_answer = Utils.findRequiredViewAsType(source, R.id.tv_answer, "field 'tv_answer'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'OnClick'");
    ivBackView = view;
    // Clicks that arrive while a previous click is still pending are ignored.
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
    MyTestQuestionDetailsActivity target = this.target;
    // Throws if bindings were already cleared, so unbind runs only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tittle = null;
    target.listView = null;
    target.tv_question = null;
    target.type_flag = null;
    target.tv_answer = null;

    // Detaching the listener drops the last reference from the button to this binding.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
