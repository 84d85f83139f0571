/*
 * A billing error type carrying one message; equality, hashing and toString are all derived from
 * that message alone.
 */
package app.payment2;

import kotlin.jvm.internal.Intrinsics;
import util.MathUtil;

public final class NetworkError implements BillingError {
    public final String message;

    /**
     * The message is stored without a null check, yet hashCode calls message.hashCode(), so a null
     * here only fails once the error is hashed.
     */
    public NetworkError(String message) {
        this.message = message;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NetworkError)) {
            return false;
        }
        return Intrinsics.areEqual(this.message, ((NetworkError) other).message);
    }

    @Override
    public final int hashCode() {
        return this.message.hashCode();
    }

    @Override
    public final String toString() {
        return MathUtil.concat(new StringBuilder("NetworkError(message="), this.message, ")");
    }
}
