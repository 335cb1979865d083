/*
 * Returns the departments as an ArrayList of TypeBean, the list type that BottomChooseUtil's wheel
 * takes.
 */
package com.garvora.partybuilding.httpmanager.httpbean;

import com.garvora.partybuilding.bean.TypeBean;
import java.util.ArrayList;

/**
 * The branches (departments).
 */
public class PartyApartmentResponse extends BaseResponse {
    private ArrayList<TypeBean> deptList;

    public ArrayList<TypeBean> getDeptList() {
        return deptList;
    }
}
