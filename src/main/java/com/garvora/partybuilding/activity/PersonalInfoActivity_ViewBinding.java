/*
 * Attaches the views of a PersonalInfoActivity on construction and detaches them in unbind. Each
 * click target is kept in its own field so unbind can remove exactly the listener that was set.
 * unbind nulls its target first, so it works once and a second call throws IllegalStateException.
 */
package com.garvora.partybuilding.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.whservice.zsezb.R;

/**
 * Binds seven fields of PersonalInfoActivity and routes five clickable views to its single
 * OnClick method, which switches on the view id.
 */
public class PersonalInfoActivity_ViewBinding implements Unbinder {
  private PersonalInfoActivity target;

  /**
   * Each view field below is held only so unbind can clear the listener set on that view.
   */
  private View view2131230943;

  private View view2131230865;

  private View view2131230765;

  private View rlChoosepartyView;

  private View rlChooseidentityView;

  @UiThread
  public PersonalInfoActivity_ViewBinding(PersonalInfoActivity target) {
    // Searches the whole window's decor view for every id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonalInfoActivity_ViewBinding(final PersonalInfoActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with an error naming the field if the id is missing or the view
    // has another type.
    target.tittle = Utils.findRequiredViewAsType(source, R.id.tittle, "field 'tittle'", TextView.class);
    target.tv_identity = Utils.findRequiredViewAsType(source, R.id.tv_identity, "field 'tv_identity'", TextView.class);
    target.tv_party = Utils.findRequiredViewAsType(source, R.id.tv_party, "field 'tv_party'", TextView.class);
    target.tv_choosesex = Utils.findRequiredViewAsType(source, R.id.tv_choosesex, "field 'tv_choosesex'", TextView.class);
    target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
    target.et_idcardnum = Utils.findRequiredViewAsType(source, R.id.et_idcardnum, "field 'et_idcardnum'", EditText.class);
    // Every listener forwards to the same OnClick, which tells views apart by id; a new clickable
    // view needs a binding here and a case there.
    view = Utils.findRequiredView(source, R.id.rl_choosesex, "method 'OnClick'");
    view2131230943 = view;
    // Debouncing drops repeat clicks that arrive before the first is handled, so a double tap on
    // submit sends one request.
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
    view = Utils.findRequiredView(source, R.id.bt_submit, "method 'OnClick'");
    view2131230765 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_chooseparty, "method 'OnClick'");
    rlChoosepartyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_chooseidentity, "method 'OnClick'");
    rlChooseidentityView = view;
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
    PersonalInfoActivity target = this.target;
    // Throwing here marks a repeated unbind instead of silently nulling already cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tittle = null;
    target.tv_identity = null;
    target.tv_party = null;
    target.tv_choosesex = null;
    target.et_name = null;
    target.et_phone = null;
    target.et_idcardnum = null;

    // Removing each listener stops later clicks from reaching an activity whose fields are now
    // null.
    view2131230943.setOnClickListener(null);
    view2131230943 = null;
    view2131230865.setOnClickListener(null);
    view2131230865 = null;
    view2131230765.setOnClickListener(null);
    view2131230765 = null;
    rlChoosepartyView.setOnClickListener(null);
    rlChoosepartyView = null;
    rlChooseidentityView.setOnClickListener(null);
    rlChooseidentityView = null;
  }
}
