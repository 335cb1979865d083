/*
 * Displays a static two-section tile menu in a RecyclerView with the back button hidden and a
 * fixed title, set up like HomeFragment3 but with its own layout and entries. initUI needs the
 * fields set by HomeFragment4_ViewBinding. initData builds the sections in memory and attaches a
 * HomeDivideAdapter.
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

public class HomeFragment4 extends BaseFragment {
    /**
     * These fields are only valid between the binding constructor and unbind, which sets them back
     * to null.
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
        // A null root means the view is returned unattached and its root layout attributes are not
        // applied against a parent.
        return inflater.inflate(R.layout.fragment_home4, null);
    }

    @Override
    public void initUI() {
        iv_back.setVisibility(View.GONE);
        tittle.setText("组织管理");
        xRefreshView.setPullLoadEnable(true);
        recyclerView.setHasFixedSize(true);
        xRefreshView.setSilenceLoadMore(true);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(manager);
        xRefreshView.setPinnedTime(400);
        xRefreshView.setMoveForHorizontal(true);
        xRefreshView.setPreLoadCount(4);
        xRefreshView.setPullRefreshEnable(false);
        // This overrides the earlier setPullLoadEnable(true), so with pull refresh also off
        // neither gesture is active and the load-more tuning above has no visible effect.
        xRefreshView.setPullLoadEnable(false);
    }

    @Override
    public void initData() {
        // The first section holds four items and the second only one. Each item's id comes from
        // DivideIdConstant and its icon from the mipmap resources, and the add order is the order
        // handed to the adapter.
        List<HomePartDivideBean> list = new ArrayList<>();

        HomePartDivideBean bean1 = new HomePartDivideBean();
        List<HomePartChildBean> list1 = new ArrayList<>();
        HomePartChildBean childBean11 = new HomePartChildBean();
        childBean11.setId(DivideIdConstant.Wodezhibu);
        childBean11.setName("我的支部");
        childBean11.setResouces(R.mipmap.icon13);
        list1.add(childBean11);
        HomePartChildBean childBean12 = new HomePartChildBean();
        childBean12.setId(DivideIdConstant.Suoyouzhibu);
        childBean12.setName("所有支部");
        childBean12.setResouces(R.mipmap.icon14);
        list1.add(childBean12);
        HomePartChildBean childBean13 = new HomePartChildBean();
        childBean13.setId(DivideIdConstant.Dangjianyun);
        childBean13.setName("党建云");
        childBean13.setResouces(R.mipmap.icon15);
        list1.add(childBean13);
        HomePartChildBean childBean14 = new HomePartChildBean();
        childBean14.setId(DivideIdConstant.Dangjianfengcai);
        childBean14.setName("党建风采");
        childBean14.setResouces(R.mipmap.icon16);
        list1.add(childBean14);
        bean1.setList(list1);
        list.add(bean1);

        HomePartDivideBean bean2 = new HomePartDivideBean();
        List<HomePartChildBean> list2 = new ArrayList<>();
        HomePartChildBean childBean21 = new HomePartChildBean();
        childBean21.setId(DivideIdConstant.Dangjianditu);
        childBean21.setName("党建地图");
        childBean21.setResouces(R.mipmap.icon33);
        list2.add(childBean21);
        bean2.setList(list2);
        list.add(bean2);

        // A repeat call would replace the adapter with a new one built from a fresh list.
        HomeDivideAdapter adapter = new HomeDivideAdapter(getActivity(), list);
        recyclerView.setAdapter(adapter);
    }
}
