/*
 * Carries a vehicle total and three review-status counts as plain int fields with getters and
 * setters, all starting at 0.
 */
package com.renrevik.app.api.model.system.verify;

import java.io.Serializable;

public class Car_examine implements Serializable {
    /**
     * Nothing ties this total to the three counts below. Each setter stores its value as given, so
     * any check that the counts add up is left to the caller.
     */
    private int auto_car_num;//车辆总数
    private int examine_status_0;//审核驳回
    private int examine_status_1;//审核中
    private int examine_status_2;//审核通过

    public int getExamine_status_2() {
        return examine_status_2;
    }

    public void setExamine_status_2(int examine_status_2) {
        this.examine_status_2 = examine_status_2;
    }

    public int getExamine_status_1() {
        return examine_status_1;
    }

    public void setExamine_status_1(int examine_status_1) {
        this.examine_status_1 = examine_status_1;
    }

    public int getExamine_status_0() {
        return examine_status_0;
    }

    public void setExamine_status_0(int examine_status_0) {
        this.examine_status_0 = examine_status_0;
    }

    public int getAuto_car_num() {
        return auto_car_num;
    }

    public void setAuto_car_num(int auto_car_num) {
        this.auto_car_num = auto_car_num;
    }
}
