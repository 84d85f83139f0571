/*
 * Wires the app's services as lazily built values, most of them made by a ContainerProvider that
 * is chosen by an integer and handed this container, so each service is built on first read and
 * then reused. Plain getters expose the page store, file store, security repository and settings
 * by reading those Lazy values. openDatabase ties these parts together: it loads the key, removes
 * a database file whose header reads as unencrypted, and opens the encrypted database, rebuilding
 * it if the first open throws.
 */
package app.container

import android.content.Context
import android.util.Log
import androidx.room.RoomDatabase
import app.data.dao.DocumentPageStore
import app.data.dao.SettingsRepository
import app.data.db.DatabaseFactory
import app.image.PageFileStore
import providers.StaticProvider
import ru.qualador.app.QualaDorApp
import scheduling.Scheduler
import security.SecurityRepository
import security.SessionCache
import java.io.File

/**
 * Простой DI-контейнер. Поздняя инициализация через Lazy — Properties
 * создаются только при первом доступе.
 */
public class AppContainer(app: QualaDorApp) : app.ui.UiHost {
    public val appContext: Context = app.applicationContext

    public val securityRepositoryLazy: Lazy<SecurityRepository> = lazy(ContainerProvider(this, 0))
    /**
     * The cache and the scheduler are built as soon as the container is, unlike the Lazy fields
     * around them.
     */
    @JvmField public val cache: SessionCache = SessionCache()
    public val databaseLazy: Lazy<Any?> = lazy(ContainerProvider(this, 7))
    public val documentStoreLazy: Lazy<DocumentPageStore> = lazy(ContainerProvider(this, 8))
    public val settingsRepositoryLazy: Lazy<SettingsRepository> = lazy(ContainerProvider(this, 9))
    public val pageFileStoreLazy: Lazy<PageFileStore> = lazy(ContainerProvider(this, 10))
    public val syncLazy: Lazy<Any> = lazy(StaticProvider(9))
    public val clockLazy: Lazy<Any> = lazy(StaticProvider(10))
    @JvmField public val scheduler: Scheduler = Scheduler(13, false)
    @JvmField public val quadDetectorLazy: Lazy<Any> = lazy(ContainerProvider(this, 1))

    init {
        lazy(ContainerProvider<Any?>(this, 2))
    }

    public val imageLoaderLazy: Lazy<Any?> = lazy(ContainerProvider(this, 3))
    /**
     * The exporter is delegated with by lazy, so DocumentExporter is built with appContext only
     * when it is first read.
     */
    public val exporter: ru.qualador.app.domain.pipeline.Exporter by lazy { export.DocumentExporter(appContext) }
    public val backupLazy: Lazy<Any?> = lazy(ContainerProvider(this, 4))
    public val uploadLazy: Lazy<Any?> = lazy(ContainerProvider(this, 5))
    public val workerLazy: Lazy<Any?> = lazy(ContainerProvider(this, 6))

    public val pageFileStore: PageFileStore get() = pageFileStoreLazy.value

    public val documentStore: DocumentPageStore get() = documentStoreLazy.value

    /**
     * Репозиторий ключа шифрования БД.
     */
    public val securityRepository: SecurityRepository get() = securityRepositoryLazy.value

    /**
     * Открывает локальную зашифрованную БД. Незашифрованный файл БД удаляется;
     * если БД не открылась зашифрованной, она пересоздаётся пустой.
     */
    public suspend fun openDatabase(): RoomDatabase {
        // The key is loaded once, before any file check, so both open attempts below use the same
        // key.
        val key: ByteArray = securityRepository.loadOrCreateDbKey()
        val dbFile = appContext.getDatabasePath("qualador.db")
        // Only a file that exists and has a matching header is deleted; when there is no file, the
        // code goes straight to the encrypted open.
        if (dbFile.exists() && looksPlaintext(dbFile)) {
            Log.w("AppContainer", "Найдена незашифрованная debug-БД — удаляю (деструктивная миграция)")
            DatabaseFactory.deleteDatabase(appContext)
        }
        return try {
            // Reading writableDatabase forces the open now, so a wrong key or a corrupt file
            // throws inside this try rather than at the first query.
            DatabaseFactory
                .openEncrypted(appContext, key)
                .also { it.openHelper.writableDatabase }
        } catch (t: Throwable) {
            Log.w("AppContainer", "БД не открылась зашифрованной — пересоздаю", t)
            // This recovery drops all stored data, and the second open is outside the try, so if
            // it fails the error goes to the caller.
            DatabaseFactory.deleteDatabase(appContext)
            DatabaseFactory.openEncrypted(appContext, key)
        }
    }

    /** Быстрая эвристика: plaintext SQLite-файл начинается с заголовка "SQLite format 3". */
    private fun looksPlaintext(file: File): Boolean = try {
        file.inputStream().use {
            val header = ByteArray(16)
            // A file shorter than 16 bytes gives a short read and counts as not plaintext; the
            // bytes are decoded with the default charset.
            it.read(header) == 16 && String(header) == "SQLite format 3\u0000"
        }
    } catch (t: Throwable) {
        Log.w("AppDatabase", "Не удалось прочитать заголовок БД ${file.name}", t)
        false
    }

    /**
     * The UiHost settings come from the same lazy repository.
     */
    public override val settings: SettingsRepository get() = settingsRepositoryLazy.value
}
