/*
 * Confirmation outcome carrying a failure message. Equality and hash both rest on that single
 * message string.
 */
package app.billing2;

import A.MathUtil;

import V2.Intrinsics;

public final class ConfirmFailure implements ConfirmResult {
    public final String message;

    /**
     * Unlike the id-bearing results, the message is stored without a preceding Intrinsics.e call.
     */
    public ConfirmFailure(String message) {
        this.message = message;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof ConfirmFailure)) {
            return false;
        }

        ConfirmFailure other = (ConfirmFailure) obj;

        if (Intrinsics.a(this.message, other.message)) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // The hash is the message's own hash, which matches equals comparing only the message.
        return this.message.hashCode();
    }

    @Override
    public final String toString() {
        return MathUtil.n(new StringBuilder("Failure(message="), this.message, ")");
    }
}
