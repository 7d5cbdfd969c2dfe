/*
 * Holds CarTranistionItemBean rows under list, exposed by getList without a setter.
 */
package com.renrevik.app.api.model.car_place;

import java.util.ArrayList;

public class CarTranistionListBean {
    private ArrayList<CarTranistionItemBean> list;

    public ArrayList<CarTranistionItemBean> getList() {
        return list;
    }
}
