/*
 * Lets the signed-in user edit their profile. initData fires three independent requests: two fill
 * the department and group choice lists, and one prefills the form and the sexId, teamId and
 * partyId selections from the stored user id. The wheel pickers overwrite those ids and their
 * labels. submitInfo sends the user id plus only the non-empty fields, then on success posts
 * Fragment5RefreshBean and closes. Because the requests are asynchronous, opening a picker before
 * its list arrives shows a no-data toast, and submitting before the profile loads sends only the
 * values entered so far.
 */
package com.garvora.partybuilding.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garvora.partybuilding.bean.TypeBean;
import com.garvora.partybuilding.eventbusbean.Fragment5RefreshBean;
import com.garvora.partybuilding.httpmanager.HttpManager;
import com.garvora.partybuilding.httpmanager.OnCallBack;
import com.garvora.partybuilding.httpmanager.httpbean.BaseResponse;
import com.garvora.partybuilding.httpmanager.httpbean.LoginResponse;
import com.garvora.partybuilding.httpmanager.httpbean.PartyApartmentResponse;
import com.garvora.partybuilding.httpmanager.httpbean.TeamResponse;
import com.garvora.partybuilding.pub.ConstantKey;
import com.garvora.partybuilding.pub.SystemParams;
import com.garvora.partybuilding.util.BottomChooseUtil;
import com.garvora.partybuilding.util.StatusBarUtils;
import com.whservice.zsezb.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

//个人资料修改页
public class PersonalInfoActivity extends BaseActivity {
    @BindView(R.id.tittle)
    TextView tittle;
    @BindView(R.id.tv_identity)
    TextView tv_identity;
    @BindView(R.id.tv_party)
    TextView tv_party;
    @BindView(R.id.tv_choosesex)
    TextView tv_choosesex;
    @BindView(R.id.et_name)
    EditText et_name;
    @BindView(R.id.et_phone)
    EditText et_phone;
    @BindView(R.id.et_idcardnum)
    EditText et_idcardnum;


