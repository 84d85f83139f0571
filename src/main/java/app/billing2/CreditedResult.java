/*
 * Confirmation outcome with the same product-and-flag shape as CreditGranted. It implements
 * ConfirmResult instead, so an instance never equals a CreditGranted.
 */
package app.billing2;

public final class CreditedResult implements ConfirmResult {
    public final Product product;
    public final boolean alreadyCredited;

    public CreditedResult(Product product, boolean alreadyCredited) {
        this.product = product;
        this.alreadyCredited = alreadyCredited;
    }


    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof CreditedResult)) {
            return false;
        }

        CreditedResult other = (CreditedResult) obj;
        // Reference comparison on the product matches value equality here, because Product entries
        // are enum constants.
        if (this.product != other.product)
            return false;

        if (this.alreadyCredited == other.alreadyCredited)
            return true;
        else
            return false;
    }

    @Override
    public final int hashCode() {
        // This uses the same mixing as CreditGranted. For example, a product hash of 2 with the
        // flag false gives 62 + 1237 = 1299.
        return Boolean.hashCode(this.alreadyCredited) + this.product.hashCode() * 31;
    }

    @Override
    public final String toString() {
        return "Credited(product=" + this.product + ", alreadyCredited=" + this.alreadyCredited + ")";
    }
}
