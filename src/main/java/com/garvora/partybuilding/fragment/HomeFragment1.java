/*
 * Builds the first home screen as one scrolling list: a banner of three fixed image addresses
 * followed by three sections of icon entries, all placed in a single Object list given to
 * HomeFragment1Adapter. BaseFragment calls initUI and then initData, which sets up the adapter and
 * then requests a news list whose title images replace the banner. The request callbacks check the
 * shared context field first, because the reply can arrive after onDestroyView has cleared it and
 * unbound the views.
 */
package com.garvora.partybuilding.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;

import com.andview.refreshview.XRefreshView;
import com.garvora.partybuilding.adapter.HomeFragment1Adapter;
import com.garvora.partybuilding.bean.BannerBean;
import com.garvora.partybuilding.bean.BannerItemBean;
import com.garvora.partybuilding.bean.HomePartChildBean;
import com.garvora.partybuilding.bean.HomePartDivideBean;
import com.garvora.partybuilding.bean.NewsListItemBean;
import com.garvora.partybuilding.httpmanager.ErrorCode;
import com.garvora.partybuilding.httpmanager.HttpManager;
import com.garvora.partybuilding.httpmanager.OnCallBack;
import com.garvora.partybuilding.httpmanager.httpbean.NewsListResponse;
import com.garvora.partybuilding.pub.DivideIdConstant;
import com.whservice.zsezb.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HomeFragment1 extends BaseFragment {

    @BindView(R.id.xrefreshview)
    XRefreshView xRefreshView;
    @BindView(R.id.recycler_list)
    RecyclerView recyclerView;
    /**
     * Assigned in initData before the request starts, so the success callback can hand it a new
     * banner.
     */
    private HomeFragment1Adapter madapter;

    @Override
    public View inflateView(LayoutInflater inflater) {
        // Inflated without a parent, so the root's layout_ attributes are not applied against a
        // container; BaseFragment binds the views on the returned root.
        return inflater.inflate(R.layout.fragment_home1, null);
    }

    @Override
    public void initUI() {
        xRefreshView.setPullLoadEnable(true);
        recyclerView.setHasFixedSize(true);
        xRefreshView.setSilenceLoadMore(true);
        // Lays items out vertically, top to bottom.
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(manager);
        xRefreshView.setPinnedTime(400);
        xRefreshView.setMoveForHorizontal(true);
        xRefreshView.setPreLoadCount(4);
        // The final state has both gestures off: refresh is disabled here and the next call
        // overrides the earlier load-more enable, so the other refresh settings only matter if
        // these are turned back on.
        xRefreshView.setPullRefreshEnable(false);
        xRefreshView.setPullLoadEnable(false);
    }

    @Override
    public void initData() {
        // Typed as Object so the banner bean and the section beans share one list; index 0 is the
        // banner, indexes 1 to 3 the sections in the order added.
        List<Object> mdata = new ArrayList<>();
        //banner
        BannerBean bannerBean = new BannerBean();
        List<BannerItemBean> list01 = new ArrayList<>();
        BannerItemBean bannerItemBean = new BannerItemBean();
        // Each address is the server_host string resource followed by a fixed path, so changing
        // that resource moves every banner image.
        bannerItemBean.setImageurl(getString(R.string.server_host) + "/cmsv7/u/cms/www/201805/312248324oq5.jpg");
        list01.add(bannerItemBean);
        BannerItemBean bannerItemBean2 = new BannerItemBean();
        bannerItemBean2.setImageurl(getString(R.string.server_host) + "/cmsv7/u/cms/www/201805/3122484698w5.jpg");
        list01.add(bannerItemBean2);
        bannerBean.setList(list01);
        BannerItemBean bannerItemBean3 = new BannerItemBean();
        bannerItemBean3.setImageurl(getString(R.string.server_host) + "/cmsv7/u/cms/www/201805/31224815lsmm.jpg");
        list01.add(bannerItemBean3);
        bannerBean.setList(list01);
        mdata.add(bannerBean);
        //一分部
        HomePartDivideBean partDivideBean01 = new HomePartDivideBean();
        // The section header image is given as a mipmap id through setResouces; no title text is
        // set, so tittle stays null for these sections.
        partDivideBean01.setResouces(R.mipmap.title01);
        List<HomePartChildBean> list = new ArrayList<>();
        HomePartChildBean homePartChildBean11 = new HomePartChildBean();
        // Every entry gets three values: an id from DivideIdConstant, a display name and a mipmap
        // icon id; this first section holds eight entries, icon01 to icon08.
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
        HomePartChildBean homePartChildBean15 = new HomePartChildBean();
        homePartChildBean15.setId(DivideIdConstant.Xuexiziliao);
        homePartChildBean15.setName("学习资料");
        homePartChildBean15.setResouces(R.mipmap.icon05);
        list.add(homePartChildBean15);
        HomePartChildBean homePartChildBean16 = new HomePartChildBean();
        homePartChildBean16.setId(DivideIdConstant.Xuexitiku);
        homePartChildBean16.setName("学习题库");
        homePartChildBean16.setResouces(R.mipmap.icon06);
        list.add(homePartChildBean16);
        HomePartChildBean homePartChildBean17 = new HomePartChildBean();
        homePartChildBean17.setId(DivideIdConstant.Zaixianceshi);
        homePartChildBean17.setName("在线测试");
        homePartChildBean17.setResouces(R.mipmap.icon07);
        list.add(homePartChildBean17);
        HomePartChildBean homePartChildBean18 = new HomePartChildBean();
        homePartChildBean18.setId(DivideIdConstant.Wenjuandiaocha);
        homePartChildBean18.setName("问卷调查");
        homePartChildBean18.setResouces(R.mipmap.icon08);
        list.add(homePartChildBean18);
        partDivideBean01.setList(list);
        mdata.add(partDivideBean01);
        //二分部
        HomePartDivideBean partDivideBean02 = new HomePartDivideBean();
        partDivideBean02.setResouces(R.mipmap.title02);
        List<HomePartChildBean> list02 = new ArrayList<>();
        HomePartChildBean homePartChildBean21 = new HomePartChildBean();
        homePartChildBean21.setId(DivideIdConstant.Sanhuiyike);
        homePartChildBean21.setName("三会一课");
        homePartChildBean21.setResouces(R.mipmap.icon09);
        list02.add(homePartChildBean21);
        HomePartChildBean homePartChildBean22 = new HomePartChildBean();
        homePartChildBean22.setId(DivideIdConstant.Dangweitongzhi);
        homePartChildBean22.setName("党委通知");
        homePartChildBean22.setResouces(R.mipmap.icon10);
        list02.add(homePartChildBean22);
        HomePartChildBean homePartChildBean23 = new HomePartChildBean();
        homePartChildBean23.setId(DivideIdConstant.Gongzuohuibao);
        homePartChildBean23.setName("工作汇报");
        homePartChildBean23.setResouces(R.mipmap.icon11);
        list02.add(homePartChildBean23);
        HomePartChildBean homePartChildBean24 = new HomePartChildBean();
        homePartChildBean24.setId(DivideIdConstant.Lvzhijinze);
        homePartChildBean24.setName("履职尽责");
        homePartChildBean24.setResouces(R.mipmap.icon12);
        list02.add(homePartChildBean24);
        partDivideBean02.setList(list02);
        mdata.add(partDivideBean02);
        //三分部
        HomePartDivideBean partDivideBean03 = new HomePartDivideBean();
        partDivideBean03.setResouces(R.mipmap.title03);
        List<HomePartChildBean> list03 = new ArrayList<>();
        HomePartChildBean homePartChildBean31 = new HomePartChildBean();
        homePartChildBean31.setId(DivideIdConstant.Wodezhibu);
        homePartChildBean31.setName("我的支部");
        homePartChildBean31.setResouces(R.mipmap.icon13);
        list03.add(homePartChildBean31);
        HomePartChildBean homePartChildBean32 = new HomePartChildBean();
        homePartChildBean32.setId(DivideIdConstant.Suoyouzhibu);
        homePartChildBean32.setName("所有支部");
        homePartChildBean32.setResouces(R.mipmap.icon14);
        list03.add(homePartChildBean32);
        HomePartChildBean homePartChildBean33 = new HomePartChildBean();
        homePartChildBean33.setId(DivideIdConstant.Dangjianyun);
        homePartChildBean33.setName("党建云");
        homePartChildBean33.setResouces(R.mipmap.icon15);
        list03.add(homePartChildBean33);
        HomePartChildBean homePartChildBean34 = new HomePartChildBean();
        homePartChildBean34.setId(DivideIdConstant.Dangjianfengcai);
        homePartChildBean34.setName("党建风采");
        homePartChildBean34.setResouces(R.mipmap.icon16);
        list03.add(homePartChildBean34);
        partDivideBean03.setList(list03);
        mdata.add(partDivideBean03);
        // The adapter is stored in madapter before the request starts, since onSuccess calls
        // changeBanner on it.
        recyclerView.setAdapter(madapter = new HomeFragment1Adapter(getActivity(), mdata));
        getQuestionsList();
    }

    /**
     * 获取数据
     */
    private void getQuestionsList() {

        // Requests the first page, five items per page, of the list with id 176; all values are
        // sent as strings.
        Map<String, String> params = new HashMap<>();
        params.put("pageNo", "1");
        params.put("pageSize", "5");
        params.put("id", "176");
        // The reply arrives as a NewsListResponse in onSuccess, or as an exception and error code
        // in onFailed.
        HttpManager.getInstance().getBeanFromNet("appNewsList.jspx", getActivity(), params, NewsListResponse.class, new OnCallBack<NewsListResponse>() {

            @Override
            public void onSuccess(NewsListResponse result) {
                // A null context means onDestroyView has run and the views are unbound, so the
                // reply is dropped rather than updating a dead adapter.
                if (context == null) {
                    return;
                }
                // On a reply flagged unsuccessful, the server's message is shown and the banner
                // keeps the three fixed images from initData.
                if (result.isSuccess()) {
                    List<NewsListItemBean> list = result.getList();
                    List<BannerItemBean> list01 = new ArrayList<>();
                    // One banner image per returned item: a page of 5 items gives 5 images, and an
                    // empty list gives a banner with no images, which still replaces the fixed
                    // ones.
                    for (int i = 0; i < list.size(); i++) {
                        BannerItemBean bannerItemBean01 = new BannerItemBean();
                        // titleImg is appended directly to the server address setting, so it must
                        // begin with a slash. For example, "/u/a.jpg" becomes the address followed
                        // by "/u/a.jpg".
                        bannerItemBean01.setImageurl(context.getString(R.string.server_host) + list.get(i).getTitleImg());
                        list01.add(bannerItemBean01);
                    }
                    BannerBean bannerBean = new BannerBean();
                    bannerBean.setList(list01);
                    // The new BannerBean is built fresh, not by editing the one from initData.
                    madapter.changeBanner(bannerBean);

                } else {
                    Toast(result.getMsg());
                }
            }

            @Override
            public void onFailed(Exception e, int errorcode) {
                // Same guard as onSuccess: after onDestroyView the bound xRefreshView field is
                // null, so stopping it would throw NullPointerException.
                if (context == null) {
                    return;
                }
                // Stops any refresh or load-more animation before the error is reported.
                xRefreshView.stopLoadMore();
                xRefreshView.stopRefresh();
                // IO and JSON parsing failures share one message and a server error gets another;
                // any other code is dropped without a toast, and in every failure case the banner
                // keeps its fixed images.
                if (errorcode == ErrorCode.IOEXCEPTION || errorcode == ErrorCode.JSONERROR) {
                    Toast("数据错误");
                } else if (errorcode == ErrorCode.SERVICEERROR) {
                    Toast("服务器连接失败");
                }
            }
        });
    }
}
