/*
 * Screen that sets up the status bar on a fixed layout and closes when the back icon is tapped; it
 * loads no data.
 */
package com.garvora.partybuilding.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garvora.partybuilding.util.StatusBarUtils;
import com.whservice.zsezb.R;

public class InCommonUseActivity extends BaseActivity {
    
    @BindView(R.id.tittle)
    TextView tittle;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_incommonuse;
    }

    @Override
    protected void initView() {
        StatusBarUtils.with(this).init();
    }

    @Override
    protected void initData() {

    }


    /**
     * The switch has one case, so only iv_back does anything here.
     */
    @OnClick(R.id.iv_back)
    public void OnClick(View view){
        switch (view.getId()){
            case R.id.iv_back:
                finish();
                break;
        }
    }
}
