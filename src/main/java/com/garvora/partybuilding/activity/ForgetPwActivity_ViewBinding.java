/*
 * Binds the views of ForgetPwActivity's layout into the activity's fields and sends clicks on four
 * views to its single OnClick method. The two-argument constructor looks up each id under a root
 * view and casts it to the field's type. It keeps the clickable views in fields of its own, so
 * unbind can later detach their listeners and clear every field it set. The one-argument
 * constructor uses the window's decor view as that root, so the activity's content view must
 * already be set when it runs.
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

public class ForgetPwActivity_ViewBinding implements Unbinder {
  private ForgetPwActivity target;

  /**
   * Held only so unbind can remove the listeners; iv_back and bt_register have no field in the
   * activity but still need one here.
   */
  private View getVerycodeView;
  private View eyeView;
  private View ivBackView;
  private View btRegisterView;

  @UiThread
  public ForgetPwActivity_ViewBinding(ForgetPwActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgetPwActivity_ViewBinding(final ForgetPwActivity target, View source) {
    this.target = target;

    View view;
    target.tittle = Utils.findRequiredViewAsType(source, R.id.tittle, "field 'tittle'", TextView.class);
    target.input_phone = Utils.findRequiredViewAsType(source, R.id.input_phone, "field 'input_phone'", EditText.class);
    target.et_verycode = Utils.findRequiredViewAsType(source, R.id.et_verycode, "field 'et_verycode'", EditText.class);
    target.input_pw = Utils.findRequiredViewAsType(source, R.id.input_pw, "field 'input_pw'", EditText.class);
    // The description names the field and method for the error ButterKnife raises when the id is
    // missing from the layout.
    view = Utils.findRequiredView(source, R.id.getverycode, "field 'getverycode' and method 'OnClick'");
    target.getverycode = Utils.castView(view, R.id.getverycode, "field 'getverycode'", TextView.class);
    getVerycodeView = view;
    // All four listeners call the same OnClick, which has to tell the views apart by id; the
    // debouncing base drops further clicks until the main thread has processed the first.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.eye, "field 'eye' and method 'OnClick'");
    target.eye = Utils.castView(view, R.id.eye, "field 'eye'", ImageView.class);
    eyeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'OnClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_register, "method 'OnClick'");
    btRegisterView = view;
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
    ForgetPwActivity target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tittle = null;
    target.input_phone = null;
    target.et_verycode = null;
    target.input_pw = null;
    target.getverycode = null;
    target.eye = null;

    getVerycodeView.setOnClickListener(null);
    getVerycodeView = null;
    eyeView.setOnClickListener(null);
    eyeView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    btRegisterView.setOnClickListener(null);
    btRegisterView = null;
  }
}
