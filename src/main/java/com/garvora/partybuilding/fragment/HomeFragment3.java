/*
 * Shows a fixed, non-refreshing menu of two sections of tiles in a RecyclerView, with the back
 * button hidden and a fixed title. initUI configures views that HomeFragment3_ViewBinding has
 * assigned, so binding must have run first. initData then builds the section list in memory and
 * hands it to HomeDivideAdapter. No network call or shared state is involved: the menu content is
 * entirely the constants below.
 */
package com.garvora.partybuilding.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.andview.refreshview.XRefreshView;
import com.garvora.partybuilding.adapter.HomeDivideAdapter;
import com.garvora.partybuilding.bean.HomePartChildBean;
import com.garvora.partybuilding.bean.HomePartDivideBean;
import com.garvora.partybuilding.pub.DivideIdConstant;
import com.whservice.zsezb.R;

import java.util.ArrayList;
import java.util.List;

public class HomeFragment3 extends BaseFragment {
    /**
     * Each bound view is null until the binding constructor assigns it and null again after
     * unbind, so the methods below must run only in between.
     */
    @BindView(R.id.xrefreshview)
    XRefreshView xRefreshView;
    @BindView(R.id.recycler_list)
    RecyclerView recyclerView;
    @BindView(R.id.iv_back)
    TextView iv_back;
    @BindView(R.id.tittle)
    TextView tittle;

    @Override
    public View inflateView(LayoutInflater inflater) {
        // With a null root the inflated view is not attached here, and its root layout attributes
        // are not resolved against a parent.
        return inflater.inflate(R.layout.fragment_home3, null);
    }

    @Override
    public void initUI() {
        iv_back.setVisibility(View.GONE);
        tittle.setText("智能党务");
        xRefreshView.setPullLoadEnable(true);
        // The item list is attached once in initData, so the RecyclerView's own size does not
        // depend on adapter changes.
        recyclerView.setHasFixedSize(true);
        xRefreshView.setSilenceLoadMore(true);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(manager);
        xRefreshView.setPinnedTime(400);
        xRefreshView.setMoveForHorizontal(true);
        xRefreshView.setPreLoadCount(4);
        xRefreshView.setPullRefreshEnable(false);
        // This later call overrides the setPullLoadEnable(true) above, and pull refresh is also
        // off, so the list responds to neither gesture. The pinned time, preload count and silent
        // load-more settings only matter if one of them is turned back on.
        xRefreshView.setPullLoadEnable(false);
    }

    @Override
    public void initData() {
        // Two sections are built. Each HomePartChildBean gets an id from DivideIdConstant, a label
        // and a mipmap icon, and the order of the add calls is the order passed to the adapter:
        // four items in the first section and three in the second.
        List<HomePartDivideBean> list = new ArrayList<>();

        HomePartDivideBean bean1 = new HomePartDivideBean();
        List<HomePartChildBean> list1 = new ArrayList<>();
        HomePartChildBean childBean11 = new HomePartChildBean();
        childBean11.setId(DivideIdConstant.Sanhuiyike);
        childBean11.setName("三会一课");
        childBean11.setResouces(R.mipmap.icon09);
        list1.add(childBean11);
        HomePartChildBean childBean12 = new HomePartChildBean();
        childBean12.setId(DivideIdConstant.Dangweitongzhi);
        childBean12.setName("党委通知");
        childBean12.setResouces(R.mipmap.icon10);
        list1.add(childBean12);
        HomePartChildBean childBean13 = new HomePartChildBean();
        childBean13.setId(DivideIdConstant.Gongzuohuibao);
        childBean13.setName("工作汇报");
        childBean13.setResouces(R.mipmap.icon11);
        list1.add(childBean13);
        HomePartChildBean childBean14 = new HomePartChildBean();
        childBean14.setId(DivideIdConstant.Lvzhijinze);
        childBean14.setName("履职尽责");
        childBean14.setResouces(R.mipmap.icon12);
        list1.add(childBean14);
        bean1.setList(list1);
        list.add(bean1);

        HomePartDivideBean bean2 = new HomePartDivideBean();
        List<HomePartChildBean> list2 = new ArrayList<>();
        HomePartChildBean childBean21 = new HomePartChildBean();
        childBean21.setId(DivideIdConstant.Toupiao);
        childBean21.setName("投票");
        childBean21.setResouces(R.mipmap.icon31);
        list2.add(childBean21);
        HomePartChildBean childBean22 = new HomePartChildBean();
        childBean22.setId(DivideIdConstant.Dangfeijiaona);
        childBean22.setName("党费缴纳");
        childBean22.setResouces(R.mipmap.icon32);
        list2.add(childBean22);
        HomePartChildBean childBean23 = new HomePartChildBean();
        childBean23.setId(DivideIdConstant.Kaoqingdaka);
        childBean23.setName("考勤打卡");
        childBean23.setResouces(R.mipmap.icon60);
        list2.add(childBean23);
        bean2.setList(list2);
        list.add(bean2);

        // Calling initData again would build and attach a new adapter rather than update this one.
        HomeDivideAdapter adapter = new HomeDivideAdapter(getActivity(), list);
        recyclerView.setAdapter(adapter);
    }
}
