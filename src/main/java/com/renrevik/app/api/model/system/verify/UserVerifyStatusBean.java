package com.renrevik.app.api.model.system.verify;

/**
 * Answer of findAuthentication; the app reads none of its fields.
 */
public class UserVerifyStatusBean {
}
