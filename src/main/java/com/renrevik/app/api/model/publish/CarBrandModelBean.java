/*
 * Wraps a list of CarBrandItem; the getter returns the stored list itself, which is null until
 * setList is called.
 */
package com.renrevik.app.api.model.publish;

import java.io.Serializable;
import java.util.ArrayList;

public class CarBrandModelBean implements Serializable{

    private ArrayList<CarBrandItem> list;

    public ArrayList<CarBrandItem> getList() {
        return list;
    }

    public void setList(ArrayList<CarBrandItem> list) {
        this.list = list;
    }
}
