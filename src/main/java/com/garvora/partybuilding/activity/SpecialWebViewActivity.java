/*
 * Shows one web page under the title from the "tittle" extra. initData prefers a non-empty "url"
 * extra and loads it directly. Only when there is none does it post the "id" extra to
 * appNewsInfo.jspx and render the returned article text as HTML through
 * InCommonUseWebActivity.getNewContent. JavaScript is turned on in initView, before either path
 * loads.
 */
package com.garvora.partybuilding.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garvora.partybuilding.httpmanager.HttpManager;
import com.garvora.partybuilding.httpmanager.OnCallBack;
import com.garvora.partybuilding.httpmanager.httpbean.NewsDetailsResponse;
import com.garvora.partybuilding.util.StatusBarUtils;
import com.tencent.smtt.sdk.WebView;
import com.whservice.zsezb.R;

import java.util.HashMap;
import java.util.Map;

/**
 * Web page in the Tencent X5 WebView: the "url" extra is loaded as it is; otherwise the article
 * named by the "id" extra is fetched and shown like InCommonUseWebActivity shows it.
 */
public class SpecialWebViewActivity extends BaseActivity {
    /**
     * ButterKnife.bind in BaseActivity.onCreate fills both fields before initView runs, so they
     * are ready there.
     */
    @BindView(R.id.webview)
    WebView webview;
    @BindView(R.id.tittle)
    TextView tittle;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_specialwebview;
    }

    @Override
    protected void initView() {
        StatusBarUtils.with(this).init();
        tittle.setText(getIntent().getStringExtra("tittle"));
        webview.getSettings().setJavaScriptEnabled(true);
    }

    @Override
    protected void initData() {
        String url = getIntent().getStringExtra("url");
        if (!TextUtils.isEmpty(url)) {
            webview.loadUrl(url);
            return;
        }
        Map<String, String> params = new HashMap<>();
        // A missing id gives a null value, which HttpManager leaves out of the form entirely.
        params.put("id", getIntent().getStringExtra("id"));
        HttpManager.getInstance().getBeanFromNet("appNewsInfo.jspx", this, params, NewsDetailsResponse.class, new OnCallBack<NewsDetailsResponse>() {
            @Override
            public void onFailed(Exception e, int code) {
                if (null == context) return;
                Toast("服务器连接失败");
            }

            @Override
            public void onSuccess(NewsDetailsResponse response) {
                if (null == context) return;
                if (response.isSuccess()) {
                    // The text is loaded with no base URL as UTF-8 HTML.
                    webview.loadDataWithBaseURL(null, InCommonUseWebActivity.getNewContent(response.getTxt()), "text/html", "UTF-8", null);
                } else {
                    Toast(response.getMsg());
                }
            }
        });
    }

    /**
     * ButterKnife wires this through the annotation during the bind in BaseActivity.
     */
    @OnClick(R.id.iv_back)
    public void OnClick(View view) {
        finish();
    }
}
