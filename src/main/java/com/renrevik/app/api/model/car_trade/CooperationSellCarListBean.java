/*
 * Holds CooperationSellCarBean rows under list, exposed by getList without a setter.
 */
package com.renrevik.app.api.model.car_trade;

import java.util.ArrayList;

public class CooperationSellCarListBean {
    private ArrayList<CooperationSellCarBean> list;

    public ArrayList<CooperationSellCarBean> getList() {
        return list;
    }
}
