/*
 * Login token data with getters only: a token type, an access token and a nested Session holding
 * the password flag and the phone number, all set by reflection or left null and 0.
 */
package com.renrevik.app.api.model.system;

public class TokenModel {
    private String token_type;
    private String access_token;
    private Session session;

    public String getToken_type() {
        return token_type;
    }

    public String getAccess_token() {
        return access_token;
    }

    public Session getSession() {
        return session;
    }

    public static class Session {
        private int set_pwd; // 1 once the user has a password
        private String user_phone;

        public int getSet_pwd() {
            return set_pwd;
        }

        public String getUser_phone() {
            return user_phone;
        }
    }
}
