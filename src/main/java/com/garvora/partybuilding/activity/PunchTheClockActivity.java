/*
 * Runs the attendance punch screen. On start it fetches the work hours, the server's current time
 * and the user's punch status, and the status picks which of three panels is shown: before
 * clock-in, before clock-out, or both done. The server time, parsed into seconds, seeds a Handler
 * loop that advances the on-screen clock once a second until onDestroy clears it. Tapping a punch
 * button posts a punch; on success it shows a popup stamped with the ticking time and asks for the
 * status again so the panels follow the server. Each network callback returns early when context
 * is null and otherwise dismisses the loading indicator before touching views.
 */
package com.garvora.partybuilding.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garvora.partybuilding.httpmanager.HttpManager;
import com.garvora.partybuilding.httpmanager.OnCallBack;
import com.garvora.partybuilding.httpmanager.httpbean.BaseResponse;
import com.garvora.partybuilding.httpmanager.httpbean.IfPunchTheClockResponse;
import com.garvora.partybuilding.httpmanager.httpbean.ServiceTimeResponse;
import com.garvora.partybuilding.httpmanager.httpbean.WorkTimeResponse;
import com.garvora.partybuilding.pub.ConstantKey;
import com.garvora.partybuilding.pub.PubFunction;
import com.garvora.partybuilding.pub.SystemParams;
import com.garvora.partybuilding.util.StatusBarUtils;
import com.whservice.zsezb.R;

import java.util.HashMap;
import java.util.Map;

/**
 * 上班下班打卡
 */
public class PunchTheClockActivity extends BaseActivity {

