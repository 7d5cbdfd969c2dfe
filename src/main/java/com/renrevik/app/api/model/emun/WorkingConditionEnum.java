/*
 * Maps working-condition codes to their Chinese labels and back. The fields are public and final,
 * so callers can read code and value directly or through the getters. Lookups scan values() in
 * declaration order and return null when nothing matches.
 */
package com.renrevik.app.api.model.emun;

public enum WorkingConditionEnum {
    /** Code: 1;  value : 主臂工况*/
    STATUS_WORKING_1("1","主臂工况"),
    /** Code: 2;  value : 副臂工况*/
    STATUS_WORKING_2("2","副臂工况"),
    /** Code: 3;  value : 风电专用工况*/
    STATUS_WORKING_3("3","风电专用工况"),
    /** Code: 4;  value : 塔式工况*/
    STATUS_WORKING_4("4","塔式工况"),
    /** Code: 6;  value : 盾构工况*/
    STATUS_WORKING_5("6","盾构工况");

    public final String code;
    public final String value;

    WorkingConditionEnum(String code, String value) {
        this.code = code;
        this.value = value;
    }

    public final String getCode() {
        return code;
    }

    public final String getValue() {
        return value;
    }




    public static String getValueByCode(String code){
        WorkingConditionEnum[] types = values();
        for (WorkingConditionEnum ete : types){
            // The codes skip "5". getValueByCode("5") returns null, while "6" resolves to the
            // fifth constant, so constant names and codes do not line up. A null argument throws
            // NullPointerException.
            if (code.equals(ete.getCode()))
                return ete.getValue();
        }
        return null;
    }

    public static String getCodeByValue(String value){
        WorkingConditionEnum[] types = values();
        for (WorkingConditionEnum ete : types){
            if (value.equals(ete.getValue()))
                return ete.getCode();
        }
        return null;
    }
}
