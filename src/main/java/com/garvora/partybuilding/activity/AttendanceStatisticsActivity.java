/*
 * Shows the logged-in user's attendance from a single request. initData posts the stored user id
 * to userCheckworkList.jspx, and a successful reply becomes a RecordAdapter set on the
 * RecyclerView. HttpManager delivers the callbacks on the main thread, so they touch views
 * directly. Each callback first checks context, which BaseActivity nulls in onDestroy, and stops
 * if the screen is gone. A failed connection or a reply with success false only shows a toast and
 * leaves the list empty. There is no paging: the whole list comes in one call.
 */
package com.garvora.partybuilding.activity;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garvora.partybuilding.httpmanager.HttpManager;
import com.garvora.partybuilding.httpmanager.OnCallBack;
import com.garvora.partybuilding.httpmanager.httpbean.AttendanceResponse;
import com.garvora.partybuilding.pub.ConstantKey;
import com.garvora.partybuilding.pub.SystemParams;
import com.garvora.partybuilding.util.StatusBarUtils;
import com.whservice.zsezb.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 考勤统计: the user's punch records, one row a day with the punch-in and punch-out times.
 */
public class AttendanceStatisticsActivity extends BaseActivity {
    private RecyclerView recyclerView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mytestdetail;
    }

    @Override
    protected void initView() {
        StatusBarUtils.with(this).init();
        ((TextView) findViewById(R.id.tittle)).setText("考勤统计");
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        recyclerView = (RecyclerView) findViewById(R.id.recycler_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    protected void initData() {
        Map<String, String> map = new HashMap<>();
        // The server reads the id under the key "user.id"; the value is the one LoginActivity
        // stored at login.
        map.put("user.id", SystemParams.getInstance().getString(ConstantKey.USER_ID));
        HttpManager.getInstance().getBeanFromNet("userCheckworkList.jspx", this, map, AttendanceResponse.class, new OnCallBack<AttendanceResponse>() {
            @Override
            public void onFailed(Exception e, int errorCode) {
                if (context == null) return;
                Toast("服务器连接失败");
            }

            @Override
            public void onSuccess(AttendanceResponse response) {
                if (context == null) return;
                if (response.isSuccess()) {
                    // Each successful reply gets a fresh adapter over the returned list, replacing
                    // any earlier one.
                    recyclerView.setAdapter(new RecordAdapter(response.getList()));
                } else {
                    Toast(response.getMsg());
                }
            }
        });
    }

    /**
     * Binds each record into the shared title-and-time row layout. A null list counts as zero
     * rows, so a reply without a list shows an empty screen.
     */
    private class RecordAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final List<AttendanceResponse.Record> list;

        RecordAdapter(List<AttendanceResponse.Record> list) {
            this.list = list;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // RecyclerView.ViewHolder is abstract, hence the empty anonymous subclass. The row's
            // views are looked up on every bind instead of being cached in the holder.
            return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_incommonuseadapter, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            AttendanceResponse.Record record = list.get(position);
            ((TextView) holder.itemView.findViewById(R.id.tv_tittle)).setText(record.getDate());
            ((TextView) holder.itemView.findViewById(R.id.time)).setText("上班：" + record.getStartTime() + "　下班：" + record.getEndTime());
        }

        @Override
        public int getItemCount() {
            return list == null ? 0 : list.size();
        }
    }
}
