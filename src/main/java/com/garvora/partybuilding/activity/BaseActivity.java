package com.garvora.partybuilding.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.garvora.partybuilding.util.ProgressUtil;

/**
 * Base for the app's screens: sets the layout, binds ButterKnife like BaseFragment, then runs
 * initView and initData. context is nulled in onDestroy so that late callbacks can see the screen
 * is gone.
 */
public abstract class BaseActivity extends AppCompatActivity {
    public Context context;
    private Unbinder unbinder;

    protected abstract int getLayoutId();

    protected abstract void initView();

    protected abstract void initData();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        unbinder = ButterKnife.bind(this);
        context = this;
        initView();
        initData();
    }

    public void Toast(String string) {
        Toast.makeText(this, string, Toast.LENGTH_SHORT).show();
    }

    protected void showLoading() {
        ProgressUtil.show(this);
    }

    protected void showLoading(String msg) {
        ProgressUtil.show(this, msg);
    }

    protected void dismissLoading() {
        ProgressUtil.dismiss();
    }

    @Override
    protected void onDestroy() {
        ProgressUtil.dismiss();
        context = null;
        unbinder.unbind();
        super.onDestroy();
    }
}