    /**
     * Department options, which stay null until getDept.jspx succeeds; the picker checks for null
     * or empty before use.
     */
    private ArrayList<TypeBean> party;
    /**
     * Group options from getGroups.jspx, null until that request succeeds.
     */
    private ArrayList<TypeBean> team;
    /**
     * "1" means male and "0" means female; the value comes from the loaded profile or the sex
     * picker and is null before either runs.
     */
    private String sexId;//性别id
    /**
     * Group id sent as groupid; it comes from the profile or the group picker.
     */
    private String teamId;
    /**
     * Department id sent as dept; it comes from the profile or the department picker.
     */
    private String partyId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_personalinfo;
    }

    @Override
    protected void initView() {
        StatusBarUtils.with(this).init();
        tittle.setText("个人资料修改");
    }

    //初始化数据
    @Override
    protected void initData() {
        // No order is kept between the three callbacks, and each one writes only its own fields,
        // so they can finish in any sequence.
        getPartyApartment();
        getTeam();
        getPersonalInfo();
    }

    private void getPartyApartment() {
        Map<String, Object> map = new HashMap<>();
        HttpManager.getInstance().getBeanFromNet("getDept.jspx", PersonalInfoActivity.this,
                map, PartyApartmentResponse.class, new OnCallBack<PartyApartmentResponse>() {
                    @Override
                    public void onFailed(Exception e, int reason) {
                        // Returns early when context is null, so a late callback neither toasts
                        // nor touches fields.
                        if (context == null) return;
                        Toast("服务器连接失败");
                    }

                    @Override
                    public void onSuccess(PartyApartmentResponse item) {
                        if (context == null) return;
                        // An unsuccessful reply leaves party unchanged, which is null on first
                        // load, and shows no message.
                        if (item.isSuccess()) {
                            party = item.getDeptList();
                        }
                    }
                });
    }

    private void getTeam() {
        Map<String, Object> map = new HashMap<>();
        HttpManager.getInstance().getBeanFromNet("getGroups.jspx", PersonalInfoActivity.this,
                map, TeamResponse.class, new OnCallBack<TeamResponse>() {
                    @Override
                    public void onFailed(Exception e, int reason) {
                        if (context == null) return;
                        Toast("服务器连接失败");
                    }

                    @Override
                    public void onSuccess(TeamResponse item) {
                        if (context == null) return;
                        if (item.isSuccess()) {
                            // Same handling as departments: team is set only when the reply
                            // succeeds.
                            team = item.getGroupList();
                        }
                    }
                });
    }

    private void submitInfo() {
        Map<String, Object> map = new HashMap<>();
        //必传userId
        map.put("userid", SystemParams.getInstance().getString(ConstantKey.USER_ID));
        String realName = et_name.getText().toString().trim();
        // Empty fields are left out of the map instead of being sent blank; for example, a cleared
        // phone box sends no phone key at all.
        if (!TextUtils.isEmpty(realName)) {
            map.put("realname",realName);
        }
        if (!TextUtils.isEmpty(sexId)) {
            map.put("sex",sexId);
        }
        String phone = et_phone.getText().toString().trim();
        if (!TextUtils.isEmpty(phone)) {
            map.put("phone",phone);
        }
        // Ids are sent only once a profile load or a picker has set them.
        if (!TextUtils.isEmpty(teamId)) {
            map.put("groupid",teamId);
        }
        String idCard = et_idcardnum.getText().toString().trim();
        if (!TextUtils.isEmpty(idCard)) {
            map.put("identification",idCard);
        }
        if (!TextUtils.isEmpty(partyId)) {
            map.put("dept",partyId);
        }
        // The loading indicator is dismissed in both callbacks, but only when context is still
        // non-null.
        showLoading();
        HttpManager.getInstance().getBeanFromNet("profile.jspx", PersonalInfoActivity.this,
                map, BaseResponse.class, new OnCallBack<BaseResponse>() {
                    @Override
                    public void onFailed(Exception e, int reason) {
                        if (context == null) return;
                        dismissLoading();
                        Toast("服务器连接失败");
                    }

                    @Override
                    public void onSuccess(BaseResponse item) {
                        if (context == null) return;
                        dismissLoading();
                        if (item.isSuccess()) {
                            Toast("上传成功");
                            // Tells subscribers to Fragment5RefreshBean to reload before this
                            // screen closes.
                            EventBus.getDefault().post(new Fragment5RefreshBean());
                            finish();
                        } else {
                            // On rejection the server's message is shown and the screen stays open
                            // so the user can correct the input.
                            Toast(item.getMsg());
                        }
                    }
                });
    }

    private void getPersonalInfo() {
        Map<String, Object> map = new HashMap<>();
        map.put("id", SystemParams.getInstance().getString(ConstantKey.USER_ID));
        // Looks the user up by the same stored USER_ID that submitInfo sends as userid.
        HttpManager.getInstance().getBeanFromNet("appGetUserInfo.jspx", context, map, LoginResponse.class, new OnCallBack<LoginResponse>() {
            @Override
            public void onFailed(Exception e, int reason) {
                if (context == null) {
                    return;
                }
                Toast("服务器连接失败");

            }

            @Override
            public void onSuccess(LoginResponse item) {
                if (context == null) {
                    return;
                }
                if (item.isSuccess()) {
                    et_name.setText(item.getCmsUser().getRealname());
                    et_phone.setText(item.getCmsUser().getPhone());
                    et_idcardnum.setText(item.getCmsUser().getIdentification());
                    // isSex true maps to male and "1", false to female and "0", the same ids the
                    // sex picker uses.
                    if (item.getCmsUser().isSex()){
                        tv_choosesex.setText("男");
                        sexId = "1";
                    }else {
                        tv_choosesex.setText("女");
                        sexId = "0";
                    }

                    tv_identity.setText(item.getCmsUser().getGroupName());
                    // Appending "" turns the group id into a string; for example, a group id of 12
                    // makes teamId "12".
                    teamId = item.getCmsUser().getGroupid() +  "";

                    tv_party.setText(item.getCmsUser().getDeptName());
                    // Converted the same way as the group id.
                    partyId = item.getCmsUser().getDept() +"";

                }
            }
        });
    }

    @OnClick({R.id.rl_choosesex,R.id.iv_back,R.id.bt_submit,R.id.rl_chooseparty,R.id.rl_chooseidentity
           })
    public void OnClick(View v) {
        switch (v.getId()) {
            //选择性别
            case R.id.rl_choosesex:
                // The list is rebuilt on each click: index 0 is male "1" and index 1 is female
                // "0", so the chosen position maps straight to sexId and its label.
                final ArrayList<TypeBean> list_sex = new ArrayList<>();
                TypeBean type_man = new TypeBean();
                type_man.setName("男");
                type_man.setId("1");
                list_sex.add(type_man);
                TypeBean type_woman = new TypeBean();
                type_woman.setName("女");
                type_woman.setId("0");
                list_sex.add(type_woman);
                BottomChooseUtil.alertBottomWheelOption(this, list_sex, new BottomChooseUtil.OnWheelViewClick() {
                    @Override
                    public void onClick(View view, int postion) {
                        sexId = list_sex.get(postion).getId();
                        tv_choosesex.setText(list_sex.get(postion).getName());
                    }
                }, 0);
                break;
            //返回
            case R.id.iv_back:
                finish();
                break;
            case R.id.bt_submit:
                submitInfo();
                break;
            case R.id.rl_chooseparty:
                // Guards against opening an empty wheel when the department request has not
                // succeeded yet or returned no rows.
                if (party == null || party.size() == 0) {
                    Toast("暂无数据");
                    return;
                }
                BottomChooseUtil.alertBottomWheelOption(this, party, new BottomChooseUtil.OnWheelViewClick() {
                    @Override
                    public void onClick(View view, int postion) {
                        // Reads the position from the current party field, so the label and id
                        // always come from the same entry.
                        partyId = party.get(postion).getId();
                        tv_party.setText(party.get(postion).getName());
                    }
                }, 0);
                break;
            case R.id.rl_chooseidentity:
                // Same guard for the group list.
                if (team == null || team.size() == 0) {
                    Toast("暂无数据");
                    return;
                }
                BottomChooseUtil.alertBottomWheelOption(this, team, new BottomChooseUtil.OnWheelViewClick() {
                    @Override
                    public void onClick(View view, int postion) {
                        teamId = team.get(postion).getId();
                        tv_identity.setText(team.get(postion).getName());
                    }
                }, 0);
                break;
        }
    }
}
