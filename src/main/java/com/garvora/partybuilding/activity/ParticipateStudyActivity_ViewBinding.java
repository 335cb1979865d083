/*
 * Connects a ParticipateStudyActivity to its views. The constructor looks up the title text, the
 * refresh container and the list by id under a source view and stores them in the activity's
 * fields. It also sends the back button's clicks to the activity's OnClick. unbind reverses both
 * steps and can succeed only once per binding.
 */
package com.garvora.partybuilding.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.andview.refreshview.XRefreshView;
import com.whservice.zsezb.R;

public class ParticipateStudyActivity_ViewBinding implements Unbinder {
  private ParticipateStudyActivity target;

  private View view2131230865;

  @UiThread
  public ParticipateStudyActivity_ViewBinding(ParticipateStudyActivity target) {
    // Uses the window's decor view as the search root, so every id is looked up across the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ParticipateStudyActivity_ViewBinding(final ParticipateStudyActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup fails with an error naming the field when the id is absent, so a layout
    // without these ids stops binding here.
    target.tittle = Utils.findRequiredViewAsType(source, R.id.tittle, "field 'tittle'", TextView.class);
    target.xRefreshView = Utils.findRequiredViewAsType(source, R.id.xrefreshview, "field 'xRefreshView'", XRefreshView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_list, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'OnClick'");
    // Kept only so unbind can remove this listener later.
    view2131230865 = view;
    // The debouncing listener drops extra clicks that arrive before the first one is handled, so a
    // double tap calls OnClick once.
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
    ParticipateStudyActivity target = this.target;
    // Clearing target before the fields makes a second unbind call throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tittle = null;
    target.xRefreshView = null;
    target.recyclerView = null;

    view2131230865.setOnClickListener(null);
    view2131230865 = null;
  }
}
