/*
 * Wraps a single GrayFrame; equals, hashCode and toString all derive from it, and toString always
 * prints capturedAtMillis=0 as a fixed suffix.
 */
package app.model;

import V2.k_2;

public final class ScanFrame {
    public final GrayFrame gray;

    public ScanFrame(GrayFrame gray) {
        k_2.e(gray, "gray");
        this.gray = gray;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ScanFrame)) {
            return false;
        }
        return k_2.a(this.gray, ((ScanFrame) obj).gray);
    }

    // The capture time is always 0.
    public final int hashCode() {
        return Long.hashCode(0L) + (this.gray.hashCode() * 31);
    }

    public final String toString() {
        return "ScanFrame(gray=" + this.gray + ", capturedAtMillis=0)";
    }
}
