/*
 * Stand-in for the Matisse image picker, which no registry serves: where camera shots would be
 * stored. The camera is a device, so the picker offers no camera entry.
 */
package com.zhihu.matisse.internal.entity;

public class CaptureStrategy {
    public final boolean isPublic;
    public final String authority;

    public CaptureStrategy(boolean isPublic, String authority) {
        this.isPublic = isPublic;
        this.authority = authority;
    }
}
