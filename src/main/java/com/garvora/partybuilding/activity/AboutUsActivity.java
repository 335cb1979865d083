package com.garvora.partybuilding.activity;

/**
 * About us: the fixed screen of InCommonUseActivity (app name and version) under its own title.
 */
public class AboutUsActivity extends InCommonUseActivity {

    @Override
    protected void initView() {
        super.initView();
        tittle.setText("关于我们");
    }
}
