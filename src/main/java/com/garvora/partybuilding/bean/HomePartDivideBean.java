/*
 * Holds one home-screen section: a title string, an int resource id (HomeFragment1 stores a mipmap
 * header image there) and the child entries listed under it.
 */
package com.garvora.partybuilding.bean;

import java.util.List;

public class HomePartDivideBean {
    private String tittle;
    /**
     * Stays 0 when unset, as in every section HomeFragment2 builds.
     */
    private int resouces;
    private List<HomePartChildBean> list ;

    public String getTittle() {
        return tittle;
    }

    public void setTittle(String tittle) {
        this.tittle = tittle;
    }

    public List<HomePartChildBean> getList() {
        return list;
    }

    public void setList(List<HomePartChildBean> list) {
        this.list = list;
    }

    public int getResouces() {
        return resouces;
    }

    public void setResouces(int resouces) {
        this.resouces = resouces;
    }
}
