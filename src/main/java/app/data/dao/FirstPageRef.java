/*
 * Pairs a document id with the processed path of one of its pages, with value equality, so rows
 * can be keyed by document.
 */
package app.data.dao;

import kotlin.jvm.internal.Intrinsics;

public final class FirstPageRef {
   public final long documentId;
   public final String processedPath;

   public FirstPageRef(long documentId, String processedPath) {
      // Throws at construction when the path is null, so equals and hashCode never meet a null
      // path.
      Intrinsics.checkNotNullParameter(processedPath, "processedPath");
      this.documentId = documentId;
      this.processedPath = processedPath;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof FirstPageRef)) {
         return false;
      }
      FirstPageRef ref = (FirstPageRef) other;
      if (documentId != ref.documentId) {
         return false;
      }
      return Intrinsics.areEqual(processedPath, ref.processedPath);
   }

   @Override
   public final int hashCode() {
      // The hash is Long.hashCode(documentId) * 31 plus the path's hash; it uses the same two
      // fields as equals, so equal refs hash equally.
      int result = Long.hashCode(documentId) * 31;
      return processedPath.hashCode() + result;
   }

   @Override
   public final String toString() {
      return "FirstPageRef(documentId=" + documentId + ", processedPath=" + processedPath + ")";
   }
}