    @BindView(R.id.tittle)
    TextView tittle;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.shangTime_am)
    TextView shangTime_am;
    @BindView(R.id.shangTime_pm)
    TextView shangTime_pm;
    @BindView(R.id.shangTime_all)
    TextView shangTime_all;
    @BindView(R.id.xiaTime_am)
    TextView xiaTime_am;
    @BindView(R.id.xiaTime_pm)
    TextView xiaTime_pm;
    @BindView(R.id.xiaTime_all)
    TextView xiaTime_all;

    /**
     * Filled only from the status response: the clock-out panel shows the clock-in time, and the
     * done panel shows both times.
     */
    @BindView(R.id.punchtime_pm)
    TextView punchtime_pm;
    @BindView(R.id.punchtime_all1)
    TextView punchtime_all1;
    @BindView(R.id.punchtime_all2)
    TextView punchtime_all2;

    /**
     * ifPunchTheClock makes exactly one of these three containers visible and hides the other two.
     */
    @BindView(R.id.container_am)
    LinearLayout container_am;
    @BindView(R.id.container_pm)
    LinearLayout container_pm;
    @BindView(R.id.container_allpunch)
    LinearLayout container_allpunch;

    /**
     * Both views show the same ticking value, so the clock reads the same in whichever panel is
     * visible.
     */
    @BindView(R.id.tv_currentTime_am)
    TextView tv_currentTime_am;
    @BindView(R.id.tv_currentTime_pm)
    TextView tv_currentTime_pm;
    @BindView(R.id.func_right)
    TextView func_right;

    /**
     * Server time of day in seconds. It is set from the serverTime response, raised by one on each
     * handler tick, and read by showPopWindow for the popup's time.
     */
    private int seconds;
    /**
     * Built on the first successful punch and reused afterwards; null until then.
     */
    private PopupWindow popupWindow;
    /**
     * Inflated popup layout; the popup's views are looked up through it on each show.
     */
    private View convertView;

    @Override
    protected void initView() {
        StatusBarUtils.with(this).init();
        tittle.setText("考勤打卡");
        func_right.setText("考勤统计");
        func_right.setVisibility(View.VISIBLE);
    }

    @Override
    protected void initData() {
        // Each request fills its own set of views, so none of the three depends on another
        // finishing first.
        getWorkTime();
        getServiceTime();
        ifPunchTheClock();
    }

    @Override
    protected void onDestroy() {
        // Ends the clock loop, which would otherwise tick on into this screen's unbound views.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }


    //每秒刷新当前时间
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Each tick adds a second and posts message 0 again, so one post from getServiceTime
            // starts a loop that runs until onDestroy. Every extra post would start another loop,
            // and the clock would gain a second per loop per tick.
            if (msg.what == 0) {
                seconds++;
                tv_currentTime_am.setText(secToTime(seconds));
                tv_currentTime_pm.setText(secToTime(seconds));
                sendEmptyMessageDelayed(0, 1000);
            }
        }
    };


    /**
     * Formats a second count as a clock string. Under an hour it gives "MM:SS", e.g. 75 gives
     * minute 1 and second 15, so "01:15". From an hour up it gives "HH:MM:SS", e.g. 3725 gives
     * hour 1, minute 2 and second 5, so "01:02:05". Zero or less gives "00:00".
     */
    private String secToTime(int time) {
        String timeStr = null;
        int hour;
        int minute;
        int second;
        if (time <= 0) {
            return "00:00";
        } else {
            minute = time / 60;
            // The format changes at one hour: 3599 shows "59:59", but 3600 shows "01:00:00".
            if (minute < 60) {
                second = time % 60;
                timeStr = unitFormat(minute) + ":" + unitFormat(second);
            } else {
                hour = minute / 60;
                // 100 hours (360000 seconds) or more is capped at the fixed maximum string.
                if (hour > 99) {
                    return "99:59:59";
                } else {
                    minute = minute % 60;
                    // This subtraction equals time % 60, e.g. 3725 - 3600 - 120 = 5.
                    second = time - hour * 3600 - minute * 60;
                    timeStr = unitFormat(hour) + ":" + unitFormat(minute) + ":" + unitFormat(second);
                }
            }
        }
        return timeStr;
    }

    /**
     * Pads 0 to 9 to two digits, e.g. 7 becomes "07", while 12 stays "12". secToTime only passes
     * values of zero or more.
     */
    private String unitFormat(int i) {
        String retStr = null;
        if (i >= 0 && i < 10) {
            retStr = "0" + Integer.toString(i);
        } else {
            retStr = "" + i;
        }
        return retStr;
    }


    /**
     * Sends no parameters. On success the same start and end times go into the header range and
     * into the labels of all three panels, so whichever panel the status later shows already
     * carries them.
     */
    private void getWorkTime() {  //上下班时间
        Map<String, String> map = new HashMap<>();
        HttpManager.getInstance().getBeanFromNet("queryTime.jspx", this, map, WorkTimeResponse.class, new OnCallBack<WorkTimeResponse>() {
            @Override
            public void onFailed(Exception e, int errorCode) {
                if (context == null) {
                    return;
                }
                dismissLoading();
                Toast("服务器连接失败");
            }

            @Override
            public void onSuccess(WorkTimeResponse response) {
                if (context == null) {
                    return;
                }
                dismissLoading();
                // An unsuccessful response leaves the labels unchanged and shows no message.
                if (response.isSuccess()) {
                    tv_time.setText(response.getResult().getStartTime() + " ～ " + response.getResult().getEndTime());
                    shangTime_am.setText("上班时间：" + response.getResult().getStartTime());
                    xiaTime_am.setText("下班时间：" + response.getResult().getEndTime());
                    shangTime_pm.setText("上班时间：" + response.getResult().getStartTime());
                    xiaTime_pm.setText("下班时间：" + response.getResult().getEndTime());
                    shangTime_all.setText("上班时间：" + response.getResult().getStartTime());
                    xiaTime_all.setText("下班时间：" + response.getResult().getEndTime());
                }
            }


        });
    }

    private void getServiceTime() {  //服务器时间
        Map<String, String> map = new HashMap<>();
        HttpManager.getInstance().getBeanFromNet("serverTime.jspx", this, map, ServiceTimeResponse.class, new OnCallBack<ServiceTimeResponse>() {
            @Override
            public void onFailed(Exception e, int errorCode) {
                if (context == null) {
                    return;
                }
                dismissLoading();
                Toast("服务器连接失败");
            }

            @Override
            public void onSuccess(ServiceTimeResponse response) {
                if (context == null) {
                    return;
                }
                dismissLoading();
                if (response.isSuccess()) {
                    String[] time = response.getResult().split(":");
                    // Expects the result as "H:M:S", e.g. "08:30:15" gives 8*3600 + 30*60 + 15 =
                    // 30615, which secToTime shows as "08:30:15". A result with fewer than three
                    // colon-separated parts, or with a non-numeric part, throws here.
                    seconds = Integer.valueOf(time[0]) * 3600 + Integer.valueOf(time[1]) * 60 + Integer.valueOf(time[2]);
                    // The current-time views stay untouched until the first tick one second later;
                    // from then on they show the server time plus the seconds that have passed.
                    handler.sendEmptyMessageDelayed(0, 1000);
                }
            }
        });
    }

    //查询打卡状态
    private void ifPunchTheClock() {
        // Sends the stored user id. The response's flag, start time and end time decide the panel
        // and the times it shows.
        Map<String, String> map = new HashMap<>();
        map.put("user.id", SystemParams.getInstance().getString(ConstantKey.USER_ID));
        HttpManager.getInstance().getBeanFromNet("userCheckwork.jspx", this, map, IfPunchTheClockResponse.class, new OnCallBack<IfPunchTheClockResponse>() {
            @Override
            public void onFailed(Exception e, int errorCode) {
                if (context == null) {
                    return;
                }
                dismissLoading();
                Toast("服务器连接失败");
            }

            @Override
            public void onSuccess(IfPunchTheClockResponse response) {
                if (context == null) {
                    return;
                }
                dismissLoading();
                if (response.isSuccess()) {
                    // "0" shows the clock-in panel and "1" shows the clock-out panel. Any other
                    // flag, including null, shows the both-done panel.
                    if ("0".equals(response.getFlag())) { //上班前
                        container_am.setVisibility(View.VISIBLE);
                        container_pm.setVisibility(View.GONE);
                        container_allpunch.setVisibility(View.GONE);
                    } else if ("1".equals(response.getFlag())) { //下班前
                        container_am.setVisibility(View.GONE);
                        container_pm.setVisibility(View.VISIBLE);
                        container_allpunch.setVisibility(View.GONE);

                        punchtime_pm.setText(response.getStartTime());
                    } else {  //上下班都打卡
                        container_am.setVisibility(View.GONE);
                        container_pm.setVisibility(View.GONE);
                        container_allpunch.setVisibility(View.VISIBLE);

                        punchtime_all1.setText(response.getStartTime());
                        punchtime_all2.setText(response.getEndTime());
                    }
                } else {
                    // On failure the server's message is toasted and the panels keep their current
                    // visibility.
                    Toast(response.getMsg());
                }
            }

        });
    }

    /**
     * The flag is final so the callback can pass it to the popup. On success the popup shows
     * first, then the status is asked for again, so the visible panel follows the server's record
     * rather than being switched here.
     */
    private void punchTheClock(final String flag) {  //打卡
        Map<String, String> map = new HashMap<>();
        map.put("user.id", SystemParams.getInstance().getString(ConstantKey.USER_ID));
        map.put("flag", flag); //1是上班打卡，2是下班打卡
        HttpManager.getInstance().getBeanFromNet("adduserCheckwork.jspx", this, map, BaseResponse.class, new OnCallBack<BaseResponse>() {
            @Override
            public void onFailed(Exception e, int errorCode) {
                if (context == null) {
                    return;
                }
                dismissLoading();
                Toast("服务器连接失败");
            }

            @Override
            public void onSuccess(BaseResponse response) {
                if (context == null) {
                    return;
                }
                dismissLoading();
                if (response.isSuccess()) {
                    showPopWindow(flag);
                    ifPunchTheClock();
                } else {
                    Toast(response.getMsg());
                }
            }

        });
    }

    /**
     * The first call builds the popup; later calls reuse it and rewrite its time and message. Flag
     * "1" shows the clock-in text, and any other flag shows the clock-out text. The time shown is
     * the ticking seconds value at success, not a time returned by the punch request.
     */
    private void showPopWindow(String flag) {

        if (popupWindow == null) {
            convertView = LayoutInflater.from(this).inflate(R.layout.view_pop, null);
            popupWindow = new PopupWindow(convertView, PubFunction.dip2px(this, 290), PubFunction.dip2px(this, 340));
        }

        TextView tv_time = (TextView) convertView.findViewById(R.id.tv_time);
        tv_time.setText(secToTime(seconds));

        TextView des_punch = (TextView) convertView.findViewById(R.id.des_punch);
        if ("1".equals(flag)) {
            des_punch.setText("上班打卡成功");
        } else {
            des_punch.setText("下班打卡成功");
        }

        RelativeLayout iknow = (RelativeLayout) convertView.findViewById(R.id.iknow);
        // Setting the listener on every show replaces the previous one, so listeners do not pile
        // up on the reused view.
        iknow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss(); //关闭pop
            }
        });
        //返回键可以关闭
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        // The popup is centred over the activity's decor view at a fixed 290 by 340 dp.
        popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL, 0, 0);
        // Dims the activity window while the popup is open. The dismiss listener set just below
        // restores full opacity however the popup closes: by the button, by back, or by an outside
        // touch.
        backgroundAlpha(0.7f);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1.0f);
            }
        });
    }

    //用于设置背景颜色透明度变化
    public void backgroundAlpha(float bgAlpha) {
        // Changes the alpha of the activity's own window attributes, so the whole screen behind
        // the popup fades. 1.0 is fully opaque.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha; // 0.0 - 1.0
        getWindow().setAttributes(lp);
    }


    /**
     * The two punch buttons map to flag "1" (clock-in) and flag "2" (clock-out). The binding class
     * attaches a listener for each id listed here.
     */
    @OnClick({R.id.rl_ding_pm, R.id.rl_ding_am, R.id.iv_back, R.id.func_right})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.rl_ding_am:
                punchTheClock("1"); //1是上班打卡
                break;
            case R.id.rl_ding_pm:
                punchTheClock("2");  //2是下班打卡
                break;
            case R.id.func_right:  //考勤统计
                startActivity(new Intent(this, AttendanceStatisticsActivity.class));
                break;

        }
    }

    @Override
    protected int getLayoutId() {
        // This layout must contain every id bound above; a missing required view makes the binding
        // throw.
        return R.layout.activity_punchtheclock;
    }

}
