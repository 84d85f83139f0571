/*
 * Holds one immutable pages row, with value-style equals, hashCode and toString over all ten
 * fields. Three string fields reject null in the constructor, so equality can compare them
 * directly. Mappers such as DocumentPagesMapper read the public fields to build PageSummary
 * objects. pageIndex is the page's position within its document and createdAt a stored timestamp.
 */
package app.data.dao;

import kotlin.jvm.internal.Intrinsics;
import app.math.MathUtil;

public final class PageEntity {
   public final long id;
   public final long documentId;
   public final int pageIndex;
   public final String originalPath;
   public final String processedPath;
   public final int width;
   public final int height;
   public final String colorMode;
   public final float glarePercent;
   public final long createdAt;

   public PageEntity(long id, long documentId, int pageIndex, String originalPath, String processedPath, int width, int height, String colorMode, float glarePercent, long createdAt) {
      // Each check throws for a null argument before any field is assigned.
      Intrinsics.checkNotNullParameter(originalPath, "originalPath");
      Intrinsics.checkNotNullParameter(processedPath, "processedPath");
      Intrinsics.checkNotNullParameter(colorMode, "colorMode");
      this.id = id;
      this.documentId = documentId;
      this.pageIndex = pageIndex;
      this.originalPath = originalPath;
      this.processedPath = processedPath;
      this.width = width;
      this.height = height;
      this.colorMode = colorMode;
      this.glarePercent = glarePercent;
      this.createdAt = createdAt;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof PageEntity)) {
         return false;
      } else {
         PageEntity page = (PageEntity) other;
         if (this.id != page.id) {
            return false;
         } else if (this.documentId != page.documentId) {
            return false;
         } else if (this.pageIndex != page.pageIndex) {
            return false;
         } else if (!Intrinsics.areEqual(this.originalPath, page.originalPath)) {
            return false;
         } else if (!Intrinsics.areEqual(this.processedPath, page.processedPath)) {
            return false;
         } else if (this.width != page.width) {
            return false;
         } else if (this.height != page.height) {
            return false;
         } else if (!Intrinsics.areEqual(this.colorMode, page.colorMode)) {
            return false;
         } else if (Float.compare(this.glarePercent, page.glarePercent) != 0) {
            return false;
         } else {
            return this.createdAt == page.createdAt;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Folds every field into the hash in declaration order through the MathUtil helpers, passing
      // 31 to each; createdAt is added last. The fields are the ones equals compares, so entities
      // that compare equal hash equally.
      int result = MathUtil.combineLong(Long.hashCode(this.id) * 31, 31, this.documentId);
      result = MathUtil.combineString(MathUtil.combineString(MathUtil.combineInt(this.pageIndex, result, 31), 31, this.originalPath), 31, this.processedPath);
      result = MathUtil.combineInt(this.width, result, 31);
      result = MathUtil.combineString(MathUtil.combineInt(this.height, result, 31), 31, this.colorMode);
      result = MathUtil.combineFloat(this.glarePercent, result, 31);
      return Long.hashCode(this.createdAt) + result;
   }

   @Override
   public final String toString() {
      // Lists every field in declaration order; the paths appear in full.
      return "PageEntity(id=" + this.id + ", documentId=" + this.documentId + ", pageIndex=" + this.pageIndex + ", originalPath=" + this.originalPath + ", processedPath=" + this.processedPath + ", width=" + this.width + ", height=" + this.height + ", colorMode=" + this.colorMode + ", glarePercent=" + this.glarePercent + ", createdAt=" + this.createdAt + ")";
   }
}
