package com.garvora.partybuilding.bean;

/**
 * One banner image by its address.
 */
public class BannerItemBean {
    private String imageurl;

    public String getImageurl() {
        return imageurl;
    }

    public void setImageurl(String imageurl) {
        this.imageurl = imageurl;
    }
}
