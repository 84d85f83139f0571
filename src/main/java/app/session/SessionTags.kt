package app.session

import java.util.UUID

/** A fresh tag that names one scan (its ScanInput) apart from every other. */
fun newSessionTag(): String = UUID.randomUUID().toString()
