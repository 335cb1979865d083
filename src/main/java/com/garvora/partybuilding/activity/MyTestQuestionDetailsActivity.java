/*
 * Shows one question from a finished test: its title, an icon for its type, the options with the
 * user's picks marked, and the correct options. initData reads the QuestionDetailItemBean passed
 * as the "bean" extra, and setDataToUI fills the views from it. Nothing is fetched from the
 * network.
 */
package com.garvora.partybuilding.activity;

import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garvora.partybuilding.adapter.TestOnlineAdapter;
import com.garvora.partybuilding.bean.AnswerBean;
import com.garvora.partybuilding.bean.QuestionDetailItemBean;
import com.garvora.partybuilding.util.StatusBarUtils;
import com.whservice.zsezb.R;

import java.util.List;

public class MyTestQuestionDetailsActivity extends BaseActivity {


    @BindView(R.id.tittle)
    TextView tittle;
    @BindView(R.id.listview)
    ListView listView;
    @BindView(R.id.tv_question)
    TextView tv_question;
    @BindView(R.id.type_flag)
    ImageView type_flag;
    @BindView(R.id.tv_answer)
    TextView tv_answer;

    @Override
    protected void initView() {
        StatusBarUtils.with(this).init();
        tittle.setText("答题详情");
    }

    @Override
    protected void initData() {

        // The extra must be present; a null bean fails in setDataToUI at its first getter.
        QuestionDetailItemBean bean = (QuestionDetailItemBean) getIntent().getSerializableExtra("bean");
        setDataToUI(bean);
    }

    private void setDataToUI(QuestionDetailItemBean bean) {

        tv_question.setText("　　　　" + bean.getTitle());
        // Type "1" gets one icon, and any other value, including null, gets the other. The same
        // type string is also passed to the adapter.
        if ("1".equals(bean.getType())) {
            type_flag.setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.title_name));
        } else {
            type_flag.setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.titlename02));
        }

        List<AnswerBean> item = bean.getItem();
        String answer = "";
        // One pass both builds the answer text and marks the user's choices. Example: options A, B
        // and C, with isAnswer "1" on B only, and a user answer of "AB", give the answer text "B
        // " and mark A and B as chosen.
        for (int i = 0; i < item.size(); i++) {
            if ("1".equals(item.get(i).getIsAnswer())) {
                answer = answer + item.get(i).getTitleName() + "  ";
            }
            // This is a substring test against the user's whole answer string, not an exact match
            // per option.
            if (bean.getAnswer().contains(item.get(i).getTitleName())) {
                item.get(i).setChoosed(true);
            }
        }
        // The adapter receives the list only after the loop has set the chosen flags.
        listView.setAdapter(new TestOnlineAdapter(context, item, bean.getType()));

        tv_answer.setText("答案：" + answer);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mytestquestiondetails;
    }

    @OnClick(R.id.iv_back)
    public void OnClick(View v) {

        // Only the back button is bound, and it closes the screen.
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }
}
