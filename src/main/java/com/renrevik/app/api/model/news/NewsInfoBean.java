/*
 * Holds NewsInfoItem rows under list beside pages, an int that reads 0 when unset.
 */
package com.renrevik.app.api.model.news;

import java.util.ArrayList;

public class NewsInfoBean {
    private int pages;
    private ArrayList<NewsInfoItem> list;

    public int getPages() {
        return pages;
    }

    public ArrayList<NewsInfoItem> getList() {
        return list;
    }
}
