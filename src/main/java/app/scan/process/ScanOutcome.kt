package app.scan.process

import ru.qualador.app.domain.pipeline.QualityReport

/** A saved scan: the document it went into, the page's index there, and the page's quality. */
class ScanOutcome(val documentId: Long, val pageIndex: Int, val quality: QualityReport)
