/*
 * Binds the count and tittle TextViews of a row to a QuestionBankAdapter.ViewHolder and releases
 * them on unbind.
 */
package com.garvora.partybuilding.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.whservice.zsezb.R;

public class QuestionBankAdapter$ViewHolder_ViewBinding implements Unbinder {
  private QuestionBankAdapter.ViewHolder target;

  @UiThread
  public QuestionBankAdapter$ViewHolder_ViewBinding(QuestionBankAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws with the quoted field name if the id is absent from the row layout or is not a
    // TextView.
    target.count = Utils.findRequiredViewAsType(source, R.id.count, "field 'count'", TextView.class);
    target.tittle = Utils.findRequiredViewAsType(source, R.id.tittle, "field 'tittle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuestionBankAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any later unbind throw at the check above.
    this.target = null;

    target.count = null;
    target.tittle = null;
  }
}
