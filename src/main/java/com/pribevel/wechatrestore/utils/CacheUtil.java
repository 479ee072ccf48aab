/*
 * Reads the sign-in JSON from the private cache preferences and parses it with Gson on every call,
 * keeping nothing in memory, so newly written data is seen at once. Each flag method returns false
 * when nothing is cached.
 */
package com.pribevel.wechatrestore.utils;

import android.content.Context;

import com.google.gson.Gson;
import com.pribevel.wechatrestore.App;
import com.pribevel.wechatrestore.http.response.LoginData;

/**
 * Reads the LoginData that sign-in caches as JSON. Signed out, there is none: no membership.
 */
public class CacheUtil {
    public static final String PREFS = "cache";
    public static final String KEY_LOGIN_DATA = "login_data";

    /**
     * Needs App.onCreate to have run first, because the context comes from App's static field.
     */
    public static LoginData getLoginData() {
        String json = App.getContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE)
                .getString(KEY_LOGIN_DATA, null);
        // A missing key returns null, and null is returned without being parsed.
        return json == null ? null : new Gson().fromJson(json, LoginData.class);
    }

    public static boolean isDocConvertVip() {
        LoginData loginData = getLoginData();
        return loginData != null && loginData.isDocConvertVip();
    }

    public static boolean isFreeTime() {
        LoginData loginData = getLoginData();
        return loginData != null && loginData.isFreeTime();
    }

    public static boolean canRecoverFile() {
        LoginData loginData = getLoginData();
        return loginData != null && loginData.isCanRecoverFile();
    }
}
