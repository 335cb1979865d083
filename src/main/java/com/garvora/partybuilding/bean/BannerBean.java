package com.garvora.partybuilding.bean;

import java.util.List;

/**
 * The home banner: its images in order.
 */
public class BannerBean {
    private List<BannerItemBean> list;

    public List<BannerItemBean> getList() {
        return list;
    }

    public void setList(List<BannerItemBean> list) {
        this.list = list;
    }
}
