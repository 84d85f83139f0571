/*
 * Value pairing a document id with its page count; two instances are equal when both fields match.
 */
package app.data.dao;

public final class DocumentPageCount {
   public final long documentId;
   public final int pageCount;

   /**
    * pageCount comes first in the parameter list, even though documentId is declared first and
    * printed first by toString.
    */
   public DocumentPageCount(int pageCount, long documentId) {
      this.documentId = documentId;
      this.pageCount = pageCount;
   }

   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof DocumentPageCount)) {
         return false;
      } else {
         DocumentPageCount other = (DocumentPageCount) o;
         if (this.documentId != other.documentId) {
            return false;
         } else {
            return this.pageCount == other.pageCount;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Example: documentId 2 and pageCount 5 give 2 * 31 + 5 = 67.
      return Long.hashCode(this.documentId) * 31 + Integer.hashCode(this.pageCount);
   }

   @Override
   public final String toString() {
      return "DocumentPageCount(documentId=" + this.documentId + ", pageCount=" + this.pageCount + ')';
   }
}
