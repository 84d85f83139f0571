/*
 * Order-creation outcome that reports a failure message. Equality and hash depend on nothing but
 * that message.
 */
package app.billing2;

import A.MathUtil;

import V2.Intrinsics;

public final class CreateOrderFailure implements CreateOrderResult {
    public final String message;

    public CreateOrderFailure(String message) {
        // The message passes through Intrinsics.e before assignment, the same call made for the
        // required strings in the other classes here.
        Intrinsics.e(message, "message");
        this.message = message;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof CreateOrderFailure)) {
            return false;
        }

        CreateOrderFailure other = (CreateOrderFailure) obj;

        if (Intrinsics.a(this.message, other.message)) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        return this.message.hashCode();
    }

    @Override
    public final String toString() {
        // The text opens with Failure, the same prefix ConfirmFailure uses, so toString output
        // alone does not tell these two result kinds apart.
        return MathUtil.n(new StringBuilder("Failure(message="), this.message, ")");
    }
}
