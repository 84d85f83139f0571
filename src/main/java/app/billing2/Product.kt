/*
 * Fixes the paywall catalogue as enum constants; productById delegates the lookup to
 * ProductLookup, and its result may be null.
 */
package app.billing2

import kotlin.enums.EnumEntries

/** What the paywall sells: page packs, and Pro (no page limit, no watermark) for good. */
enum class Product(@JvmField val id: String, @JvmField val displayName: String, val pages: Int, val proActive: Boolean, val priceLabelRu: String) {
    PAGES_50("pages_50", "50 страниц", 50, false, "99 ₽"),
    PAGES_200("pages_200", "200 страниц", 200, false, "299 ₽"),
    /**
     * PRO's page count is 0; proActive, not pages, is what marks it.
     */
    PRO("pro", "Pro", 0, true, "990 ₽");

    val productId: String get() = id

    companion object INSTANCE {
        @JvmField val ENTRIES: EnumEntries<Product> = entries

        fun productById(id: String): Product? = ProductLookup.findProductById(id)
    }
}
