/*
 * Turns any error from an RxJava request into one Chinese message for the user and passes it to
 * showMsg, which each subclass implements. Timeouts, connection failures, HTTP errors, parse
 * errors and all other errors each get their own text. For an HTTP error, the message the server
 * put in the error body is tried first.
 */
package com.renrevik.app.api.retrofit.gson;

import android.net.ParseException;

import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.google.gson.stream.MalformedJsonException;

import org.json.JSONException;

import java.io.InterruptedIOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import io.reactivex.functions.Consumer;
import retrofit2.HttpException;

/**
 * 网络请求的错误处理：把异常转成中文提示后交给 showMsg
 */
public abstract class ApiConsumer implements Consumer<Throwable> {

    @Override
    public void accept(Throwable e) {
        e.printStackTrace();
        String msg;
        // SocketTimeoutException extends InterruptedIOException, so the second test alone would
        // catch both; any interrupted I/O is reported as a timeout.
        if (e instanceof SocketTimeoutException || e instanceof InterruptedIOException) {
            msg = "网络连接超时，请稍后重试";
        } else if (e instanceof UnknownHostException || e instanceof ConnectException) {
            msg = "网络连接失败，请检查网络";
        } else if (e instanceof HttpException) {
            msg = httpMessage((HttpException) e);
        } else if (e instanceof JsonParseException || e instanceof JSONException
                || e instanceof ParseException || e instanceof MalformedJsonException) {
            msg = "数据解析错误";
        } else {
            msg = "未知错误，请稍后重试";
        }
        showMsg(msg);
    }

    /**
     * 服务端在错误响应体里给出 msg 时直接显示它，否则按状态码给出提示
     */
    private String httpMessage(HttpException e) {
        try {
            // The body can be read only once. A null errorBody or a body that is not JSON throws
            // here and is caught, which leaves the status-code fallback below.
            JsonElement body = new JsonParser().parse(e.response().errorBody().string());
            if (body.isJsonObject() && body.getAsJsonObject().has("msg")) {
                return body.getAsJsonObject().get("msg").getAsString();
            }
        } catch (Exception ignored) {
            // 响应体不是 JSON，按状态码处理
        }
        switch (e.code()) {
            case 401:
                return "登录已失效，请重新登录";
            case 403:
                return "没有访问权限";
            case 404:
                return "请求的地址不存在";
            case 408:
            case 504:
                return "服务器响应超时";
            default:
                // For example, 502 gives the server-error text and 418 gives the general text with
                // 418 in brackets; 504 never reaches this line because its own case comes first.
                return e.code() >= 500 ? "服务器错误，请稍后重试" : "网络错误（" + e.code() + "）";
        }
    }

    public abstract void showMsg(String msg);
}
