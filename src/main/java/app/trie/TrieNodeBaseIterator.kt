/*
 * Walks a trie of TrieNode with one TrieNodeIterator per depth in iterators, where index names the
 * level that is yielding entries now. advance and descend move position counters down into child
 * nodes and back up until some level has data left, and hasMore turns false once every level is
 * used up.
 */
package app.trie

internal abstract class TrieNodeBaseIterator<K, V>(node: TrieNode<K, V>, val iterators: Array<TrieNodeIterator>) : Iterator<Any> {
    var index = 0
    var hasMore = true

    init {
        // The root's data span is twice the bit count of its bitmap, so bitmap 0b1011 gives size
        // 6.
        iterators[0].reset(node.buffer, Integer.bitCount(node.bitmap) * 2, 0)
        index = 0
        advance()
    }

    // Переходит к следующему уровню с данными или завершает обход.
    fun advance() {
        var i = index
        // The current level still has data, so the walk stays put.
        if (iterators[i].position < iterators[i].size) {
            return
        }
        while (i > -1) {
            var next = descend(i)
            // If nothing below yielded data but this level still has entries, the code moves to
            // its next entry and tries again.
            if (next == -1 && iterators[i].position < iterators[i].items.size) {
                iterators[i].let { it.position++ }
                next = descend(i)
            }
            if (next != -1) {
                index = next
                return
            }
            // When a level is used up, its parent moves past it, the level is cleared to the empty
            // node, and the walk goes up one level.
            if (i > 0) {
                iterators[i - 1].let { it.position++ }
            }
            iterators[i].reset(TrieNode.EMPTY.buffer, 0, 0)
            i--
        }
        hasMore = false
    }

    // Спускается от уровня i к первому уровню с данными; -1, если такого нет.
    fun descend(i: Int): Int {
        if (iterators[i].position < iterators[i].size) {
            return i
        }
        val items = iterators[i].items
        val position = iterators[i].position
        if (position < items.size) {
            val node = iterators[i].items[position] as TrieNode<K, V>
            // На уровне 6 берётся весь буфер узла.
            if (i == 6) {
                // This writes iterators[7], so the array needs at least eight slots once the trie
                // reaches level 6.
                iterators[i + 1].reset(node.buffer, node.buffer.size, 0)
            } else {
                iterators[i + 1].reset(node.buffer, Integer.bitCount(node.bitmap) * 2, 0)
            }
            return descend(i + 1)
        }
        return -1
    }

    final override fun hasNext(): Boolean = hasMore

    override fun next(): Any {
        if (!hasMore) throw NoSuchElementException()
        // The element is taken before advance runs, so hasNext already reflects the next position.
        val result = iterators[index].next()
        advance()
        return result
    }
}
