package com.renrevik.app.api.model.news;

import com.renrevik.app.api.model.publish.AddCooperationModelBean;
import java.util.ArrayList;

public class CooperationListBean {
    private int my_cooperation; // above 0 when the signed-in user takes part in one of these requests
    private ArrayList<AddCooperationModelBean> list;

    public int getMy_cooperation() {
        return my_cooperation;
    }

    public ArrayList<AddCooperationModelBean> getList() {
        return list;
    }
}
