/*
 * Runs the container's database open as a suspending lambda and returns the RoomDatabase typed as
 * Any.
 */
package app.container

import kotlinx.coroutines.CoroutineScope

// Корутина, которая открывает БД контейнера.
internal class ContainerInitContinuation(val container: AppContainer) : suspend (CoroutineScope) -> Any {
    override suspend fun invoke(scope: CoroutineScope): Any = container.openDatabase()
}
