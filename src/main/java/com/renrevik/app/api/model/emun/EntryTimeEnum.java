/*
 * Pairs six string codes, "1" to "6", with Chinese labels for entry-time ranges from within a week
 * to within a year, and converts in either direction. Both lookups scan values() in declaration
 * order and return null when nothing matches.
 */
package com.renrevik.app.api.model.emun;

public enum EntryTimeEnum {
    ENTRY_TIME_1("1","一周内"),
    ENTRY_TIME_2("2","半月内"),
    ENTRY_TIME_3("3","一个月内"),
    ENTRY_TIME_4("4","三个月内"),
    ENTRY_TIME_5("5","半年内"),
    ENTRY_TIME_6("6","一年内");
    private String code;
    private String value;
    EntryTimeEnum(String code,String value){
        this.code = code;
        this.value = value;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public static String getValueByCode(String code){
        EntryTimeEnum[] entryTimeEnums = values();
        for (EntryTimeEnum ete : entryTimeEnums){
            // code must not be null, because equals is called on it. For example,
            // getValueByCode("4") returns the three-month label and "7" returns null.
            if (code.equals(ete.getCode()))
                return ete.getValue();
        }
        return null;
    }

    public static String getCodeByValue(String value){
        EntryTimeEnum[] entryTimeEnums = values();
        for (EntryTimeEnum ete : entryTimeEnums){
            if (value.equals(ete.getValue()))
                return ete.getCode();
        }
        return null;
    }
}
