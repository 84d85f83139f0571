/*
 * Finds a Product by its id string by scanning the enum's entries one at a time.
 */
package app.billing2;

import V2.Intrinsics;

public final class ProductLookup {
    public static final ProductLookup INSTANCE = new ProductLookup();

    // Returns the product whose id matches, or null if there is none
    public static Product findProductById(String productId) {
        kotlin.enums.EnumEntries products = Product.ENTRIES;
        products.getClass();
        H2.c_2 it = new H2.c_2(0, products);
        // The loop returns at the first entry whose id compares equal, so with duplicate ids the
        // earlier entry wins. An exhausted iterator ends the loop with null.
        while (true) {
            if (it.hasNext()) {
                Object next = it.next();

                if (Intrinsics.a(((Product) next).id, productId)) {
                    return (Product) next;
                }
            } else {
                return null;
            }
        }
    }
}
