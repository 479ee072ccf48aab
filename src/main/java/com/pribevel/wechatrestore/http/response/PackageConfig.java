/*
 * Gson reads these flags from inside LoginData; a missing key reads as false.
 */
package com.pribevel.wechatrestore.http.response;

/**
 * Which sections this package shows.
 */
public class PackageConfig {
    private boolean showDoc;
    private boolean showOcr;

    public boolean isShowDoc() {
        return showDoc;
    }

    public boolean isShowOcr() {
        return showOcr;
    }
}
