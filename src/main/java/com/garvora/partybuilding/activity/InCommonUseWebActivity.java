/*
 * Shows one article: it asks appNewsInfo.jspx for the article whose id came in the "id" extra,
 * rewrites its HTML so every image stretches to full width, and loads the result into a WebView.
 * Network images are blocked while the page loads, and the WebViewClient unblocks them when the
 * page finishes. The same client keeps taps on links from navigating away.
 */
package com.garvora.partybuilding.activity;

import android.os.Build;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garvora.partybuilding.httpmanager.HttpManager;
import com.garvora.partybuilding.httpmanager.OnCallBack;
import com.garvora.partybuilding.httpmanager.httpbean.NewsDetailsResponse;
import com.garvora.partybuilding.util.StatusBarUtils;
import com.whservice.zsezb.R;

import java.util.HashMap;
import java.util.Map;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class InCommonUseWebActivity extends BaseActivity {
    @BindView(R.id.webview)
    WebView webview;
    @BindView(R.id.tittle)
    TextView tittle;

    private WebSettings webSettings;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_incommonuseweb;
    }

    @Override
    protected void initView() {
        StatusBarUtils.with(this).init();
        // The title comes from the "tittle" extra set by the list screen.
        tittle.setText(getIntent().getStringExtra("tittle"));
        webview.setFocusable(false);
        webSettings = webview.getSettings();
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setBuiltInZoomControls(true); // 设置显示缩放按钮
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        webSettings.setBlockNetworkImage(true);     // 在网页跳转完成后将此值设为false，让它可以加载图片
        webSettings.setUseWideViewPort(true);
        // Cached copies are used when present, even if stale, before going to the network.
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        webSettings.setDisplayZoomControls(false);// 隐藏webview缩放按钮
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);// 设置是否开启DOM存储API权限
        // 230 is a percentage, so text renders at 2.3 times its normal size.
        webSettings.setTextZoom(230);// 设置WebView的text的字体大小
        webview.setWebViewClient(new GoodsDetailWebViewClient());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            //5.0 新增：5.0以上不能同时使用http与https ，以下设置可解决
            webSettings = webview.getSettings();
            // Lets an https page load http resources; this setting exists only from Lollipop,
            // hence the version check.
            webview.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
    }

    @Override
    protected void initData() {
        getData();
    }
    private void getData() {
        Map<String, String> params = new HashMap<>();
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
                    // With a null base URL, relative image or link paths in the article have no
                    // host to resolve against.
                    webview.loadDataWithBaseURL(null, getNewContent(response.getTxt()), "text/html", "UTF-8", null);
                } else {
                    Toast(response.getMsg());
                }

            }
        });
    }

    /**
     * 将html的img标签的宽度和高度去掉改为100%和自动
     */

    static String getNewContent(String htmltext) {

        // Jsoup wraps the fragment in a full html/head/body document, and each img gets its width,
        // height and style set, replacing any style it had; e.g. <img width="800"
        // style="border:1px"> becomes width="100%" height="auto" style="width: 100%; height:
        // auto;".
        Document doc = Jsoup.parse(htmltext);
        Elements elements = doc.getElementsByTag("img");

        for (Element element : elements) {
            element.attr("width", "100%").attr("height", "auto").attr("style", "width: 100%; height: auto;");
        }
        return doc.toString();
    }


    @OnClick(R.id.iv_back)
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    private class GoodsDetailWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String s) {
            // Returning true means the WebView loads none of the URLs the page navigates to, and
            // nothing else opens them either, so links inside an article do nothing.
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            webSettings.setBlockNetworkImage(false);// 在网页跳转完成后将此值设为false，让它可以加载图片
        }
    }
}
