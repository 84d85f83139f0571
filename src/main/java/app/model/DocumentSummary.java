/*
 * Value record for one stored document: its id, title, two timestamps, page count and a thumbnail
 * path. Two summaries are equal only when all six fields match, and the hash is built from the
 * same six fields, so equal summaries hash alike.
 */
package app.model;

import A.MathUtil;

import V2.Intrinsics;

public final class DocumentSummary {
    public final long createdAt;
    public final long id;
    public final int pageCount;
    /**
     * May be null: hashCode counts a null path as 0, and toString prints it as null.
     */
    public final String thumbnailPath;
    public final String title;
    public final long updatedAt;

    /**
     * The timestamps and pageCount are stored without any range check.
     */
    public DocumentSummary(long id, String title, long createdAt, long updatedAt, int pageCount, String thumbnailPath) {
        Intrinsics.e(title, "title");
        this.id = id;
        this.title = title;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.pageCount = pageCount;
        this.thumbnailPath = thumbnailPath;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DocumentSummary)) {
            return false;
        }
        DocumentSummary documentSummary = (DocumentSummary) obj;
        if (this.id != documentSummary.id || !Intrinsics.a(this.title, documentSummary.title) || this.createdAt != documentSummary.createdAt || this.updatedAt != documentSummary.updatedAt || this.pageCount != documentSummary.pageCount || !Intrinsics.a(this.thumbnailPath, documentSummary.thumbnailPath)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Folds id, title, createdAt and updatedAt, in that order, through the MathUtil helpers
        // with a factor of 31. pageCount is folded in next, and the thumbnail hash is added last.
        int partial = MathUtil.hashLong(MathUtil.hashLong(MathUtil.hashString(Long.hashCode(this.id) * 31, 31, this.title), 31, this.createdAt), 31, this.updatedAt);
        int hash = MathUtil.hashInt(this.pageCount, partial, 31);
        String thumbnail = this.thumbnailPath;
        return hash + (thumbnail == null ? 0 : thumbnail.hashCode());
    }

    /**
     * Copies the fields into locals, then appends them in constructor order.
     */
    public final String toString() {
        long id = this.id;
        String title = this.title;
        long createdAt = this.createdAt;
        long updatedAt = this.updatedAt;
        int pageCount = this.pageCount;
        String thumbnailPath = this.thumbnailPath;
        StringBuilder sb = new StringBuilder("DocumentSummary(id=");
        sb.append(id);
        sb.append(", title=");
        sb.append(title);
        sb.append(", createdAt=");
        sb.append(createdAt);
        sb.append(", updatedAt=");
        sb.append(updatedAt);
        sb.append(", pageCount=");
        sb.append(pageCount);
        sb.append(", thumbnailPath=");
        sb.append(thumbnailPath);
        sb.append(")");
        return sb.toString();
    }
}
