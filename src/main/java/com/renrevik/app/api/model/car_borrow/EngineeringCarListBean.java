/*
 * Holds AddRentCarModelBean rows under list; with no setter, the app only reads it.
 */
package com.renrevik.app.api.model.car_borrow;

import com.renrevik.app.api.model.publish.AddRentCarModelBean;
import java.util.ArrayList;

public class EngineeringCarListBean {
    private ArrayList<AddRentCarModelBean> list;

    public ArrayList<AddRentCarModelBean> getList() {
        return list;
    }
}
