/*
 * Plain serializable record for a single service entry: an int id plus string fields for type,
 * title, text, owner, status, times, feedback, condition and contact, each with a getter and
 * setter and no logic. It shares most field names with ServiceDetailBean but keeps de_id as an int
 * and adds contact. Values therefore need converting when moved between the two.
 */
package com.renrevik.app.api.model.service.home_service;

import java.io.Serializable;

/**
 * 法律服务
 */

public class LawServiceItem implements Serializable {
    /**
     * Defaults to 0 when never set.
     */
    private int de_id;
    private String de_type;
    private String de_title;
    private String de_description;
    private String de_master;
    private String de_master_type;

    /**
     * Status is a String here, while the feedback beans keep re_status as an int, so compare by
     * string content, not by number.
     */
    private String re_status;
    private String re_create_time;
    private String re_update_time;
    /**
     * Feedback is a single string on this bean; ServiceDetailBean carries a structured feedback
     * object alongside its own string field.
     */
    private String de_feedback;
    private String de_condition;
    private String contact;

    public int getDe_id() {
        return de_id;
    }

    public void setDe_id(int de_id) {
        this.de_id = de_id;
    }

    public String getDe_title() {
        return de_title;
    }

    public void setDe_title(String de_title) {
        this.de_title = de_title;
    }

    public String getDe_description() {
        return de_description;
    }

    public void setDe_description(String de_description) {
        this.de_description = de_description;
    }

    public String getDe_type() {
        return de_type;
    }

    public void setDe_type(String de_type) {
        this.de_type = de_type;
    }

    public String getDe_master() {
        return de_master;
    }

    public void setDe_master(String de_master) {
        this.de_master = de_master;
    }

    public String getDe_master_type() {
        return de_master_type;
    }

    public void setDe_master_type(String de_master_type) {
        this.de_master_type = de_master_type;
    }

    public String getRe_status() {
        return re_status;
    }

    public void setRe_status(String re_status) {
        this.re_status = re_status;
    }

    public String getRe_create_time() {
        return re_create_time;
    }

    public void setRe_create_time(String re_create_time) {
        this.re_create_time = re_create_time;
    }

    public String getRe_update_time() {
        return re_update_time;
    }

    public void setRe_update_time(String re_update_time) {
        this.re_update_time = re_update_time;
    }

    public String getDe_feedback() {
        return de_feedback;
    }

    public void setDe_feedback(String de_feedback) {
        this.de_feedback = de_feedback;
    }

    public String getDe_condition() {
        return de_condition;
    }

    public void setDe_condition(String de_condition) {
        this.de_condition = de_condition;
    }

    public String getContact() {
        return contact;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }
}
