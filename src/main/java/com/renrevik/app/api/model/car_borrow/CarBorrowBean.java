/*
 * Plain holder for car rental criteria: an int type plus a ton range, province and city codes, an
 * entry time and a min/max duration, all kept as strings. Each field has a getter and a setter,
 * and neither checks the value.
 */
package com.renrevik.app.api.model.car_borrow;

public class CarBorrowBean {

    /**
     * Reads 0 until setType is called.
     */
    private int type;
    /**
     * String fields start as empty strings, so getters return "" rather than null unless a caller
     * sets null. They are package-private, so code in the same package can write them directly and
     * bypass the setters.
     */
    String car_min_ton = "";
    String car_max_ton = "";
    String rent_province_code = "";
    String rent_city_code = "";
    String rent_entry_time = "";
    /**
     * Min and max are separate strings, and nothing here checks that they parse as numbers or that
     * min does not exceed max.
     */
    String rent_min_duration_day = "";
    String rent_max_duration_day = "";

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getCar_min_ton() {
        return car_min_ton;
    }

    public void setCar_min_ton(String car_min_ton) {
        this.car_min_ton = car_min_ton;
    }

    public String getCar_max_ton() {
        return car_max_ton;
    }

    public void setCar_max_ton(String car_max_ton) {
        this.car_max_ton = car_max_ton;
    }

    public String getRent_province_code() {
        return rent_province_code;
    }

    public void setRent_province_code(String rent_province_code) {
        this.rent_province_code = rent_province_code;
    }

    public String getRent_city_code() {
        return rent_city_code;
    }

    public void setRent_city_code(String rent_city_code) {
        this.rent_city_code = rent_city_code;
    }

    public String getRent_entry_time() {
        return rent_entry_time;
    }

    public void setRent_entry_time(String rent_entry_time) {
        this.rent_entry_time = rent_entry_time;
    }

    public String getRent_min_duration_day() {
        return rent_min_duration_day;
    }

    public void setRent_min_duration_day(String rent_min_duration_day) {
        this.rent_min_duration_day = rent_min_duration_day;
    }

    public String getRent_max_duration_day() {
        return rent_max_duration_day;
    }

    public void setRent_max_duration_day(String rent_max_duration_day) {
        this.rent_max_duration_day = rent_max_duration_day;
    }
}
