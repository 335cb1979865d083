/*
 * Builds the second home screen, headed by a title text with the back view hidden, as a list of
 * five icon sections handed to HomeDivideAdapter. BaseFragment calls initUI to set the header and
 * configure the refresh view and list the same way HomeFragment1 does, then initData to build the
 * sections. Unlike HomeFragment1 there is no banner and no network request, so the content is
 * fixed once initData returns.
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

public class HomeFragment2 extends BaseFragment {

    @BindView(R.id.xrefreshview)
    XRefreshView xRefreshView;
    @BindView(R.id.recycler_list)
    RecyclerView recyclerView;
    /**
     * Bound as a TextView, so the layout's iv_back view must be one or binding throws.
     */
    @BindView(R.id.iv_back)
    TextView iv_back;
    @BindView(R.id.tittle)
    TextView tittle;

    @Override
    public View inflateView(LayoutInflater inflater) {
        // Inflated without a parent, as in HomeFragment1; the layout must contain all four bound
        // ids, or binding throws.
        return inflater.inflate(R.layout.fragment_home2, null);
    }

    @Override
    public void initUI() {
        // GONE removes the back view from layout so it takes no space, unlike INVISIBLE.
        iv_back.setVisibility(View.GONE);
        tittle.setText("移动党校");
        xRefreshView.setPullLoadEnable(true);
        // Tells RecyclerView that adapter content changes do not resize the list view itself,
        // letting it skip a full layout on such changes.
        recyclerView.setHasFixedSize(true);
        xRefreshView.setSilenceLoadMore(true);
        // getActivity is non-null here because initUI runs from onCreateView, while the fragment
        // is attached.
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(manager);
        xRefreshView.setPinnedTime(400);
        xRefreshView.setMoveForHorizontal(true);
        xRefreshView.setPreLoadCount(4);
        xRefreshView.setPullRefreshEnable(false);
        // As in HomeFragment1, both pull gestures end disabled, this line overriding the load-more
        // enable made above.
        xRefreshView.setPullLoadEnable(false);
    }

    @Override
    public void initData() {
        // A list of sections only, unlike HomeFragment1's Object list that also carries a banner.
        List<HomePartDivideBean> mdata = new ArrayList<>();
        //一分部
        HomePartDivideBean partDivideBean01 = new HomePartDivideBean();
        // First section: four entries with icons icon01 to icon04; each entry gets a
        // DivideIdConstant id, a name and a mipmap icon id.
        List<HomePartChildBean> list = new ArrayList<>();
        HomePartChildBean homePartChildBean11 = new HomePartChildBean();
        homePartChildBean11.setId(DivideIdConstant.Zhongguomeng);
        homePartChildBean11.setName("中国梦");
        homePartChildBean11.setResouces(R.mipmap.icon01);
        list.add(homePartChildBean11);
        HomePartChildBean homePartChildBean12 = new HomePartChildBean();
        homePartChildBean12.setId(DivideIdConstant.Liangxueyizuo);
        homePartChildBean12.setName("两学一做");
        homePartChildBean12.setResouces(R.mipmap.icon02);
        list.add(homePartChildBean12);
        HomePartChildBean homePartChildBean13 = new HomePartChildBean();
        homePartChildBean13.setId(DivideIdConstant.Shijiudaxiangguan);
        homePartChildBean13.setName("十九大相关");
        homePartChildBean13.setResouces(R.mipmap.icon03);
        list.add(homePartChildBean13);
        HomePartChildBean homePartChildBean14 = new HomePartChildBean();
        homePartChildBean14.setId(DivideIdConstant.Lianggeyibainian);
        homePartChildBean14.setName("两个一百年");
        homePartChildBean14.setResouces(R.mipmap.icon04);
        list.add(homePartChildBean14);
        partDivideBean01.setList(list);
        // Each section is added to mdata right after its entry list is attached, so the order of
        // adding here is the section order in the list.
        mdata.add(partDivideBean01);
        //二分部
        HomePartDivideBean partDivideBean02 = new HomePartDivideBean();
        // The second section reuses the ids, names and icons of the last four entries in
        // HomeFragment1's first section.
        List<HomePartChildBean> list02 = new ArrayList<>();
        HomePartChildBean homePartChildBean21 = new HomePartChildBean();
        homePartChildBean21.setId(DivideIdConstant.Xuexiziliao);
        homePartChildBean21.setName("学习资料");
        homePartChildBean21.setResouces(R.mipmap.icon05);
        list02.add(homePartChildBean21);
        HomePartChildBean homePartChildBean22 = new HomePartChildBean();
        homePartChildBean22.setId(DivideIdConstant.Xuexitiku);
        homePartChildBean22.setName("学习题库");
        homePartChildBean22.setResouces(R.mipmap.icon06);
        list02.add(homePartChildBean22);
        HomePartChildBean homePartChildBean23 = new HomePartChildBean();
        homePartChildBean23.setId(DivideIdConstant.Zaixianceshi);
        homePartChildBean23.setName("在线测试");
        homePartChildBean23.setResouces(R.mipmap.icon07);
        list02.add(homePartChildBean23);
        HomePartChildBean homePartChildBean24 = new HomePartChildBean();
        homePartChildBean24.setId(DivideIdConstant.Wenjuandiaocha);
        homePartChildBean24.setName("问卷调查");
        homePartChildBean24.setResouces(R.mipmap.icon08);
        list02.add(homePartChildBean24);
        partDivideBean02.setList(list02);
        mdata.add(partDivideBean02);
        //三分部
        HomePartDivideBean partDivideBean03 = new HomePartDivideBean();
        // The third and fourth sections bring entries not on the first screen, with icons icon17
        // to icon24.
        List<HomePartChildBean> list03 = new ArrayList<>();
        HomePartChildBean homePartChildBean31 = new HomePartChildBean();
        homePartChildBean31.setId(DivideIdConstant.Youxiudangyuan);
        homePartChildBean31.setName("优秀党员");
        homePartChildBean31.setResouces(R.mipmap.icon17);
        list03.add(homePartChildBean31);
        HomePartChildBean homePartChildBean32 = new HomePartChildBean();
        homePartChildBean32.setId(DivideIdConstant.Zhibujiangxisuo);
        homePartChildBean32.setName("支部讲习所");
        homePartChildBean32.setResouces(R.mipmap.icon18);
        list03.add(homePartChildBean32);
        HomePartChildBean homePartChildBean33 = new HomePartChildBean();
        homePartChildBean33.setId(DivideIdConstant.Dangshidanggui);
        homePartChildBean33.setName("党史党规");
        homePartChildBean33.setResouces(R.mipmap.icon19);
        list03.add(homePartChildBean33);
        HomePartChildBean homePartChildBean34 = new HomePartChildBean();
        homePartChildBean34.setId(DivideIdConstant.Zhibuhuodong);
        homePartChildBean34.setName("支部活动");
        homePartChildBean34.setResouces(R.mipmap.icon20);
        list03.add(homePartChildBean34);
        partDivideBean03.setList(list03);
        mdata.add(partDivideBean03);
        //四分部
        HomePartDivideBean partDivideBean04 = new HomePartDivideBean();
        List<HomePartChildBean> list04 = new ArrayList<>();
        HomePartChildBean homePartChildBean41 = new HomePartChildBean();
        homePartChildBean41.setId(DivideIdConstant.Dangwuzhinan);
        homePartChildBean41.setName("党务指南");
        homePartChildBean41.setResouces(R.mipmap.icon21);
        list04.add(homePartChildBean41);
        HomePartChildBean homePartChildBean42 = new HomePartChildBean();
        homePartChildBean42.setId(DivideIdConstant.Dangzhangdangji);
        homePartChildBean42.setName("党章党纪");
        homePartChildBean42.setResouces(R.mipmap.icon22);
        list04.add(homePartChildBean42);
        HomePartChildBean homePartChildBean43 = new HomePartChildBean();
        homePartChildBean43.setId(DivideIdConstant.Dangjianshipin);
        homePartChildBean43.setName("党建视频");
        homePartChildBean43.setResouces(R.mipmap.icon23);
        list04.add(homePartChildBean43);
        HomePartChildBean homePartChildBean44 = new HomePartChildBean();
        homePartChildBean44.setId(DivideIdConstant.Dangjianzixun);
        homePartChildBean44.setName("党建资讯");
        homePartChildBean44.setResouces(R.mipmap.icon24);
        list04.add(homePartChildBean44);
        partDivideBean04.setList(list04);
        mdata.add(partDivideBean04);
        //五分部
        HomePartDivideBean partDivideBean05 = new HomePartDivideBean();
        // The fifth section holds only two entries, icon25 and icon26.
        List<HomePartChildBean> list05 = new ArrayList<>();
        HomePartChildBean homePartChildBean51 = new HomePartChildBean();
        homePartChildBean51.setId(DivideIdConstant.Zhuantixuexi);
        homePartChildBean51.setName("专题学习");
        homePartChildBean51.setResouces(R.mipmap.icon25);
        list05.add(homePartChildBean51);
        HomePartChildBean homePartChildBean52 = new HomePartChildBean();
        homePartChildBean52.setId(DivideIdConstant.Xuexixinde);
        homePartChildBean52.setName("学习心得");
        homePartChildBean52.setResouces(R.mipmap.icon26);
        list05.add(homePartChildBean52);
        partDivideBean05.setList(list05);
        mdata.add(partDivideBean05);

        // The adapter is not stored; no code in this fragment touches the sections after this
        // point.
        recyclerView.setAdapter(new HomeDivideAdapter(getActivity(),mdata));
    }
}
