package com.bravora.commonutils.odm.round2;

import com.google.gson.annotations.SerializedName;

public class JALoginRegisterForgot {
    @SerializedName("Login")
    private Login mLogin;

    public Login getLogin() {
        return mLogin;
    }

    public static class Login {
        /**
         * True for brands that offer no login: the app runs in experience mode only.
         */
        @SerializedName("ForbiddenLoginMode")
        private boolean mForbiddenLoginMode;

        public boolean isForbiddenLoginMode() {
            return mForbiddenLoginMode;
        }
    }
}
