/*
 * A read-only snapshot of the user's profile and personal verification, with getters only. Its
 * fields are filled by reflection, such as Gson, or left null and 0. A single examineStatus and
 * examineRemark pair covers the personal review.
 */
package com.renrevik.app.api.model.system.verify;

import java.io.Serializable;

/**
 * The user and the personal verification; examineStatus 0 in review, 1 passed, 2 rejected.
 */
public class User_examine implements Serializable {
    private int uid;
    private String name;
    private String phoneNumber;
    private String avatar;
    private int examineStatus;
    private String examineRemark;
    /**
     * The identity card number and its front and back images are separate strings; nothing here
     * checks that they belong together.
     */
    private String identityCardId;
    private String identityCardFront;
    private String identityCardBack;
    /**
     * career is an int code with no range check here; unset, it reads 0.
     */
    private int career;
    private String address;
    private String poiName;
    /**
     * Coordinates are text and are null when unset.
     */
    private String latitude;
    private String longitude;

    public int getUid() {
        return uid;
    }

    public String getName() {
        return name;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getAvatar() {
        return avatar;
    }

    public int getExamineStatus() {
        return examineStatus;
    }

    public String getExamineRemark() {
        return examineRemark;
    }

    public String getIdentityCardId() {
        return identityCardId;
    }

    public String getIdentityCardFront() {
        return identityCardFront;
    }

    public String getIdentityCardBack() {
        return identityCardBack;
    }

    public int getCareer() {
        return career;
    }

    public String getAddress() {
        return address;
    }

    public String getPoiName() {
        return poiName;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }
}
