/*
 * Drives the settings screen's action objects through a scope whose coroutine jobs are all
 * children of one SupervisorJob. The test waits for those jobs, then reads the settings the way a
 * restarted app would. The order matters: run the actions, join every child job, and only then
 * build a fresh AppContainer, so nothing is read before the writes have finished. The fresh
 * container's flow is also checked against a direct parse of the preferences file on disk. The
 * defaults, taken from the first assertion, are AUTO mode, auto crop on, a glare threshold of
 * 0.94, PDF, 10 and false.
 */
package app.settings

import androidx.datastore.preferences.core.PreferencesSerializer
import app.alignment.PickerAction
import app.check.DispatchAction
import app.container.AppContainer
import app.mode.SettingChangeHandler
import app.model.ExportFormat
import app.model.ScanMode
import java.io.File
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.runBlocking
import okio.buffer
import okio.source
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.qualador.app.QualaDorApp

/** The settings jobs the settings screen starts: each value is stored, and read again as a restarted app reads it. */
@RunWith(RobolectricTestRunner::class)
class SettingsJobsTest {
    private val app = RuntimeEnvironment.getApplication() as QualaDorApp
    private val container = app.container
    /**
     * A SupervisorJob keeps one failing job from cancelling its siblings, and its children are
     * exactly what run() waits for.
     */
    private val job = SupervisorJob()
    private val scope = object : f3.v_2 {
        // Launched jobs run on Dispatchers.IO, off the test thread, which is why run() must join
        // them before anything is read.
        override val coroutineContext: CoroutineContext = job + Dispatchers.IO
    }

    /** Runs the screen's actions and waits for the jobs they launch. */
    private fun run(vararg actions: () -> Any?) = runBlocking {
        actions.forEach { it() }
        // toList() snapshots the children before the join, so a job launched after this point
        // would not be awaited.
        job.children.toList().joinAll()
    }

    /** The settings as a new container sees them, checked against the file a new process would read. */
    private fun afterRestart(): CorrectionData = runBlocking {
        val fresh = AppContainer(app).settings
        // This is the file a preferences DataStore named "settings" writes. Parsing it with
        // PreferencesSerializer shows that the values really reached disk.
        val onDisk = File(app.filesDir, "datastore/settings.preferences_pb").source().buffer().use { PreferencesSerializer.readFrom(it) }
        // buildRenderSettings turns the parsed preferences into a settings value, and that value
        // must equal what the new container's flow emits.
        fresh.settings.first().also { assertEquals(fresh.buildRenderSettings(onDisk), it) }
    }

    @Test
    fun eachSettingIsStoredAndReadAfterARestart() {
        val before = runBlocking { container.settings.settings.first() }
        assertEquals(CorrectionData(ScanMode.AUTO, true, 0.94f, ExportFormat.PDF, 10, false), before)
        // The actions receive the new values plus a small number each (1, 2, 0, 1). The expected
        // result shows that the mode, format, auto crop and glare threshold changed, while the
        // last two fields kept 10 and false.
        run(
            { PickerAction(scope, container, ScanMode.COLOR, 1).a() },
            { PickerAction(scope, container, ExportFormat.JPEG, 2).a() },
            { SettingChangeHandler(scope, container, 0).k(false) },
            { SettingChangeHandler(scope, container, 1).k(0.75f) },
        )
        assertEquals(CorrectionData(ScanMode.COLOR, false, 0.75f, ExportFormat.JPEG, 10, false), afterRestart())
        // Setting the mode and auto crop back shows that stored values are overwritten, not only
        // written the first time.
        run({ PickerAction(scope, container, ScanMode.AUTO, 1).a() }, { SettingChangeHandler(scope, container, 0).k(true) })
        val again = afterRestart()
        assertEquals(ScanMode.AUTO, again.defaultMode)
        assertTrue(again.autoCrop)
    }

    @Test
    fun theGlareThresholdStaysWithinItsBounds() {
        // Out-of-range inputs end up at the bounds: 1.5 becomes 0.99, 0.1 becomes 0.6, and NaN
        // falls back to the 0.94 default. That is the same 0.6 to 0.99 range that ScanConfig
        // enforces in PipelineRulesTest.
        run({ SettingChangeHandler(scope, container, 1).k(1.5f) })
        assertEquals(0.99f, afterRestart().glareThreshold, 0f)
        run({ SettingChangeHandler(scope, container, 1).k(0.1f) })
        assertEquals(0.6f, afterRestart().glareThreshold, 0f)
        run({ SettingChangeHandler(scope, container, 1).k(Float.NaN) })
        assertEquals(0.94f, afterRestart().glareThreshold, 0f)
    }

    @Test
    fun theDebugCreditAddsTenPagesAndNothingElse() {
        // One run raises brightnessDelta from its default 10 to 20 and leaves lifetimeUnlocked
        // false.
        run({ DispatchAction(4, scope, container).a() })
        val after = afterRestart()
        assertEquals(20, after.brightnessDelta)
        assertFalse(after.lifetimeUnlocked)
    }
}
