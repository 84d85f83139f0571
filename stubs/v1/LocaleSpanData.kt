// Compose UI text stand-in (renderer): LocaleList (its locales in order) under a descriptive name.
package v1

class LocaleSpanData(private val items: List<Item>) : Iterable<LocaleSpanData.Item> by items {
    class Item(val locale: java.util.Locale)
}
