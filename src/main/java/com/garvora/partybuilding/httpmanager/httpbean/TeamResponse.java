/*
 * Returns the groups as an ArrayList of TypeBean, the list type that BottomChooseUtil's wheel
 * takes.
 */
package com.garvora.partybuilding.httpmanager.httpbean;

import com.garvora.partybuilding.bean.TypeBean;
import java.util.ArrayList;

/**
 * The groups.
 */
public class TeamResponse extends BaseResponse {
    private ArrayList<TypeBean> groupList;

    public ArrayList<TypeBean> getGroupList() {
        return groupList;
    }
}
