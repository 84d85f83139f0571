/*
 * Credit outcome naming a declined order by its id. It has the same shape as ConfirmDeclined but
 * implements CreditResult, and its instanceof check means the two classes never compare equal,
 * even for the same id.
 */
package app.billing2;

import A.MathUtil;

import V2.Intrinsics;

public final class CreditDeclined implements CreditResult {
    public final String orderId;

    public CreditDeclined(String orderId) {
        Intrinsics.e(orderId, "orderId");
        this.orderId = orderId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof CreditDeclined)) {
            return false;
        }

        CreditDeclined other = (CreditDeclined) obj;

        if (Intrinsics.a(this.orderId, other.orderId)) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        return this.orderId.hashCode();
    }

    @Override
    public final String toString() {
        // This uses the same Declined prefix as ConfirmDeclined, so the text does not show which
        // result type produced it.
        return MathUtil.n(new StringBuilder("Declined(orderId="), this.orderId, ")");
    }
}
