/*
 * Holds CarRentDetailBean rows under list; each row carries its own lease_details.
 */
package com.renrevik.app.api.model.mine;

import com.renrevik.app.api.model.car_rent.CarRentDetailBean;
import java.util.ArrayList;

public class MineRentBean {
    private ArrayList<CarRentDetailBean> list;

    public ArrayList<CarRentDetailBean> getList() {
        return list;
    }
}
