/*
 * Serializable record for one picture: an int id plus string fields for path, nail_path,
 * hash_code, uid, uid_type and model_type, each with a plain getter and setter and no validation.
 * Any field may be null, and id reads 0 when never set.
 */
package com.renrevik.app.api.model.system;

import java.io.Serializable;

public class PictureListBean implements Serializable {
    private int id;
    private String path;
    private String nail_path;
    /**
     * Stored as given; nothing here computes it or checks it against the picture data.
     */
    private String hash_code;
    private String uid;
    private String uid_type;
    private String model_type;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getNail_path() {
        return nail_path;
    }

    public void setNail_path(String nail_path) {
        this.nail_path = nail_path;
    }

    public String getHash_code() {
        return hash_code;
    }

    public void setHash_code(String hash_code) {
        this.hash_code = hash_code;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getUid_type() {
        return uid_type;
    }

    public void setUid_type(String uid_type) {
        this.uid_type = uid_type;
    }

    public String getModel_type() {
        return model_type;
    }

    public void setModel_type(String model_type) {
        this.model_type = model_type;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
