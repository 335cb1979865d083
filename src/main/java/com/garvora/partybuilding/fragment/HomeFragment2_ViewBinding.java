/*
 * Attaches HomeFragment2's four view fields to views with matching ids in the inflated layout and
 * clears them on unbind; ButterKnife.bind in BaseFragment creates it and onDestroyView calls
 * unbind.
 */
package com.garvora.partybuilding.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.andview.refreshview.XRefreshView;
import com.whservice.zsezb.R;

public class HomeFragment2_ViewBinding implements Unbinder {
    private HomeFragment2 target;

    @UiThread
    public HomeFragment2_ViewBinding(HomeFragment2 target, View source) {
        this.target = target;

        target.xRefreshView = Utils.findRequiredViewAsType(source, R.id.xrefreshview, "field 'xRefreshView'", XRefreshView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_list, "field 'recyclerView'", RecyclerView.class);
        // iv_back is looked up as a TextView, so a view of another type under that id makes this
        // throw with the field name in the message.
        target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", TextView.class);
        target.tittle = Utils.findRequiredViewAsType(source, R.id.tittle, "field 'tittle'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HomeFragment2 target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields, so a second unbind sees null and throws instead of
        // clearing twice.
        this.target = null;

        target.xRefreshView = null;
        target.recyclerView = null;
        target.iv_back = null;
        target.tittle = null;
    }
}
