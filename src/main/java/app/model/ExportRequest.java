/*
 * Describes one export job: the pages, a title, the output format, a second list named colorPages
 * and a watermark switch. Requests compare and hash by value over those five fields.
 */
package app.model;

import A.MathUtil;

import V2.Intrinsics;

import java.util.List;

public final class ExportRequest {
    public final List colorPages;
    public final ExportFormat format;
    /**
     * Not passed through the Intrinsics calls in the constructor. equals and hashCode call methods
     * on it, so a null list makes them throw NullPointerException.
     */
    public final List pages;
    public final String title;
    public final boolean watermark;

    public ExportRequest(List pages, String title, ExportFormat format, List colorPages, boolean watermark) {
        Intrinsics.e(title, "title");
        Intrinsics.e(format, "format");
        Intrinsics.e(colorPages, "colorPages");
        this.pages = pages;
        this.title = title;
        this.format = format;
        this.colorPages = colorPages;
        this.watermark = watermark;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ExportRequest) {
                ExportRequest exportRequest = (ExportRequest) obj;
                // format is compared by reference, not with equals.
                if (this.pages.equals(exportRequest.pages) && Intrinsics.a(this.title, exportRequest.title) && this.format == exportRequest.format && this.colorPages.equals(exportRequest.colorPages) && this.watermark == exportRequest.watermark) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    // export quality is fixed at 90
    public final int hashCode() {
        // The constant 90 is folded in between format and colorPages. It changes every hash the
        // same way, so equal requests still hash alike.
        return Boolean.hashCode(this.watermark) + ((this.colorPages.hashCode() + MathUtil.hashInt(90, (this.format.hashCode() + MathUtil.hashString(this.pages.hashCode() * 31, 31, this.title)) * 31, 31)) * 31);
    }

    public final String toString() {
        return "ExportRequest(pages=" + this.pages + ", title=" + this.title + ", format=" + this.format + ", quality=90, colorPages=" + this.colorPages + ", watermark=" + this.watermark + ")";
    }
}
