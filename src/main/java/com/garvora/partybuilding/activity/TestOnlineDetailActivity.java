/*
 * Runs a timed online quiz of the current user's questions. initData loads the question list,
 * count and record id from appMyTest.jspx. The top-right button starts a five-minute
 * CountDownTimer and shows question 1. Next-question submits the current answer with type "0" and
 * advances, while submit sends type "1" with the elapsed time and shows the score. data, count,
 * current and mId are filled by the load callback and read by every click handler, so the start
 * button refuses to continue while data is empty. The timer writes usedtime and the title each
 * second and sets isTimeFinished, which changes how back and next-question behave.
 */
package com.garvora.partybuilding.activity;

import android.content.DialogInterface;
import android.os.CountDownTimer;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garvora.partybuilding.adapter.TestOnlineAdapter;
import com.garvora.partybuilding.bean.AnswerBean;
import com.garvora.partybuilding.bean.QuestionDetailItemBean;
import com.garvora.partybuilding.httpmanager.ErrorCode;
import com.garvora.partybuilding.httpmanager.HttpManager;
import com.garvora.partybuilding.httpmanager.OnCallBack;
import com.garvora.partybuilding.httpmanager.httpbean.QuestionDetailResponse;
import com.garvora.partybuilding.pub.ConstantKey;
import com.garvora.partybuilding.pub.SystemParams;
import com.garvora.partybuilding.util.StatusBarUtils;
import com.whservice.zsezb.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TestOnlineDetailActivity extends BaseActivity
{

    @BindView(R.id.tittle)
    TextView                     tittle;

    @BindView(R.id.statistics)
    TextView                     statistics;

    @BindView(R.id.tv_question)
    TextView                     tv_question;

    @BindView(R.id.func_right)
    TextView                     func_right;

    @BindView(R.id.type_flag)
    ImageView                    type_flag;

    @BindView(R.id.listview)
    ListView                     listView;

    @BindView(R.id.rl_begin)
    RelativeLayout               rl_begin;

    @BindView(R.id.rl_answer)
    RelativeLayout               rl_answer;

    @BindView(R.id.rl_submit)
    RelativeLayout               rl_submit;

    @BindView(R.id.rl_nextquestion)
    RelativeLayout               rl_nextquestion;

    /**
     * Questions from the load response, null until it succeeds; the question shown is
     * data.get(current - 1).
     */
    private List<QuestionDetailItemBean> data;

    /**
     * Total taken from the response rather than from data.size(); it drives the "current/count"
     * label and the last-question check.
     */
    private int                          count;

    /**
     * One-based number of the question on screen; the start button resets it to 1.
     */
    private int                          current                  = 1;

    /**
     * Test record id from the load response, sent back as testId with every submission.
     */
    private String                       mId;

    /**
     * 300000 ms is a five-minute limit, ticking once per second.
     */
    final MyCountDownTimer_Ms            myCountDownTimer_ms      = new MyCountDownTimer_Ms(300000L, 1000L);

    /**
     * Set only by the timer's onFinish. It is also false before the quiz starts, so leaving early
     * still asks for confirmation.
     */
    private boolean                      isTimeFinished           = false;

    /**
     * Time used as mm:ss, for example "01:05". Sent as useTime only with a type "1" submission.
     */
    private String                       usedtime;

    private boolean                      isanswersubmit           = false;

    @Override
    protected int getLayoutId()
    {
        return R.layout.activity_testonlinedetail;
    }

    @Override
    protected void initView()
    {
        StatusBarUtils.with(this).init();
        func_right.setText("开始答题");
        func_right.setVisibility(View.VISIBLE);

        // Selection is delegated to the adapter by answer id; the adapter was built with the
        // question's type in changeQuestion and decides how the choice changes.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener()
        {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id)
            {
                TestOnlineAdapter adapter = (TestOnlineAdapter) parent.getAdapter();
                adapter.changeChoose(((AnswerBean) adapter.getItem(position)).getId());
            }
        });

    }

    @Override
    protected void initData()
    {
        getTestQuestionList();
    }

    /**
     * Non-static, so each tick can write usedtime and the title of the enclosing screen.
     */
    private class MyCountDownTimer_Ms extends CountDownTimer
    {
        public MyCountDownTimer_Ms(long millisInFuture, long countDownInterval)
        {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished)
        {
            // The 300000 here must match the constructor's limit. Example: 235000 ms left gives t
            // = (300000 - 235000) / 1000 = 65, so mm = 1, ss = 5 and usedtime becomes "01:05".
            int t = (int) ((300000 - millisUntilFinished) / 1000);
            int mm = t / 60;
            int ss = t % 60;
            usedtime = (mm < 10 ? "0" + mm : String.valueOf(mm)) + ":" + (ss < 10 ? "0" + ss : String.valueOf(ss));

            String hh2 = null;
            String mm2 = null;
            String ss2 = null;
            // Remaining time is split into h/m/s. Example: 235000 gives shour 0, smin 3 (leaving
            // 55000) and smes 55, shown as "00:03:55".
            long shour = (millisUntilFinished / 1000) / 3600;
            long data_temp = millisUntilFinished - (shour * 3600 * 1000);
            long smin = (data_temp / 1000) / 60;
            data_temp = data_temp - (smin * 60 * 1000);
            long smes = data_temp / 1000;
            // Pad each part of the remaining time to two digits
            hh2 = String.valueOf(shour);
            hh2 = shour < 10 ? "0" + hh2 : hh2;
            mm2 = String.valueOf(smin);
            mm2 = smin < 10 ? "0" + mm2 : mm2;
            ss2 = String.valueOf(smes);
            ss2 = smes < 10 ? "0" + ss2 : ss2;
            tittle.setText("倒计时　" + hh2 + ":" + mm2 + ":" + ss2);
        }

        @Override
        public void onFinish()
        {
            // The end of the time does not submit anything; the flag only changes what the back
            // and next-question buttons do next.
            isTimeFinished = true;
            tittle.setText("答题结束");
        }
    }

    @Override
    public void onBackPressed()
    {
        // The back button follows the same rule as the back icon: it confirms while time remains
        // and closes directly once the time is over.
        if (!isTimeFinished)
        {
            cancleClick();
        } else
        {
            finish();
        }
    }

    @Override
    protected void onDestroy()
    {
        // The countdown would go on ticking into this screen's unbound views.
        myCountDownTimer_ms.cancel();
        super.onDestroy();
    }

    private void getTestQuestionList()
    {
        Map params = new HashMap<>();
        // The user id comes from the stored SystemParams value under USER_ID.
        params.put("userid", SystemParams.getInstance().getString(ConstantKey.USER_ID));
        showLoading();
        HttpManager.getInstance().getBeanFromNet("appMyTest.jspx", this, params, QuestionDetailResponse.class, new OnCallBack<QuestionDetailResponse>()
        {

            @Override
            public void onFailed(Exception e, int errorCode)
            {
                if (context == null)
                {
                    return;
                }
                dismissLoading();
                if (errorCode == ErrorCode.IOEXCEPTION || errorCode == ErrorCode.JSONERROR)
                {
                    Toast("数据错误");
                } else if (errorCode == ErrorCode.SERVICEERROR)
                {
                    Toast("服务器连接失败");
                }
            }

            @Override
            public void onSuccess(QuestionDetailResponse result)
            {
                if (context == null)
                {
                    return;
                }
                dismissLoading();
                if (result.isSuccess())
                {
                    // All three fields are written only here; on a failed load data stays null and
                    // the start button answers with a toast.
                    data = result.getList();
                    count = result.getCount();
                    mId = result.getRecordTestId();
                } else
                {
                    Toast(result.getMsg());
                }
            }
        });
    }

    /**
     * Posts one answer to appSubmitTest.jspx. type "0" is a per-question submission and "1" is the
     * final one. Callers check first that at least one answer is chosen.
     */
    private void submitData(QuestionDetailItemBean item, final String type)
    {
        Map params = new HashMap<>();
        params.put("userid", SystemParams.getInstance().getString(ConstantKey.USER_ID));
        params.put("testId", mId);
        params.put("subId", item.getId());
        params.put("type", type);
        List<AnswerBean> answerList = item.getItem();
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < answerList.size(); i++)
        {
            AnswerBean answerBean = answerList.get(i);
            if (answerBean.isChoosed())
            {
                // answerName joins the chosen titles with commas. Example: choices "A" and "C"
                // build "A,C," and the substring below drops the trailing comma, giving "A,C".
                sb.append(answerBean.getTitleName()).append(",");
            }
        }

        if (sb.length() > 0)
        {
            params.put("answerName", sb.substring(0, sb.length() - 1));
        }
        // useTime goes out only with the final submission; it holds whatever the last timer tick
        // wrote.
        if ("1".equals(type)) params.put("useTime", usedtime);

        showLoading();
        HttpManager.getInstance().getBeanFromNet("appSubmitTest.jspx", this, params, QuestionDetailResponse.class, new OnCallBack<QuestionDetailResponse>()
        {

            @Override
            public void onFailed(Exception e, int errorCode)
            {
                if (context == null)
                {
                    return;
                }
                dismissLoading();
                if (errorCode == ErrorCode.IOEXCEPTION || errorCode == ErrorCode.JSONERROR)
                {
                    Toast("数据错误");
                } else if (errorCode == ErrorCode.SERVICEERROR)
                {
                    Toast("服务器连接失败");
                }
            }

            @Override
            public void onSuccess(QuestionDetailResponse result)
            {
                if (context == null)
                {
                    return;
                }
                dismissLoading();
                if (result.isSuccess())
                {
                    // Only a successful type "1" response has a visible effect; a type "0"
                    // response just dismisses the loading indicator.
                    if ("1".equals(type))
                    {
                        // Both answer buttons stop taking clicks so no further submission can
                        // start while the score dialog is up.
                        rl_submit.setClickable(false);
                        rl_nextquestion.setClickable(false);
                        AlertDialog.Builder builder = new AlertDialog.Builder(context);
                        builder.setMessage("测试得分：" + result.getScore() + "（可到个人中心我参加的测试查看答题情况）");
                        builder.setCancelable(true);
                        builder.setPositiveButton("确认", new DialogInterface.OnClickListener()
                        {
                            @Override
                            public void onClick(DialogInterface dialog, int which)
                            {
                                dialog.dismiss();
                                finish();
                            }
                        });
                        AlertDialog alertDialog = builder.create();
                        alertDialog.setOnShowListener(new DialogInterface.OnShowListener()
                        {

                            @Override
                            public void onShow(DialogInterface dialog)
                            {

                            }
                        });
                        // Cancelling the score dialog by back or outside touch closes the screen
                        // just as the confirm button does.
                        alertDialog.setOnCancelListener(new DialogInterface.OnCancelListener()
                        {
                            @Override
                            public void onCancel(DialogInterface dialog)
                            {
                                dialog.dismiss();
                                finish();
                            }
                        });
                        alertDialog.show();
                    }
                }
            }
        });
    }

    private void changeQuestion(QuestionDetailItemBean qdb)
    {
        // The title is indented with full-width spaces. Type "1" picks the title_name icon and any
        // other type picks titlename02.
        tv_question.setText("　　　　" + qdb.getTitle());

        if ("1".equals(qdb.getType()))
        {
            type_flag.setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.title_name));
        } else
        {
            type_flag.setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.titlename02));
        }

        List<AnswerBean> items = qdb.getItem();
        // A new adapter is built for every question, so answer choices live in that question's
        // AnswerBean list rather than in the screen.
        TestOnlineAdapter testOnlineAdapter = new TestOnlineAdapter(context, items, qdb.getType());
        listView.setAdapter(testOnlineAdapter);
    }

    /**
     * Asks before leaving. Exit finishes the screen, and cancel only dismisses the dialog while
     * the countdown keeps running.
     */
    public void cancleClick()
    {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage("当前测试未结束，是否退出?");
        builder.setCancelable(true);
        builder.setPositiveButton("退出", new DialogInterface.OnClickListener()
        {
            @Override
            public void onClick(DialogInterface dialog, int which)
            {
                finish();
                dialog.dismiss();
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener()
        {
            @Override
            public void onClick(DialogInterface dialog, int which)
            {
                dialog.dismiss();
            }
        });
        AlertDialog alertDialog = builder.create();
        alertDialog.setOnShowListener(new DialogInterface.OnShowListener()
        {

            @Override
            public void onShow(DialogInterface dialog)
            {

            }
        });
        alertDialog.setOnCancelListener(new DialogInterface.OnCancelListener()
        {
            @Override
            public void onCancel(DialogInterface dialog)
            {

            }
        });
        alertDialog.show();
    }

    @OnClick({R.id.iv_back, R.id.func_right, R.id.rl_submit, R.id.rl_nextquestion})
    public void OnClick(View v)
    {
        switch (v.getId())
        {
        case R.id.iv_back:

            if (!isTimeFinished)
            {
                cancleClick();
            } else
            {
                finish();
            }
            break;
        case R.id.func_right:
            // This guard keeps the other click cases from reaching data while it is null or empty;
            // once the quiz starts this button is hidden.
            if (data == null || data.size() == 0)
            {
                Toast("试题获取失败，请稍后再试");
                return;
            }
            // The countdown starts at the moment the quiz is shown, not when the questions load.
            myCountDownTimer_ms.start();
            rl_begin.setVisibility(View.GONE);
            rl_answer.setVisibility(View.VISIBLE);
            func_right.setVisibility(View.GONE);
            current = 1;
            statistics.setText(current + "/" + count);
            QuestionDetailItemBean qdb = data.get(current - 1);
            changeQuestion(qdb);
            break;
        case R.id.rl_submit:
            // Submit sends the current question as the final type "1" answer, whatever its
            // position in the list, once something on it is chosen.
            QuestionDetailItemBean itemBean = data.get(current - 1);
            List<AnswerBean> answerList = itemBean.getItem();
            boolean hasChoose = false;
            for (int i = 0; i < answerList.size(); i++)
            {
                AnswerBean answerBean = answerList.get(i);
                if (answerBean.isChoosed())
                {
                    hasChoose = true;
                    break;
                }
            }

            if (!hasChoose)
            {
                Toast("当前题目未答，请先将题目答完");
                return;
            }
            submitData(data.get(current - 1), "1");
            break;
        case R.id.rl_nextquestion:
            QuestionDetailItemBean itemBeanNext = data.get(current - 1);
            List<AnswerBean> answerListNext = itemBeanNext.getItem();
            boolean hasChooseNext = false;
            for (int i = 0; i < answerListNext.size(); i++)
            {
                AnswerBean answerBean = answerListNext.get(i);
                if (answerBean.isChoosed())
                {
                    hasChooseNext = true;
                    break;
                }
            }

            if (!hasChooseNext)
            {
                Toast("当前题目未答，请先将题目答完");
                return;
            }
            // After time runs out, next-question turns into a prompt to hand in. Its confirm
            // button repeats the choice check and sends the final submission.
            if (isTimeFinished)
            {
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setMessage("答题时间到，是否交卷?");
                builder.setCancelable(true);
                builder.setPositiveButton("交卷", new DialogInterface.OnClickListener()
                {
                    @Override
                    public void onClick(DialogInterface dialog, int which)
                    {
                        QuestionDetailItemBean itemBeanNext = data.get(current - 1);
                        List<AnswerBean> answerListNext = itemBeanNext.getItem();
                        boolean hasChooseNext = false;
                        for (int i = 0; i < answerListNext.size(); i++)
                        {
                            AnswerBean answerBean = answerListNext.get(i);
                            if (answerBean.isChoosed())
                            {
                                hasChooseNext = true;
                                break;
                            }
                        }

                        if (!hasChooseNext)
                        {
                            Toast("当前题目未答，请先将题目答完");
                            return;
                        }

                        submitData(data.get(current - 1), "1");
                    }
                });
                builder.setNegativeButton("取消", new DialogInterface.OnClickListener()
                {
                    @Override
                    public void onClick(DialogInterface dialog, int which)
                    {
                        dialog.dismiss();
                    }
                });
                AlertDialog alertDialog = builder.create();
                alertDialog.setOnShowListener(new DialogInterface.OnShowListener()
                {

                    @Override
                    public void onShow(DialogInterface dialog)
                    {

                    }
                });
                alertDialog.setOnCancelListener(new DialogInterface.OnCancelListener()
                {
                    @Override
                    public void onCancel(DialogInterface dialog)
                    {

                    }
                });
                alertDialog.show();
            } else
            {
                // On the last question next-question refuses, leaving submit as the only way to
                // finish.
                if (current == count)
                {
                    Toast("当前已是最后一题");
                    return;
                }
                // submitData reads the item and builds its parameters before current is
                // incremented, so the answer is sent for the right question. The screen advances
                // without waiting for the response.
                submitData(data.get(current - 1), "0");
                current++;
                statistics.setText(current + "/" + count);
                QuestionDetailItemBean qdbNext = data.get(current - 1);
                changeQuestion(qdbNext);
            }
            break;
        }
    }

}
