/*
 * Wraps a list of TransportCompanyItem; getList returns the field itself, which is null until
 * filled.
 */
package com.renrevik.app.api.model.service;

import java.util.ArrayList;

public class TransportCompanyBean {
    private ArrayList<TransportCompanyItem> list;

    public ArrayList<TransportCompanyItem> getList() {
        return list;
    }
}
