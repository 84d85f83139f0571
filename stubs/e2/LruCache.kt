// androidx.collection name: LruCache under its minified package, the real collection-jvm class.
package e2

typealias LruCache<K, V> = androidx.collection.LruCache<K, V>
