/*
 * Wraps a list of LawServiceItem; getList returns the field itself, which is null until filled.
 */
package com.renrevik.app.api.model.service.home_service;

import java.util.ArrayList;

public class LawServiceBean {
    private ArrayList<LawServiceItem> list;

    public ArrayList<LawServiceItem> getList() {
        return list;
    }
}
