/*
 * Result of an export that did not succeed, holding only a reason text. Equality and the hash come
 * from that text, and toString wraps it as Failure(reason=...).
 */
package app.model;

import A.MathUtil;

import V2.Intrinsics;

public final class Failure implements ExportResult {
    public final String reason;

    public Failure(String reason) {
        Intrinsics.e(reason, "reason");
        this.reason = reason;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof Failure) && Intrinsics.a(this.reason, ((Failure) obj).reason);
    }

    public int hashCode() {
        return this.reason.hashCode();
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("Failure(reason=");
        return MathUtil.appendAndBuild(sb, this.reason, ")");
    }
}
