/*
 * Holds RecruitItemBean rows under list, exposed by getList without a setter.
 */
package com.renrevik.app.api.model.mine.recruit_job;

import java.util.ArrayList;

public class RecruitListBean {
    private ArrayList<RecruitItemBean> list;

    public ArrayList<RecruitItemBean> getList() {
        return list;
    }
}
