/*
 * Holds CarTransferDetailBean rows under list, exposed by getList without a setter.
 */
package com.renrevik.app.api.model.car_trade;

import java.util.ArrayList;

public class CarTransferListBean {
    private ArrayList<CarTransferDetailBean> list;

    public ArrayList<CarTransferDetailBean> getList() {
        return list;
    }
}
