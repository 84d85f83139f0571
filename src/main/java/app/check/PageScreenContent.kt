/*
 * Draws one of several small UI fragments, chosen by the integer screen. The data and callback
 * arguments are untyped and are cast in each branch. Branches 0 and 2 draw label/value rows
 * separated by spacers. Branch 1 draws import and scan buttons. Branch 3 draws a text button that
 * runs a remembered DispatchAction. Branch 4 shows a dialog destination. Branch 5 binds a preview
 * update. Any other number draws a navigation composable destination. Callers must pair each
 * screen number with arguments of matching types.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.check

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExtendedFloatingActionButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.DialogNavigator
import app.camera.helpers.CameraUiUtils
import app.container.AppContainer
import app.settings.CorrectionData
import theme.ThemeColors
import kotlin.math.roundToInt

/**
 * Составное содержимое фрагментов экранов, выбираемое по номеру [screen].
 */

@Composable
fun PageScreenContent(
    screen: Int,
    data: Any?,
    callback: Any?,
) {
    // A mismatched argument throws ClassCastException during composition. Generic element types
    // such as the ArrayList's are not checked at the cast.
    when (screen) {
        0 -> {
            val gallery =
                data as ArrayList<app.model.PageSummary>
            // A null summary shows "—" in both the mode row and the glare row. The page count
            // still comes from the list size.
            val mostRecent = callback as app.model.PageSummary?
            CameraUiUtils.LabelValue(CameraUiUtils.translateIfEnglish("Страниц в документе"), gallery.size.toString(), renderer.Compose.wrap(currentComposer), 0)
            // Padding on an empty Spacer adds 8.dp on every side, so it takes up 16.dp in each
            // direction.
            Spacer(Modifier.padding(8.dp))
            val lastSize =
                if (mostRecent != null) app.model.ScanMode.fromCode(mostRecent.colorMode).label else "—"
            CameraUiUtils.LabelValue(CameraUiUtils.translateIfEnglish("Режим"), lastSize, renderer.Compose.wrap(currentComposer), 0)
            Spacer(Modifier.padding(8.dp))
            // glarePercent is treated as a fraction: 0.237 × 100 = 23.7, which rounds to "24%".
            val medianSize =
                if (mostRecent != null) {
                    "${(mostRecent.glarePercent * 100).roundToInt()}%"
                } else {
                    "—"
                }
            CameraUiUtils.LabelValue(CameraUiUtils.translateIfEnglish("Блики в кадре 1"), medianSize, renderer.Compose.wrap(currentComposer), 0)
        }
        1 -> {
            // data is the import handler and callback the scan handler. Each button takes its
            // label, its icon and its handler, in that order.
            val canImport = data as () -> Unit
            val onScanPages = callback as () -> Unit
            Row(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                ExtendedFloatingActionButton(
                    app.settings.ui.ComposableLambdas.importLabel,
                    app.settings.ui.ComposableLambdas.galleryIcon,
                    canImport,
                    containerColor = ThemeColors.ImportButton,
                    contentColor = ThemeColors.ButtonContent,
                )
                ExtendedFloatingActionButton(
                    app.settings.ui.ComposableLambdas.scanLabel,
                    app.settings.ui.ComposableLambdas.placeholder,
                    onScanPages,
                    containerColor = ThemeColors.ScanButton,
                    contentColor = ThemeColors.ButtonContent,
                )
            }
        }
        2 -> {
            val entity = data as CorrectionData
            // The unlock flag drives both rows. When it is set, they read "unlimited" and
            // "active". Otherwise brightnessDelta is shown under the pages label, and Pro is shown
            // as not bought.
            val hasSeen = entity.lifetimeUnlocked
            CameraUiUtils.LabelValue(
                CameraUiUtils.translateIfEnglish(
                    "Страниц",
                ),
                if (hasSeen) CameraUiUtils.translateIfEnglish("Без лимита") else entity.brightnessDelta.toString(), renderer.Compose.wrap(currentComposer), 0,
            )
            Spacer(Modifier.padding(8.dp))
            CameraUiUtils.LabelValue(
                "Pro",
                if (hasSeen) CameraUiUtils.translateIfEnglish("Активен") else CameraUiUtils.translateIfEnglish("Не куплен"), renderer.Compose.wrap(currentComposer), 0,
            )
            Spacer(Modifier.padding(8.dp))
            // The build row shows the direct text only when statusFlow equals
            // BillingStatus.EXTERNAL. Any other value gives the offline text.
            val network = callback as app.billing2.BillingRepository
            CameraUiUtils.LabelValue(
                CameraUiUtils.translateIfEnglish("Сборка"),
                if (network.statusFlow == app.billing2.BillingStatus.EXTERNAL) {
                    CameraUiUtils.translateIfEnglish("direct · интернет только для оплаты")
                } else {
                    CameraUiUtils.translateIfEnglish("offline · без сети")
                }, renderer.Compose.wrap(currentComposer), 0,
            )
        }
        3 -> {
            val generated = CameraUiUtils.translateIfEnglish("Границы страницы")
            val entity = data as AppContainer
            val context = callback as () -> Unit
            // The action is remembered with entity and context as keys, so DispatchAction(1, …) is
            // built again only when one of them changes, not on every recomposition.
            val onClick = remember(entity, context) { DispatchAction(1, entity, context) }
            CameraUiUtils.TextButton(generated, onClick, null, renderer.Compose.wrap(currentComposer), 0, 4)
        }
        4 -> {
            val destination = data as DialogNavigator.Destination
            // The dialog destination's own content is rendered for the back stack entry passed as
            // callback.
            destination.content(callback as NavBackStackEntry)
        }
        5 -> {
            val attachedView = callback as @Composable () -> Unit
            // callback must pass both casts, to a composable lambda and to ComposableBlock. The
            // first cast that fails throws.
            app.camera.helpers.CameraUiUtils
                .BindViewModel(data as state.PreviewUpdate, callback as composables.ComposableBlock, renderer.Compose.wrap(currentComposer), 0)
        }
        else -> {
            // This branch handles every other screen value, including negative ones. The entry's
            // destination must be a ComposeNavigator.Destination, and callback supplies the
            // AnimatedContentScope.
            val graph = data as NavBackStackEntry
            val destination = graph.destination as ComposeNavigator.Destination
            destination.content(callback as AnimatedContentScope, graph)
        }
    }
}
