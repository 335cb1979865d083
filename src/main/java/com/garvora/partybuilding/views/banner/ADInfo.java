package com.garvora.partybuilding.views.banner;

/**
 * One banner page: an image address, or a drawable resource id when the address is not a web one.
 */
public class ADInfo {
    private String url;
    private int resourceId;

    public ADInfo(String id, String url, String content, String type) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    public int getResourceId() {
        return resourceId;
    }
}
