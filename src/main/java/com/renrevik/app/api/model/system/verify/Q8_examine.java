package com.renrevik.app.api.model.system.verify;

import java.io.Serializable;

/**
 * The crane operator permit (q8 is its image path); examineStatus 0 in review, 1 passed, 2 rejected.
 */
public class Q8_examine implements Serializable {
    private String q8;
    private int examineStatus;
    private String examineRemark;

    public String getQ8() {
        return q8;
    }

    public int getExamineStatus() {
        return examineStatus;
    }

    public String getExamineRemark() {
        return examineRemark;
    }
}
