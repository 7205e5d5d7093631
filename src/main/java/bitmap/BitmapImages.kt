/*
 * A composable that draws a bitmap, optionally uncovered by a growing circle; the JvmName lets
 * Java call it as a static method of BitmapImages. The default painter, the reveal progress and
 * its animation are all keyed on the bitmap, so a new bitmap starts the reveal over. The clip is
 * applied while drawing, leaving layout and size untouched.
 */
@file:JvmName("BitmapImages")

package bitmap

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.DefaultAlpha
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.clipPath
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import kotlin.math.hypot

/**
 * Draws [bitmap] (through [painter] when given). With [revealEnabled] the image appears through a
 * circle that grows from the centre until it covers the whole image, over [revealDuration] ms.
 */
@Composable
fun BitmapImage(
    bitmap: ImageBitmap,
    modifier: Modifier = Modifier,
    painter: Painter? = null,
    alignment: Alignment = Alignment.Center,
    contentScale: ContentScale = ContentScale.Fit,
    contentDescription: String? = null,
    alpha: Float = DefaultAlpha,
    colorFilter: ColorFilter? = null,
    revealEnabled: Boolean = false,
    revealDuration: Int = 350
) {
    // A caller's painter is drawn as given; the bitmap then only keys the reveal state.
    val imagePainter = painter ?: remember(bitmap) { BitmapPainter(bitmap) }
    // Without the reveal, no animation state or effect is created.
    if (!revealEnabled) {
        Image(imagePainter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter)
        return
    }
    // Progress runs from 0 to 1; a new bitmap brings a new Animatable at 0.
    val reveal = remember(bitmap) { Animatable(0f) }
    LaunchedEffect(bitmap) {
        reveal.animateTo(1f, tween(revealDuration))
    }
    Image(
        imagePainter,
        contentDescription,
        modifier.drawWithContent {
            // Half the diagonal reaches the corners from the centre. A 300 by 400 image has a
            // diagonal of 500, so the radius is 125 at progress 0.5 and 250 at 1.
            val radius = reveal.value * hypot(size.width, size.height) / 2f
            val circle = Path().apply { addOval(Rect(center, radius)) }
            // Only the part of the image inside the circle is drawn; the rest stays empty until
            // the circle covers it.
            clipPath(circle) { this@drawWithContent.drawContent() }
        },
        alignment,
        contentScale,
        alpha,
        colorFilter
    )
}
