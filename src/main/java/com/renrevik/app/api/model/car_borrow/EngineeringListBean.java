/*
 * Holds EngineeringItemBean rows under list, read through getList with no setter.
 */
package com.renrevik.app.api.model.car_borrow;

import java.util.ArrayList;

public class EngineeringListBean {
    private ArrayList<EngineeringItemBean> list;

    public ArrayList<EngineeringItemBean> getList() {
        return list;
    }
}
