/*
 * Wires RegisterActivity's annotated view fields and its OnClick handler to a layout. The
 * constructor finds the title, phone, code and password views by id. It gives the get-code, eye,
 * back and register views a DebouncingOnClickListener that forwards to target.OnClick, and keeps
 * those four views. unbind nulls the target's view fields, detaches the four listeners, and may be
 * called once only.
 */
package com.garvora.partybuilding.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.whservice.zsezb.R;

public class RegisterActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bindings are live; unbind clears it.
   */
  private RegisterActivity target;

  /**
   * Holds the get-code view so unbind can detach its listener. The next three fields hold the eye,
   * back and register views.
   */
  private View view2131230838;

  private View view2131230829;

  private View view2131230865;

  private View view2131230764;

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // Lookups run against the window's decor view, covering the whole window content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws when the id is missing or the view has the wrong type, naming
    // the field in the message.
    target.tittle = Utils.findRequiredViewAsType(source, R.id.tittle, "field 'tittle'", TextView.class);
    target.input_phone = Utils.findRequiredViewAsType(source, R.id.input_phone, "field 'input_phone'", EditText.class);
    target.et_verycode = Utils.findRequiredViewAsType(source, R.id.et_verycode, "field 'et_verycode'", EditText.class);
    target.input_pw = Utils.findRequiredViewAsType(source, R.id.input_pw, "field 'input_pw'", EditText.class);
    // The get-code and eye views are both fields and click sources, so each is found once, cast,
    // stored, then wired.
    view = Utils.findRequiredView(source, R.id.getverycode, "field 'getverycode' and method 'OnClick'");
    target.getverycode = Utils.castView(view, R.id.getverycode, "field 'getverycode'", TextView.class);
    view2131230838 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.eye, "field 'eye' and method 'OnClick'");
    target.eye = Utils.castView(view, R.id.eye, "field 'eye'", ImageView.class);
    view2131230829 = view;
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
    view = Utils.findRequiredView(source, R.id.bt_register, "method 'OnClick'");
    view2131230764 = view;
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
    RegisterActivity target = this.target;
    // A repeated unbind throws rather than nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tittle = null;
    target.input_phone = null;
    target.et_verycode = null;
    target.input_pw = null;
    target.getverycode = null;
    target.eye = null;

    // Detaching each listener stops these views from calling back into the activity after
    // unbinding.
    view2131230838.setOnClickListener(null);
    view2131230838 = null;
    view2131230829.setOnClickListener(null);
    view2131230829 = null;
    view2131230865.setOnClickListener(null);
    view2131230865 = null;
    view2131230764.setOnClickListener(null);
    view2131230764 = null;
  }
}
