/*
 * Looks up the iv_pic ImageView in a row view, stores it on a LearningMaterialsAdapter.ViewHolder,
 * and clears that field again on unbind.
 */
package com.garvora.partybuilding.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.whservice.zsezb.R;

public class LearningMaterialsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LearningMaterialsAdapter.ViewHolder target;

  @UiThread
  public LearningMaterialsAdapter$ViewHolder_ViewBinding(LearningMaterialsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws if the row has no R.id.iv_pic or it is not an ImageView; the quoted field name goes
    // into that error.
    target.iv_pic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'iv_pic'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LearningMaterialsAdapter.ViewHolder target = this.target;
    // A second unbind fails here because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_pic = null;
  }
}
