// Stand-in for the app's backend (stubs/server): ApiError.
package com.renrevik.server;

/** A refused request: HTTP status plus a Chinese message, sent as {code, msg, data:null}. */
final class ApiError extends RuntimeException {
    final int status;

    ApiError(int status, String msg) {
        super(msg);
        this.status = status;
    }

    static ApiError bad(String msg) {
        return new ApiError(400, msg);
    }
}
