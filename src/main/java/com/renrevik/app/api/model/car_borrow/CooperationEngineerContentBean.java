/*
 * Holds two car counts and a list of per-car entries. Each entry is a nested CoorContentCarBean
 * carrying brand, model, tonnage, user, company, creation time and two ids, all as Strings. Both
 * classes are plain getter and setter holders that store exactly what is passed in.
 */
package com.renrevik.app.api.model.car_borrow;

import java.io.Serializable;
import java.util.ArrayList;

public class CooperationEngineerContentBean implements Serializable {

    /**
     * car_number and complete_car_num are set independently. Nothing here keeps complete_car_num
     * at or below car_number or matches either one to the list size, so 5 and 7 with an empty list
     * are stored as given.
     */
    private int car_number;
    private int complete_car_num;
    private ArrayList<CoorContentCarBean> coor_message_content;

    public int getCar_number() {
        return car_number;
    }

    public void setCar_number(int car_number) {
        this.car_number = car_number;
    }

    public int getComplete_car_num() {
        return complete_car_num;
    }

    public void setComplete_car_num(int complete_car_num) {
        this.complete_car_num = complete_car_num;
    }

    public ArrayList<CoorContentCarBean> getCoor_message_content() {
        return coor_message_content;
    }

    public void setCoor_message_content(ArrayList<CoorContentCarBean> coor_message_content) {
        this.coor_message_content = coor_message_content;
    }

    /**
     * This class must stay Serializable because the outer bean's list holds these objects.
     * Serializing the outer bean with a non-empty list would throw NotSerializableException if
     * this class were not Serializable.
     */
    public static class CoorContentCarBean implements Serializable {
        private String car_brand;
        private String car_model;
        private String car_ton;
        private String user_name;
        private String create_time;
        private String car_id;
        private String lease_id;
        private String company_name;

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getCar_brand() {
            return car_brand;
        }

        public void setCar_brand(String car_brand) {
            this.car_brand = car_brand;
        }

        public String getCar_model() {
            return car_model;
        }

        public void setCar_model(String car_model) {
            this.car_model = car_model;
        }

        public String getCar_ton() {
            return car_ton;
        }

        public void setCar_ton(String car_ton) {
            this.car_ton = car_ton;
        }

        public String getUser_name() {
            return user_name;
        }

        public void setUser_name(String user_name) {
            this.user_name = user_name;
        }

        public String getCar_id() {
            return car_id;
        }

        public void setCar_id(String car_id) {
            this.car_id = car_id;
        }

        public String getLease_id() {
            return lease_id;
        }

        public void setLease_id(String lease_id) {
            this.lease_id = lease_id;
        }

        public String getCompany_name() {
            return company_name;
        }

        public void setCompany_name(String company_name) {
            this.company_name = company_name;
        }
    }
}
