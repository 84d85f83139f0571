/*
 * Immutable value for one row of the documents table, compared and hashed by all four of its
 * fields.
 */
package app.data.dao;

import hashing.MathUtil;
import kotlin.jvm.internal.Intrinsics;

public final class DocumentEntity {
   public final long createdAt;
   public final long id;
   public final String title;
   public final long updatedAt;

   /**
    * Takes id, createdAt, updatedAt and then title, an order unlike the field and column order;
    * title must not be null.
    */
   public DocumentEntity(long id, long createdAt, long updatedAt, String title) {
      Intrinsics.checkNotNullParameter(title, "title");
      this.id = id;
      this.title = title;
      this.createdAt = createdAt;
      this.updatedAt = updatedAt;
   }

   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof DocumentEntity)) {
         return false;
      } else {
         DocumentEntity other = (DocumentEntity) o;
         if (this.id != other.id) {
            return false;
         } else if (!Intrinsics.areEqual(this.title, other.title)) {
            return false;
         } else if (this.createdAt != other.createdAt) {
            return false;
         } else {
            return this.updatedAt == other.updatedAt;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Folds in the same four fields that equals compares, so entities that are equal get the
      // same hash.
      int hash = MathUtil.combine(MathUtil.combine(Long.hashCode(this.id) * 31, 31, this.title), 31, this.createdAt);
      return Long.hashCode(this.updatedAt) + hash;
   }

   @Override
   public final String toString() {
      return "DocumentEntity(id=" + this.id + ", title=" + this.title + ", createdAt=" + this.createdAt + ", updatedAt=" + this.updatedAt + ')';
   }
}
