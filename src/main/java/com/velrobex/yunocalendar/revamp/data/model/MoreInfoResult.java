/*
 * Pairs a list of MoreInfo entries with an isNew flag, both set through the constructor or setters
 * and returned unchanged.
 */
package com.velrobex.yunocalendar.revamp.data.model;

import java.util.ArrayList;

public class MoreInfoResult {

    private ArrayList<MoreInfo> moreInfoArrayList;
    /**
     * isNew drives no logic in this class; its value comes entirely from whoever creates the
     * result.
     */
    private boolean isNew;

    public MoreInfoResult(ArrayList<MoreInfo> moreInfoArrayList, boolean isNew) {
        this.moreInfoArrayList = moreInfoArrayList;
        this.isNew = isNew;
    }

    public ArrayList<MoreInfo> getMoreInfoArrayList() {
        return moreInfoArrayList;
    }

    public boolean isNew() {
        return isNew;
    }

    public void setMoreInfoArrayList(ArrayList<MoreInfo> moreInfoArrayList) {
        this.moreInfoArrayList = moreInfoArrayList;
    }

    public void setNew(boolean aNew) {
        isNew = aNew;
    }
}
