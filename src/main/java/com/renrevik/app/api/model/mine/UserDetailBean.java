/*
 * Bundles five related records from the verify package into one serializable object, one field per
 * record type, each read and written through its own getter and setter. The fields are
 * independent: any of them may be null, and setting one does not touch the others.
 */
package com.renrevik.app.api.model.mine;

import com.renrevik.app.api.model.system.verify.Car_examine;
import com.renrevik.app.api.model.system.verify.Company_examine;
import com.renrevik.app.api.model.system.verify.Manager_details;
import com.renrevik.app.api.model.system.verify.Q8_examine;
import com.renrevik.app.api.model.system.verify.User_examine;

import java.io.Serializable;

public class UserDetailBean implements Serializable {
    /**
     * Because the class is Serializable, serializing an instance fails with
     * NotSerializableException if any non-null field holds an object whose type is not
     * Serializable.
     */
    private Manager_details manager_details;
    private User_examine user_examine;
    private Company_examine company_examine;
    private Car_examine car_examine;
    private Q8_examine q8_examine;

    public Manager_details getManager_details() {
        return manager_details;
    }

    public void setManager_details(Manager_details manager_details) {
        this.manager_details = manager_details;
    }

    public User_examine getUser_examine() {
        return user_examine;
    }

    public void setUser_examine(User_examine user_examine) {
        this.user_examine = user_examine;
    }

    public Company_examine getCompany_examine() {
        return company_examine;
    }

    public void setCompany_examine(Company_examine company_examine) {
        this.company_examine = company_examine;
    }

    public Car_examine getCar_examine() {
        return car_examine;
    }

    public void setCar_examine(Car_examine car_examine) {
        this.car_examine = car_examine;
    }

    public Q8_examine getQ8_examine() {
        return q8_examine;
    }

    public void setQ8_examine(Q8_examine q8_examine) {
        this.q8_examine = q8_examine;
    }
}
