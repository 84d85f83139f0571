/*
 * Value record for one page of a document: its id, position index, original and processed image
 * paths, pixel size, a colour mode string and a glare percentage. Equality and hashing cover all
 * eight fields, so two summaries are equal only when every one of them matches.
 */
package app.model;

import A.MathUtil;

import V2.Intrinsics;

public final class PageSummary {
    public final String colorMode;
    public final float glarePercent;
    public final long id;
    public final int index;
    public final int height;
    public final String originalPath;
    public final String processedPath;
    public final int width;

    public PageSummary(long id, int index, String originalPath, String processedPath, int width, int height, String colorMode, float glarePercent) {
        Intrinsics.e(originalPath, "originalPath");
        Intrinsics.e(processedPath, "processedPath");
        Intrinsics.e(colorMode, "colorMode");
        this.id = id;
        this.index = index;
        this.originalPath = originalPath;
        this.processedPath = processedPath;
        this.width = width;
        this.height = height;
        this.colorMode = colorMode;
        this.glarePercent = glarePercent;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof PageSummary) {
                PageSummary pageSummary = (PageSummary) obj;
                // glarePercent goes through Float.compare, so NaN equals NaN while 0.0 and -0.0
                // differ, matching what Float.hashCode does.
                if (this.id == pageSummary.id && this.index == pageSummary.index && Intrinsics.a(this.originalPath, pageSummary.originalPath) && Intrinsics.a(this.processedPath, pageSummary.processedPath) && this.width == pageSummary.width && this.height == pageSummary.height && Intrinsics.a(this.colorMode, pageSummary.colorMode) && Float.compare(this.glarePercent, pageSummary.glarePercent) == 0) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Folds id, index, originalPath, processedPath, width, height and colorMode, in that
        // order, through the MathUtil helpers with a factor of 31. The glarePercent hash is then
        // added without a multiplier.
        return Float.hashCode(this.glarePercent) + MathUtil.hashString(MathUtil.hashInt(this.height, MathUtil.hashInt(this.width, MathUtil.hashString(MathUtil.hashString(MathUtil.hashInt(this.index, Long.hashCode(this.id) * 31, 31), 31, this.originalPath), 31, this.processedPath), 31), 31), 31, this.colorMode);
    }

    public final String toString() {
        // Prints the fields in constructor order; glarePercent appears as a raw float.
        return "PageSummary(id=" + this.id + ", index=" + this.index + ", originalPath=" + this.originalPath + ", processedPath=" + this.processedPath + ", width=" + this.width + ", height=" + this.height + ", colorMode=" + this.colorMode + ", glarePercent=" + this.glarePercent + ")";
    }
}
