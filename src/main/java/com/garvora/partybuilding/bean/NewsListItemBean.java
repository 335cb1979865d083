package com.garvora.partybuilding.bean;

/**
 * An article in a list; a link article (linktype) opens its link instead.
 */
public class NewsListItemBean {
    private int id;
    private String title;
    private String titleImg;
    private Long releaseDate;
    private boolean linktype;
    private String link;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getTitleImg() {
        return titleImg;
    }

    public Long getReleaseDate() {
        return releaseDate;
    }

    public boolean isLinktype() {
        return linktype;
    }

    public String getLink() {
        return link;
    }
}
