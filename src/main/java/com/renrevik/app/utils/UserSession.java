/*
 * Holds the signed-in user's state in static fields and derives verification flags from the user
 * detail. setUserDetail has to be called before the is...Verified checks, which read userDetail
 * without testing it for null. getVerifyStatus and hasUserExamine test for null first. The
 * location strings start empty and hold whatever setLatitude and setLongitude store.
 */
package com.renrevik.app.utils;

import com.renrevik.app.api.model.mine.UserDetailBean;
import com.renrevik.app.constant.Variable;

public class UserSession {

    public static UserDetailBean userDetail;

    public static UserDetailBean getUserDetail() {
        return userDetail;
    }

    public static void setUserDetail(UserDetailBean value) {
        userDetail = value;
    }

    /**
     * Set separately from userDetail; nothing here keeps the two in step.
     */
    public static boolean loggedIn;

    public static boolean isLoggedIn() {
        return loggedIn;
    }

    public static void setLoggedIn(boolean value) {
        loggedIn = value;
    }

    /**
     * The last located position, as text. Empty string rather than null before the first fix.
     */
    public static String latitude = "";

    public static String getLatitude() {
        return latitude;
    }

    public static void setLatitude(String value) {
        latitude = value;
    }

    /**
     * Uses the same empty-string starting value as latitude.
     */
    public static String longitude = "";

    public static String getLongitude() {
        return longitude;
    }

    public static void setLongitude(String value) {
        longitude = value;
    }


    public static int getVerifyUid() {
        // Stays 0 when there is no user detail or no user_examine record.
        int uid = 0;
        if (hasUserExamine()) {
            uid = userDetail.getUser_examine().getUid();
        }
        return uid;
    }

    public static boolean hasUserExamine() {
        if (userDetail == null) {
            return false;
        }
        return userDetail != null && userDetail.getUser_examine() != null;
    }

    /**
     * Checks in a fixed order, and the first match wins: company verified, person verified,
     * company in review, company rejected, person in review, then person rejected. For example,
     * company status 1 together with person status 1 gives VERIFY_COMPANY_SUC.
     */
    public static int getVerifyStatus() {
        if (userDetail == null) {
            // -1 is returned when no user detail is loaded, before any Variable constant is
            // considered.
            return -1;
        }

        if (UserSession.isCompanyVerified()) {
            return Variable.VERIFY_COMPANY_SUC;
        } else if (UserSession.isPersonVerified()) {
            return Variable.VERIFY_PERSON_SUC;
        } else if (userDetail.getCompany_examine() != null
                && (userDetail.getCompany_examine().getEngineer_examine_status() == 0
                || userDetail.getCompany_examine().getCompany_examine_status() == 0)) {
            return Variable.VERIFY_COMPANY_ING;
        } else if (userDetail.getCompany_examine() != null
                && (userDetail.getCompany_examine().getCompany_examine_status() == 2
                || userDetail.getCompany_examine().getEngineer_examine_status() == 2)) {
            return Variable.VERIFY_COMPANY_FAIL;
        } else if (userDetail.getUser_examine() != null
                && userDetail.getUser_examine().getExamineStatus() == 0) {
            return Variable.VERIFY_PERSON_ING;
        } else if (userDetail.getUser_examine() != null
                && userDetail.getUser_examine().getExamineStatus() == 2) {
            return Variable.VERIFY_PERSON_FAIL;
        }

        return Variable.VERIFY_NONE;
    }

    public static boolean isCompanyVerified() {
        return userDetail.getCompany_examine() != null && userDetail.getCompany_examine().getCompany_examine_status() == 1;
    }

    public static boolean isEngineerVerified() {
        return userDetail.getCompany_examine() != null && userDetail.getCompany_examine().getEngineer_examine_status() == 1;
    }

    public static boolean isPersonVerified() {
        return userDetail.getUser_examine() != null && userDetail.getUser_examine().getExamineStatus() == 1;
    }

    public static boolean isQ8Verified() {
        return userDetail.getQ8_examine() != null && userDetail.getQ8_examine().getExamineStatus() == 1;
    }

    public static boolean isCarVerified() {
        // Car counts as verified when examine_status_1 is positive, not when it equals 1 as in the
        // other checks.
        return userDetail.getCar_examine() != null && userDetail.getCar_examine().getExamine_status_1() > 0;
    }

}
