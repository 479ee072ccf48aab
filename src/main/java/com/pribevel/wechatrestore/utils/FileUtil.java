/*
 * Static helpers for file listings and copying: getFileExtension yields the lower-case key that
 * getFileIconByExtension maps to a drawable, formatFileSize turns a byte count into a short label,
 * and copy pumps one stream into another.
 */
package com.pribevel.wechatrestore.utils;

import com.pribevel.wechatrestore.ui.R;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.DecimalFormat;
import java.util.Locale;

public class FileUtil {
    /**
     * The lower-case extension of a file name or path, without the dot; "" when it has none.
     */
    public static String getFileExtension(String name) {
        int dot = name.lastIndexOf('.');
        // A dot before the last slash belongs to a directory, so "a.b/c" gives ""; "archive." also
        // gives "", since the substring after a final dot is empty.
        if (dot < 0 || dot < name.lastIndexOf('/')) {
            return "";
        }
        return name.substring(dot + 1).toLowerCase(Locale.ROOT);
    }

    /**
     * Expects the extension in the form getFileExtension returns it, lower-case and without the
     * dot; anything unlisted, including "", gets the generic icon, and null throws.
     */
    public static int getFileIconByExtension(String extension) {
        switch (extension) {
            case "pdf":
                return R.drawable.ic_file_pdf;
            case "doc":
            case "docx":
                return R.drawable.ic_file_word;
            case "xls":
            case "xlsx":
                return R.drawable.ic_file_excel;
            case "ppt":
            case "pptx":
                return R.drawable.ic_file_ppt;
            case "jpg":
            case "jpeg":
            case "png":
            case "tif":
                return R.drawable.ic_file_image;
            case "zip":
                return R.drawable.ic_file_zip;
            default:
                return R.drawable.ic_file_other;
        }
    }

    /**
     * e.g. 1572864 gives 1.5MB.
     */
    public static String formatFileSize(long size) {
        String[] units = {"B", "KB", "MB", "GB"};
        double value = size;
        int unit = 0;
        // Stops at GB, so 2^41 bytes gives "2048GB"; 1023 stays "1023B", and negative sizes skip
        // the loop.
        while (value >= 1024 && unit < units.length - 1) {
            value /= 1024;
            unit++;
        }
        return new DecimalFormat("0.#").format(value) + units[unit];
    }

    /**
     * Copies in 8 KB chunks until end of stream; neither stream is flushed or closed, so the
     * caller keeps that duty.
     */
    public static void copy(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[8192];
        int read;
        while ((read = in.read(buffer)) != -1) {
            out.write(buffer, 0, read);
        }
    }
}
