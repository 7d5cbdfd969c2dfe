/*
 * Plain Serializable holder for one parameter detail row: two int ids, a status, a creation time,
 * a name and an image string. Getters return stored values and setters overwrite them without
 * checks; ints default to 0 and strings to null.
 */
package com.renrevik.app.api.model.car_function;

import java.io.Serializable;

/**
 * Java serialization works on it directly because every field is a primitive or a String.
 */
public class ParamterDetailBean implements Serializable {

    private int parameterDetailsId;
    private String createTime;
    private String parameterName;
    private String parameterImgs;
    private int id;
    private int status;

    public int getParameterDetailsId() {
        return parameterDetailsId;
    }

    public void setParameterDetailsId(int parameterDetailsId) {
        this.parameterDetailsId = parameterDetailsId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getParameterName() {
        return parameterName;
    }

    public void setParameterName(String parameterName) {
        this.parameterName = parameterName;
    }

    public String getParameterImgs() {
        return parameterImgs;
    }

    public void setParameterImgs(String parameterImgs) {
        this.parameterImgs = parameterImgs;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
