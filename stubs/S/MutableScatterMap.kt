// androidx.collection name: MutableScatterMap under its minified package, the real collection-jvm class.
package S

typealias MutableScatterMap<K, V> = androidx.collection.MutableScatterMap<K, V>
