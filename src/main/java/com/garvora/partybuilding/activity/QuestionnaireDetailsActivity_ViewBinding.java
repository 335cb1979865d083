/*
 * Wires QuestionnaireDetailsActivity's annotated view fields and its OnClick handler to a layout.
 * The constructor finds each view by id and stores it in the target's fields. The commit, back, up
 * and next views each get a DebouncingOnClickListener that forwards to target.OnClick, and those
 * four views are kept so unbind can detach them. unbind clears the target's view fields and the
 * listeners, and it works only once.
 */
package com.garvora.partybuilding.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.whservice.zsezb.R;

public class QuestionnaireDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bindings are live; unbind sets it to null.
   */
  private QuestionnaireDetailsActivity target;

  /**
   * Holds the commit button view so unbind can remove its listener. The next three fields do the
   * same for the back, up and next views.
   */
  private View view2131230760;

  private View view2131230865;

  private View view2131230964;

  private View view2131230950;

  @UiThread
  public QuestionnaireDetailsActivity_ViewBinding(QuestionnaireDetailsActivity target) {
    // Searches the window's decor view, so every id is looked up in the whole window content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QuestionnaireDetailsActivity_ViewBinding(final QuestionnaireDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has another type; the text
    // names the field in that message.
    target.tittle = Utils.findRequiredViewAsType(source, R.id.tittle, "field 'tittle'", TextView.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listView'", ListView.class);
    target.tv_question = Utils.findRequiredViewAsType(source, R.id.tv_question, "field 'tv_question'", TextView.class);
    target.type_flag = Utils.findRequiredViewAsType(source, R.id.type_flag, "field 'type_flag'", ImageView.class);
    target.func_right = Utils.findRequiredViewAsType(source, R.id.func_right, "field 'func_right'", TextView.class);
    // The commit button is both a field and a click source, so it is found once, cast into the
    // field, then wired.
    view = Utils.findRequiredView(source, R.id.bt_commit, "field 'bt_commit' and method 'OnClick'");
    target.bt_commit = Utils.castView(view, R.id.bt_commit, "field 'bt_commit'", Button.class);
    view2131230760 = view;
    // A debouncing listener drops a second click that arrives before the first has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'OnClick'");
    view2131230865 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_up, "method 'OnClick'");
    view2131230964 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_next, "method 'OnClick'");
    view2131230950 = view;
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
    QuestionnaireDetailsActivity target = this.target;
    // Calling unbind a second time throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tittle = null;
    target.listView = null;
    target.tv_question = null;
    target.type_flag = null;
    target.func_right = null;
    target.bt_commit = null;

    // Listeners are removed before the references are dropped, so these views no longer call into
    // the activity.
    view2131230760.setOnClickListener(null);
    view2131230760 = null;
    view2131230865.setOnClickListener(null);
    view2131230865 = null;
    view2131230964.setOnClickListener(null);
    view2131230964 = null;
    view2131230950.setOnClickListener(null);
    view2131230950 = null;
  }
}
