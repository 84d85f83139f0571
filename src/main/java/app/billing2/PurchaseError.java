/*
 * Holds a purchase error message, which may be null because no check runs on it. Equality and hash
 * rest on the message alone.
 */
package app.billing2;

import A.MathUtil;

import V2.Intrinsics;

public final class PurchaseError {
    public final String message;

    public PurchaseError(String message) {
        this.message = message;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof PurchaseError)) {
            return false;
        }

        PurchaseError other = (PurchaseError) obj;

        if (Intrinsics.a(this.message, other.message)) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // A null message hashes to 0 instead of throwing, so an error without a message can still
        // be hashed or used as a map key.
        return this.message == null ? 0 : this.message.hashCode();
    }

    @Override
    public final String toString() {
        return MathUtil.n(new StringBuilder("Error(message="), this.message, ")");
    }
}
