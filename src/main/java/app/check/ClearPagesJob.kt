package app.check

import app.container.AppContainer

// Сбрасывает документ к пустому состоянию.
suspend fun ClearPagesJob(host: AppContainer, paths: List<String>, documentId: Long) {
    // Почистить файлы страниц
    host.repository.deleteFiles(paths)

    // Удалить весь документ
    host.dataSource.deleteDocument(documentId)
}
