/*
 * Base for the app's fragments that runs a fixed setup order: onCreateView inflates the subclass
 * layout, binds its annotated views through ButterKnife, stores the activity as context and calls
 * initUI, then onActivityCreated calls initData. onDestroyView clears context and unbinds, so a
 * null context marks a fragment whose view is gone, which the loading helpers and subclass
 * callbacks test before touching the screen.
 */
package com.garvora.partybuilding.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.garvora.partybuilding.util.ProgressUtil;

public abstract class BaseFragment extends Fragment {
    /**
     * Non-null only between onCreateView and onDestroyView; the Toast helpers use it unchecked, so
     * they must be called inside that window.
     */
    public Context context;
    private boolean isLoading;
    private Unbinder unbinder;

    public void Toast(String string) {
        Toast.makeText(context, string, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public abstract View inflateView(LayoutInflater inflater);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflateView(inflater);
        // Binding comes before initUI because subclasses configure their bound view fields there.
        unbinder = ButterKnife.bind(this, view);
        context = getActivity();
        initUI();
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initData();
    }

    public abstract void initUI();

    public abstract void initData();

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        context = null;
        // The generated unbind throws IllegalStateException on a second call, so this expects one
        // onDestroyView per onCreateView.
        unbinder.unbind();
    }

    protected void showLoading(String msg) {
        if (context == null) {
            return;
        }
        ProgressUtil.show(context, msg);
        isLoading = true;
    }

    protected void ToastLong(String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
    }

    protected void ToastShort(String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    protected void showLoading() {
        if (context == null) {
            return;
        }
        ProgressUtil.show(context);
    }

    protected void dismissLoading() {
        if (context == null) {
            return;
        }
        ProgressUtil.dismiss();
        isLoading = false;
    }
}
