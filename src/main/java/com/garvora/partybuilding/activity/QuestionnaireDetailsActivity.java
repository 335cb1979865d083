/*
 * Shows a questionnaire one question at a time and submits every answer in one request. initData
 * reads the "id" extra, and getQuestion loads the question list into data. changeQuestion draws
 * the question at pageNo through a fresh VoteDetailsAdapter, and the up and next clicks move
 * pageNo between 0 and totalPage-1. The commit button is made visible when the last question is
 * reached and hidden on stepping back. Its click joins the question ids and the chosen item ids of
 * all questions into two strings for submitData. All four network callbacks return at once when
 * context is null and dismiss the loading indicator before doing anything else.
 */
package com.garvora.partybuilding.activity;

import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garvora.partybuilding.adapter.VoteDetailsAdapter;
import com.garvora.partybuilding.bean.VoteDetailsItemBean;
import com.garvora.partybuilding.bean.VoteItemBean;
import com.garvora.partybuilding.httpmanager.ErrorCode;
import com.garvora.partybuilding.httpmanager.HttpManager;
import com.garvora.partybuilding.httpmanager.OnCallBack;
import com.garvora.partybuilding.httpmanager.httpbean.BaseResponse;
import com.garvora.partybuilding.httpmanager.httpbean.VoteDetailsResponse;
import com.garvora.partybuilding.pub.ConstantKey;
import com.garvora.partybuilding.pub.SystemParams;
import com.garvora.partybuilding.util.StatusBarUtils;
import com.whservice.zsezb.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class QuestionnaireDetailsActivity extends BaseActivity {

    @BindView(R.id.tittle)
    TextView tittle;
    @BindView(R.id.listview)
    ListView listView;
    @BindView(R.id.tv_question)
    TextView tv_question;
    @BindView(R.id.type_flag)
    ImageView type_flag;
    @BindView(R.id.func_right)
    TextView func_right;
    @BindView(R.id.bt_commit)
    Button bt_commit;

    /**
     * Zero-based index into data of the question on screen, not a server page; the up and next
     * handlers keep it within 0..totalPage-1.
     */
    private int pageNo = 0; //0表示第1页
    private int pageSize = 1;
    /**
     * Number of questions, taken from data.size() after a successful non-empty load; it stays 0
     * otherwise.
     */
    private int totalPage = 0;
    private String id;

    /**
     * Questions from the last successful load, null before it. Each question's item list is handed
     * to the adapter in changeQuestion and read back through isChoosed() at submit time.
     */
    List<VoteDetailsItemBean> data;

    @Override
    protected void initView() {
        StatusBarUtils.with(this).init();
        tittle.setText("问卷调查");
        // The tap goes to whichever adapter is currently set, so it always acts on the question on
        // screen.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                VoteDetailsAdapter voteDetailsAdapter = (VoteDetailsAdapter) adapterView.getAdapter();
                voteDetailsAdapter.changeChoose(i);
            }
        });
    }

    @Override
    protected void initData() {
        // Sent as "voteid" when loading and as "voteId" when submitting.
        id = getIntent().getStringExtra("id");
        getQuestion();
    }

    private void getQuestion() {
        Map<String, String> map = new HashMap<>();
        map.put("voteid", id);
        // IOEXCEPTION and JSONERROR share one toast and SERVICEERROR gets another; any other error
        // code only dismisses the loading indicator.
        HttpManager.getInstance().getBeanFromNet("appVoteInfo.jspx", this, map, VoteDetailsResponse.class, new OnCallBack<VoteDetailsResponse>() {
            @Override
            public void onFailed(Exception e, int errorCode) {
                // With a null context there is no screen to update, so nothing else runs.
                if (context == null)return;
                dismissLoading();
                //错误处理
                if (errorCode == ErrorCode.IOEXCEPTION || errorCode == ErrorCode.JSONERROR) {
                    Toast("数据错误");
                } else if (errorCode == ErrorCode.SERVICEERROR){
                    Toast("服务器连接失败");
                }
            }

            @Override
            public void onSuccess(VoteDetailsResponse bean) {
                if (context == null)return;
                dismissLoading();
                if (bean.isSuccess()) {
                    data = bean.getVoteList();
                    // An empty or missing list leaves totalPage at 0, and the click handlers then
                    // toast instead of indexing into data.
                    if ((data == null)||(data.size() == 0))return;
                    changeQuestion(data.get(pageNo));
                    totalPage = data.size();
                    // With a single question the first page is also the last. The next handler
                    // would stop at its last-question check, so the commit button has to be shown
                    // here.
                    if (totalPage == 1){
                        bt_commit.setVisibility(View.VISIBLE);
                    }
                } else {
                    Toast(bean.getMsg());
                }
            }
        });
    }

    private void changeQuestion(VoteDetailsItemBean bean){
        // The leading full-width spaces indent the first line of the question text.
        tv_question.setText("　　　　"+bean.getTitle());
        List items = bean.getItems();
        // The numeric type is passed as text, so type 1 becomes "1".
        listView.setAdapter(new VoteDetailsAdapter(context,items,bean.getType()+""));
        // Type 1 gets the title_name icon, and every other type gets titlename02.
        if (1 == bean.getType()){
            type_flag.setImageDrawable(ContextCompat.getDrawable(context,R.mipmap.title_name));
        }else {
            type_flag.setImageDrawable(ContextCompat.getDrawable(context,R.mipmap.titlename02));
        }
    }


    /**
     * On success the screen closes. On any failure it stays open, so the same answers can be sent
     * again.
     */
    private void submitData(String subIds,String answers){

        Map<String, String> map = new HashMap<>();
        map.put("voteId", id);
        map.put("subIds", subIds);
        map.put("answers", answers);
        // The user id comes from the stored parameters rather than the Intent.
        map.put("userid", SystemParams.getInstance().getString(ConstantKey.USER_ID));

        // Each of the two callbacks below dismisses this indicator.
        showLoading();

        HttpManager.getInstance().getBeanFromNet("votesubmit.jspx", this, map, BaseResponse.class, new OnCallBack<BaseResponse>() {
            @Override
            public void onFailed(Exception e, int errorCode) {
                if (context == null)return;
                dismissLoading();
                //错误处理
                if (errorCode == ErrorCode.IOEXCEPTION || errorCode == ErrorCode.JSONERROR) {
                    Toast("数据错误");
                } else if (errorCode == ErrorCode.SERVICEERROR){
                    Toast("服务器连接失败");
                }
            }

            @Override
            public void onSuccess(BaseResponse bean) {
                if (context == null)return;
                dismissLoading();
                if (bean.isSuccess()) {
                    Toast("提交成功");
                    finish();
                } else {
                    Toast(bean.getMsg());
                }
            }
        });
    }



    @OnClick({R.id.iv_back, R.id.rl_up, R.id.rl_next,R.id.bt_commit})
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.rl_up:
                // Guards against clicks before a load has finished or after an empty load.
                if ((data == null)||(data.size() == 0)){
                    Toast("暂无问卷题目");
                    return;
                }
                if (pageNo == 0){
                    Toast("当前已是第一题");
                    return;
                }
                pageNo--;
                changeQuestion(data.get(pageNo));
                // After the decrement this always holds, because pageNo was at most totalPage-1
                // before it. For example, with 3 questions, moving from 2 to 1 gives 2 < 3, so
                // commit hides.
                if (pageNo + 1 < totalPage)
                    bt_commit.setVisibility(View.GONE);
                break;
            case R.id.rl_next:
                if ((data == null)||(data.size() == 0)){
                    Toast("暂无问卷题目");
                    return;
                }
                // This stops at the last question: with 3 questions, pageNo 2 gives 2+1 == 3.
                if (pageNo + 1 == totalPage){
                    Toast("当前已是最后一题");
                    return;
                }
                pageNo++;
                changeQuestion(data.get(pageNo));
                if (pageNo + 1 == totalPage)
                    bt_commit.setVisibility(View.VISIBLE);
                break;
            case R.id.bt_commit:
                if ((data == null)||(data.size() == 0)){
                    Toast("当前暂无选题");
                    return;
                }
                // Builds ids as "id,id,..." and answers as one group per question joined by "&".
                // Each group holds the comma-joined chosen item ids, or "0" when none is chosen.
                // For example, questions 5 and 6 with items 11 and 13 chosen in the first and none
                // in the second give "5,6" and "11,13&0".
                StringBuffer ids = new StringBuffer();
                StringBuffer answers =new StringBuffer();
                for (int i = 0;i<data.size();i++){
                    ids.append(data.get(i).getId());
                    ids.append(",");
                    List<VoteItemBean> items = data.get(i).getItems();
                    StringBuffer sb = new StringBuffer();
                    for (int j = 0;j<items.size();j++){
                        if (items.get(j).isChoosed()){
                            sb.append(String.valueOf(items.get(j).getId()));
                            sb.append(",");
                        }
                    }
                    if (sb.length() > 0){
                        // Drops the trailing comma from this question's group.
                        answers.append(sb.substring(0,sb.length()-1));
                        answers.append("&");
                    }else {
                        answers.append("0");
                        answers.append("&");
                    }
                }
                // Each string ends with exactly one separator, which is cut off here. Because data
                // is non-empty, both strings have at least two characters, so the substring is
                // valid.
                submitData(ids.substring(0,ids.length()-1),answers.substring(0,answers.length()-1));
                break;
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_questionnairedetails;
    }
}
