/*
 * The contact card of the user's manager: name, phone, avatar and a path string, all text with
 * getters only, so they are set by reflection or stay null.
 */
package com.renrevik.app.api.model.system.verify;

import java.io.Serializable;

/**
 * The user's customer-service manager.
 */
public class Manager_details implements Serializable {
    private String manager_name;
    private String manager_phone;
    private String manager_avatar;
    private String manager_path;

    public String getManager_name() {
        return manager_name;
    }

    public String getManager_phone() {
        return manager_phone;
    }

    public String getManager_avatar() {
        return manager_avatar;
    }

    public String getManager_path() {
        return manager_path;
    }
}
