package app.pages

/** A page's position in its document. */
data class PageOrder(val order: Int, val id: Long)
