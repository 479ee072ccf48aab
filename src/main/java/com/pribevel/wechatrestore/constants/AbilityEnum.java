/*
 * Lists the conversions, each with a display label, the extension of its result file and the
 * source extensions it accepts. FileByContentResolverListActivity filters the media store by the
 * accepted extensions, and ConvertClient names its output with the result extension. A task stores
 * the constant's name() and ConvertClient reads it back with valueOf, so renaming a constant
 * breaks tasks already saved.
 */
package com.pribevel.wechatrestore.constants;

import java.util.Arrays;
import java.util.List;

/**
 * The conversions the server offers: the word shown for each, the extensions it takes and the
 * extension of its result (*_TO_IMAGE gives a zip of page images).
 */
public enum AbilityEnum {
    /**
     * Arguments run label, result extension, then accepted extensions: WORD_TO_PDF takes doc or
     * docx and yields pdf.
     */
    WORD_TO_PDF("Word转PDF", "pdf", "doc", "docx"),
    EXCEL_TO_PDF("Excel转PDF", "pdf", "xls", "xlsx"),
    PPT_TO_PDF("PPT转PDF", "pdf", "ppt", "pptx"),
    IMAGE_TO_PDF("图片转PDF", "pdf", "jpg", "jpeg", "png"),
    PDF_TO_WORD("PDF转Word", "docx", "pdf"),
    PDF_TO_EXCEL("PDF转Excel", "xlsx", "pdf"),
    PDF_TO_PPT("PDF转PPT", "pptx", "pdf"),
    PDF_TO_IMAGE("PDF转图片", "zip", "pdf"),
    PDF_TO_TIFF("PDF转TIFF", "tif", "pdf"),
    WORD_TO_IMAGE("Word转图片", "zip", "doc", "docx"),
    EXCEL_TO_IMAGE("Excel转图片", "zip", "xls", "xlsx"),
    PPT_TO_IMAGE("PPT转图片", "zip", "ppt", "pptx"),
    PDF_ADD_WATER("PDF加水印", "pdf", "pdf");

    private final String desc;
    private final String resultExtension;
    private final List<String> extensions;

    AbilityEnum(String desc, String resultExtension, String... extensions) {
        this.desc = desc;
        this.resultExtension = resultExtension;
        // Arrays.asList gives a fixed-size list backed by the varargs array, so callers can't add
        // or remove extensions.
        this.extensions = Arrays.asList(extensions);
    }

    public String getDesc() {
        return desc;
    }

    public String getResultExtension() {
        return resultExtension;
    }

    public List<String> getExtensions() {
        return extensions;
    }
}
