package com.renrevik.app.constant;

/**
 * Codes shared by the screens and the server.
 */
public class Variable {

    // Business types: home menu names (HomeFragment switches on them) and the message, collect and
    // cooperation types sent to the server.
    public static final String LEASE_TYPE = "lease";
    public static final String RENT_TYPE = "rent_car";
    public static final String BUY_TYPE = "buy_car";
    public static final String SELL_TYPE = "transfer";
    public static final String RECRUIT_TYPE = "recruit";
    public static final String JOB_TYPE = "job";
    public static final String TRANISTION_TYPE = "transition";
    public static final String SAFE_TYPE = "safe";
    public static final String FUNCTION_TYPE = "function";
    public static final String CONMPANY_TYPE = "company";
    // An engineering demand (the demand side of RENT_TYPE) and a car offered without a sale listing.
    public static final String ENGINEER = "engineering";
    public static final String CAR = "car";

    // Listing status (rentStatus, leaseStatus, recruitStatus ...); rentals use the same codes.
    public static final int INFO_ING = 1;
    public static final int INFO_FINISH = 2;
    public static final int INFO_COLOSE = 3;
    public static final int LEASE_INFO_FINISH = INFO_FINISH;
    public static final int LEASE_INFO_COLOSE = INFO_COLOSE;

    // Verification state from UserSession.getVerifyStatus() (-1 there means not loaded yet).
    public static final int VERIFY_NONE = 0;
    public static final int VERIFY_PERSON_ING = 1;
    public static final int VERIFY_PERSON_SUC = 2;
    public static final int VERIFY_PERSON_FAIL = 3;
    public static final int VERIFY_COMPANY_ING = 4;
    public static final int VERIFY_COMPANY_SUC = 5;
    public static final int VERIFY_COMPANY_FAIL = 6;

    // carType / typeCode of a crawler crane.
    public static final int TRACK_TYPE = 1;
    // identity of a listing published by a company.
    public static final int COMPANY_TYPE = 2;

    // 0: the server returns the SMS code in data and the app shows it.
    public static final int CODE_TYPE = 0;

    // Sort orders of the list filters.
    public static final String DISTANCE = "distance";
    public static final String REFRESH = "refresh";

    // Appended to every listing description.
    public static final String DETAIL_DESC = "\n\n联系我时，请说明是在本平台上看到的，谢谢！";
}
