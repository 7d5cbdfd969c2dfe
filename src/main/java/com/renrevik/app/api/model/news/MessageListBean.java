/*
 * Holds AddLeaveMessageModelBean rows under list; getList returns the held list itself, not a
 * copy.
 */
package com.renrevik.app.api.model.news;

import com.renrevik.app.api.model.publish.AddLeaveMessageModelBean;
import java.util.ArrayList;

public class MessageListBean {
    private ArrayList<AddLeaveMessageModelBean> list;

    public ArrayList<AddLeaveMessageModelBean> getList() {
        return list;
    }
}
