package app.check

import app.container.AppContainer

// Сбрасывает документ к пустому состоянию.
suspend fun ClearPagesJob(host: AppContainer, paths: List<String>, documentId: Long) {
    // Почистить файлы страниц
    host.pageFileStore.deleteFiles(paths)

    // Удалить весь документ
    host.documentStore.deleteDocument(documentId)
}
