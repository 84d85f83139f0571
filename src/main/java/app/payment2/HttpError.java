/*
 * An immutable billing error carrying an HTTP-style status code and a non-null message, compared
 * by value on both fields.
 */
package app.payment2;

import kotlin.jvm.internal.Intrinsics;

public final class HttpError implements BillingError {
    public final int code;
    public final String message;

    public HttpError(String message, int code) {
        Intrinsics.checkNotNullParameter(message, "message");
        this.code = code;
        this.message = message;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HttpError)) {
            return false;
        }
        HttpError otherError = (HttpError) other;
        return this.code == otherError.code && Intrinsics.areEqual(this.message, otherError.message);
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode(code) equals code, so code 404 with message "x" gives 404 * 31 + 120 =
        // 12644.
        return (Integer.hashCode(this.code) * 31) + this.message.hashCode();
    }

    @Override
    public final String toString() {
        // Prints code before message, the reverse of the constructor's parameter order.
        return "HttpError(code=" + this.code + ", message=" + this.message + ")";
    }
}
