/*
 * A count and a list of CarItemBean with getters only; nothing here ties count to the size of the
 * list.
 */
package com.renrevik.app.api.model.publish;

import java.util.ArrayList;

public class CarListItemBean {
    private int count;
    private ArrayList<CarItemBean> list;

    public int getCount() {
        return count;
    }

    public ArrayList<CarItemBean> getList() {
        return list;
    }
}
