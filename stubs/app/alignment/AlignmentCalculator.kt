// kotlinx.coroutines stand-in: Flow.first under a descriptive name (the current value of a state flow).
package app.alignment

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

object AlignmentCalculator {
    suspend fun await(flow: Flow<*>): Any? = flow.first()
}
