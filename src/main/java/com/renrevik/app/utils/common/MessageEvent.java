/*
 * Event object that holds one int code, read and written through two pairs of methods, plus an
 * optional string name; handle logs the name when one is set and the code otherwise.
 */
package com.renrevik.app.utils.common;

/**
 * EventBus 消息。code 与 type 是同一个事件码（发送方和接收方混用 setType/getCode、setCode/getType）：
 * 101 退出登录，102 有未读消息，103 无未读消息，104 登录成功，1001 手机号绑定完成。
 * 也可以用字符串标记事件，如 "refresh_certification"。
 */
public class MessageEvent {
    private int code;
    private String name;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public int getType() {
        return code;
    }

    public void setType(int type) {
        this.code = type;
    }

    /**
     * This overload stores into name and leaves code untouched.
     */
    public void setType(String name) {
        this.name = name;
    }

    /**
     * 收到事件时记录日志
     */
    public void handle() {
        LogUtils.logInfo("MessageEvent", "收到事件：" + (name != null ? name : String.valueOf(code)));
    }
}
