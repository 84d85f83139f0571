package app.analysis

import app.model.ColorFrame
import app.model.GrayFrame

/** A full camera frame handed to a capture: luma, colour and the sensor rotation. */
class CandidateFrame(val grayFrame: GrayFrame, val colorFrame: ColorFrame, val rotation: Int)
