/*
 * Holds BannerItemBean rows under list, read through getList only.
 */
package com.renrevik.app.api.model.home;

import java.util.ArrayList;

public class BannerBean {
    private ArrayList<BannerItemBean> list;

    public ArrayList<BannerItemBean> getList() {
        return list;
    }
}
