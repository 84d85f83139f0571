/*
 * A billing error type whose only field is a message. Two instances are equal when their messages
 * are equal, with null handled by Intrinsics.areEqual.
 */
package app.payment2;

import kotlin.jvm.internal.Intrinsics;
import util.MathUtil;

public final class InvalidResponse implements BillingError {
    public final String message;

    public InvalidResponse(String message) {
        this.message = message;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof InvalidResponse)) {
            return false;
        }
        return Intrinsics.areEqual(this.message, ((InvalidResponse) other).message);
    }

    @Override
    public final int hashCode() {
        // Unlike equals, this dereferences message, so a null message passed to the unchecked
        // constructor makes hashCode throw NullPointerException.
        return this.message.hashCode();
    }

    @Override
    public final String toString() {
        return MathUtil.concat(new StringBuilder("InvalidResponse(message="), this.message, ")");
    }
}
