/*
 * Credit outcome that pairs a Product with an alreadyCredited flag. Equality and hash use both
 * fields.
 */
package app.billing2;

public final class CreditGranted implements CreditResult {
    public final Product product;
    public final boolean alreadyCredited;

    public CreditGranted(Product product, boolean alreadyCredited) {
        this.product = product;
        this.alreadyCredited = alreadyCredited;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof CreditGranted)) {
            return false;
        }

        CreditGranted other = (CreditGranted) obj;
        // Product is compared by reference. Product's entries come from a Kotlin EnumEntries list,
        // so each constant is a single instance and this matches value equality.
        if (this.product != other.product)
            return false;

        if (this.alreadyCredited == other.alreadyCredited)
            return true;
        else
            return false;
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false. For example, a product hashing
        // to 10 with the flag true gives 310 + 1231 = 1541.
        return Boolean.hashCode(this.alreadyCredited) + this.product.hashCode() * 31;
    }

    @Override
    public final String toString() {
        return "Credit(product=" + this.product + ", alreadyCredited=" + this.alreadyCredited + ")";
    }
}
