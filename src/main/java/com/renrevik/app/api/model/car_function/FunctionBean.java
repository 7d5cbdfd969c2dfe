/*
 * Holds FunctionItem rows under list, exposed by getList without a setter.
 */
package com.renrevik.app.api.model.car_function;

import java.util.ArrayList;

public class FunctionBean {
    private ArrayList<FunctionItem> list;

    public ArrayList<FunctionItem> getList() {
        return list;
    }
}
