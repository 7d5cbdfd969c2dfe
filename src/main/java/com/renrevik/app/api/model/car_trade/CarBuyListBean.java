/*
 * Holds CarBuyItemDetailBean rows under list, exposed by getList without a setter.
 */
package com.renrevik.app.api.model.car_trade;

import java.util.ArrayList;

public class CarBuyListBean {
    private ArrayList<CarBuyItemDetailBean> list;

    public ArrayList<CarBuyItemDetailBean> getList() {
        return list;
    }
}
