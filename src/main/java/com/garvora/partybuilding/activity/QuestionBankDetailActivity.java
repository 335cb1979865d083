/*
 * Shows one question of a question bank at a time, fetched from the server page by page with one
 * question per page. initData reads the bank id and question count from the intent and loads the
 * first question. The previous and next buttons move pageNo and fetch again, and the response
 * callback fills the title, the answer list and the type icon. pageNo, totalPage and lastStep are
 * shared between OnClick and the callbacks, so a failed request can undo the move that triggered
 * it. Tapping an answer is passed on to the list's adapter.
 */
package com.garvora.partybuilding.activity;

import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garvora.partybuilding.adapter.QuestionBankDetailAdapter;
import com.garvora.partybuilding.bean.AnswerBean;
import com.garvora.partybuilding.bean.QuestionDetailItemBean;
import com.garvora.partybuilding.httpmanager.ErrorCode;
import com.garvora.partybuilding.httpmanager.HttpManager;
import com.garvora.partybuilding.httpmanager.OnCallBack;
import com.garvora.partybuilding.httpmanager.httpbean.QuestionDetailResponse;
import com.garvora.partybuilding.util.StatusBarUtils;
import com.whservice.zsezb.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class QuestionBankDetailActivity extends BaseActivity {
    @BindView(R.id.tittle)
    TextView tittle;
    @BindView(R.id.listview)
    ListView listView;
    @BindView(R.id.tv_question)
    TextView tv_question;
    @BindView(R.id.type_flag)
    ImageView type_flag;
    private int pageNo = 1;
    /**
     * With pageSize 1, pageNo is the 1-based index of the question shown, and each request returns
     * that single question.
     */
    private int pageSize = 1;
    /**
     * Filled from the intent's count extra, and OnClick refuses to go past it; if the extra is
     * missing it stays 0.
     */
    private int totalPage = 0;
    // The move OnClick made before the request: 1 for next, -1 for previous, 0 on the first load.
    private int lastStep;
    private String id;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_questionbankdetail;
    }

    @Override
    protected void initView() {
        StatusBarUtils.with(this).init();
        tittle.setText("学习题库");
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The adapter is read back from the list because onSuccess installs a new one for
                // every question; the tapped answer's id goes to its changeChoose.
                QuestionBankDetailAdapter adapter = (QuestionBankDetailAdapter) parent.getAdapter();
                AnswerBean item = (AnswerBean) adapter.getItem(position);
                adapter.changeChoose(item.getId());
            }
        });
    }

    @Override
    protected void initData() {
        id = getIntent().getStringExtra("id");
        totalPage = getIntent().getIntExtra("count", 0);
        //网络请求
        getQuestion();
    }

    private void getQuestion() {
        //创建Map集合封装请求参数
        Map<String, String> params = new HashMap<String, String>();
        // Page values are sent as strings, so with pageNo 3 and pageSize 1 the server is asked for
        // the third question of the bank given by id.
        params.put("pageNo", pageNo + "");
        params.put("pageSize", pageSize + "");
        params.put("id", id);
        //参数准备完毕，网络请求
        showLoading();
        HttpManager.getInstance().getBeanFromNet("appGetQuestionShow.jspx", this,
                params, QuestionDetailResponse.class, new OnCallBack<QuestionDetailResponse>() {
                    @Override
                    public void onFailed(Exception e, int errorCode) {
                        // The callback can arrive after the screen has gone, so a null context
                        // ends it before any view is touched.
                        if (context == null){
                            return ;
                        }
                        //请求失败，关闭Loading
                        dismissLoading();
                        // pageNo was already moved by OnClick before the request; after a failure
                        // that move is undone, so pageNo matches the question on screen again.
                        pageNo -= lastStep;
                        if (errorCode == ErrorCode.IOEXCEPTION
                                || errorCode == ErrorCode.JSONERROR) {
                            //IO异常或json解析异常
                            Toast("数据错误");
                        } else if (errorCode == ErrorCode.SERVICEERROR) {
                            //服务器连接失败
                            Toast("服务器连接失败");
                        }
                    }

                    @Override
                    public void onSuccess(QuestionDetailResponse response) {
                        if (context == null){
                            return ;
                        }
                        //数据对象获取到，将数据更新到UI
                        dismissLoading();
                        if (response.isSuccess()) {
                            List<QuestionDetailItemBean> list = response.getList();
                            // When the list is empty or missing, the current views are kept as
                            // they are and the method returns.
                            if (list == null || list.size() == 0) {
                                return;
                            }
                            QuestionDetailItemBean bean = list.get(0);
                            // Only the first item is used, which matches the page size of one; the
                            // title is prefixed with four full-width spaces.
                            tv_question.setText("　　　　"+bean.getTitle());
                            List<AnswerBean> item = bean.getItem();
                            listView.setAdapter(new QuestionBankDetailAdapter(context, item, bean.getType()));
                            // The type string, which is also given to the adapter, picks the icon:
                            // "1" shows title_name, and any other value, including null, shows
                            // titlename02.
                            if ("1".equals(bean.getType())) {
                                Drawable drawable = ContextCompat.getDrawable(context, R.mipmap.title_name);
                                type_flag.setImageDrawable(drawable);
                            } else {
                                Drawable drawable = ContextCompat.getDrawable(context, R.mipmap.titlename02);
                                type_flag.setImageDrawable(drawable);
                            }
                        } else {
                            Toast(response.getMsg());
                        }
                    }
                });
    }

    @OnClick({R.id.iv_back, R.id.rl_next, R.id.rl_up})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.rl_up:
                // Previous stops at question 1. From pageNo 3 it records a step of -1 and asks for
                // question 2, and a failure puts pageNo back to 3.
                if (pageNo == 1) {
                    Toast("当前已是第一题");
                    return;
                }
                lastStep = -1;
                pageNo--;
                getQuestion();
                break;
            case R.id.rl_next:
                // Next stops when pageNo equals totalPage. With a count of 5, four presses reach
                // question 5, and the next press only shows a toast.
                if (pageNo == totalPage) {
                    Toast("当前已是最后一题");
                    return;
                }
                lastStep = 1;
                pageNo++;
                getQuestion();
                break;
        }
    }
}
