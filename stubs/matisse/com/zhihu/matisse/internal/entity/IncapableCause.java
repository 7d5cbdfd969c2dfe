// Stand-in for the Matisse image picker (not served): only the members this app calls.
package com.zhihu.matisse.internal.entity;

/** Why an item can't be picked: how to show it (form) and the message. */
public class IncapableCause {
    private final int form;
    private final String message;

    public IncapableCause(int form, String message) {
        this.form = form;
        this.message = message;
    }

    public int getForm() {
        return form;
    }

    public String getMessage() {
        return message;
    }
}
