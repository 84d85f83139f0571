// Compose foundation stand-in (renderer): LazyListScope, the receiver of LazyColumn's content: items(count, key, contentType, itemContent(itemScope, index)).
package androidx.compose.foundation.lazy;

public interface LazyListScope {
    void items(int count, Object key, Object contentType, Object itemContent);
}
