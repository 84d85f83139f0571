/*
 * A is one shared object, while each B() call creates a fresh instance.
 */
package app.scan.process

/** How [processScan] fuses the frames: A plainly, B with the import's gain and unreliable mask. */
sealed class FusionVariant {
    object A : FusionVariant()

    class B : FusionVariant()
}
