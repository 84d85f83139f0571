// Compose animation stand-in (renderer): AnimatedContentScope under its real name; the stand-in nav host animates nothing.
package androidx.compose.animation

interface AnimatedContentScope
