package app.text

import app.camera.helpers.CameraUiUtils

/** The English label for a Russian one when the device speaks English (see translateIfEnglish). */
fun String.t(): String = CameraUiUtils.translateIfEnglish(this)
