/*
 * Pairs a DocumentSummary with a list of pages and compares, hashes and prints the two by value.
 */
package app.model;

import java.util.ArrayList;

public final class DocumentDetail {
    public final DocumentSummary document;
    public final ArrayList pages;

    public DocumentDetail(DocumentSummary document, ArrayList pages) {
        this.document = document;
        // The list is kept as given, so later changes to it also change what equals and hashCode
        // return.
        this.pages = pages;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof DocumentDetail) {
                DocumentDetail documentDetail = (DocumentDetail) obj;
                if (this.document.equals(documentDetail.document) && this.pages.equals(documentDetail.pages)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Both fields must be non-null here and in equals.
        return this.pages.hashCode() + (this.document.hashCode() * 31);
    }

    public final String toString() {
        return "DocumentDetail(document=" + this.document + ", pages=" + this.pages + ")";
    }
}
