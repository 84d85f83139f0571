// androidx.collection name: MutableScatterSet under its minified package, the real collection-jvm class.
package S

typealias MutableScatterSet<E> = androidx.collection.MutableScatterSet<E>
