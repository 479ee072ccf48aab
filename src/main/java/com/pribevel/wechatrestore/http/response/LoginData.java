/*
 * Gson fills this from the cached sign-in JSON. There are no setters, and a key missing from the
 * JSON leaves its field at null or false.
 */
package com.pribevel.wechatrestore.http.response;

/**
 * What sign-in caches: the user's package config and membership flags.
 */
public class LoginData {
    private PackageConfig packageConfig;
    private boolean docConvertVip;
    private boolean freeTime;
    private boolean canRecoverFile;

    public PackageConfig getPackageConfig() {
        return packageConfig;
    }

    public boolean isDocConvertVip() {
        return docConvertVip;
    }

    public boolean isFreeTime() {
        return freeTime;
    }

    public boolean isCanRecoverFile() {
        return canRecoverFile;
    }
}
