@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:JvmName("ComposeCalls")

package app.basecompose

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.expandIn
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkOut
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.AppBarDefaults
import androidx.compose.material.Card
import androidx.compose.material.Colors
import androidx.compose.material.Icon
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.LocalContentColor
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.LocalUseFallbackRippleImplementation
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

/*
 * Plain-named entry points for the Compose calls of the lowered Java screens whose JVM names hold
 * a hyphen (value-class parameters) or whose parameter lists changed since the code was lowered.
 * Colors, dps and text units travel as their packed long / float values, as in the lowered code.
 */

/** Packed value of Color.Black. */
@JvmField val BLACK: Long = Color.Black.value.toLong()

/** Packed value of Color.White. */
@JvmField val WHITE: Long = Color.White.value.toLong()

/** Packed value of Color.Gray. */
@JvmField val GRAY: Long = Color.Gray.value.toLong()

/** Packed value of Color.Transparent. */
@JvmField val TRANSPARENT: Long = Color.Transparent.value.toLong()

private fun color(packed: Long) = Color(packed.toULong())

/** A packed TextUnit back as a TextUnit: the unit sits in bits 32-39, the value in the low bits. */
private fun textUnit(packed: Long): TextUnit {
    val value = Float.fromBits(packed.toInt())
    return when (packed and 0xFF00000000L) {
        0x100000000L -> value.sp
        0x200000000L -> value.em
        else -> TextUnit.Unspecified
    }
}

/** TextAlign by its value: 1 left, 2 right, 3 center, 4 justify, 5 start, 6 end. */
private fun textAlign(value: Int?): TextAlign? = when (value) {
    1 -> TextAlign.Left
    2 -> TextAlign.Right
    3 -> TextAlign.Center
    4 -> TextAlign.Justify
    5 -> TextAlign.Start
    6 -> TextAlign.End
    else -> null
}

// ---- layout nodes -------------------------------------------------------------------------

/** Updater.set: applies [block] to the current node when [value] differs from the last one. */
fun <T, V> set(composer: Composer, value: V, block: T.(V) -> Unit) {
    Updater<T>(composer).set(value, block)
}

/** The boxed SkippableUpdater of the node being emitted, for the content of materializerOf. */
fun updater(composer: Composer): Any = SkippableUpdater<ComposeUiNode>(composer)

/**
 * Ends the update phase of a node: sets its layout direction, turns reusing back on and returns
 * the SkippableUpdater handed to the materializer.
 */
fun layoutDirection(composer: Composer, layoutDirection: LayoutDirection): Any {
    set(composer, layoutDirection, ComposeUiNode.SetLayoutDirection)
    composer.enableReusing()
    return updater(composer)
}

/**
 * LayoutKt.materializerOf: sets the composition locals and the materialized [modifier] on the
 * node being emitted (the locals first, so that modifier nodes attach with them).
 */
fun materializerOf(modifier: Modifier): Function3<Any?, Composer, Int, Unit> = { updater, composer, _ ->
    val locals = composer.currentCompositionLocalMap
    val materialized = composer.materialize(modifier)
    @Suppress("UNCHECKED_CAST")
    (updater as SkippableUpdater<ComposeUiNode>).update {
        set(locals, ComposeUiNode.SetResolvedCompositionLocals)
        set(materialized, ComposeUiNode.SetModifier)
    }
}

// ---- modifiers ----------------------------------------------------------------------------

fun padding(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)

fun padding(modifier: Modifier, horizontal: Float, vertical: Float): Modifier =
    modifier.padding(horizontal.dp, vertical.dp)

fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier =
    modifier.padding(start.dp, top.dp, end.dp, bottom.dp)

fun height(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)

fun width(modifier: Modifier, width: Float): Modifier = modifier.width(width.dp)

fun size(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)

fun border(modifier: Modifier, width: Float, color: Long, shape: Shape): Modifier =
    modifier.border(width.dp, color(color), shape)

fun background(modifier: Modifier, color: Long, shape: Shape = RectangleShape): Modifier =
    modifier.background(color(color), shape)

fun clickable(modifier: Modifier, onClick: () -> Unit): Modifier = modifier.clickable(onClick = onClick)

/** RoundedCornerShape with a corner size in dp. */
fun roundedShape(size: Float): RoundedCornerShape = RoundedCornerShape(size.dp)

/** A 24dp material icon with one black-filled path, as the material icon getters build them. */
fun materialIcon(name: String, path: PathBuilder): ImageVector =
    ImageVector.Builder(name, 24.dp, 24.dp, 24f, 24f).addPath(path.nodes, fill = SolidColor(Color.Black)).build()

/** SolidColor of a packed color. */
fun solidColor(color: Long): SolidColor = SolidColor(color(color))

/** The brush of a text field's cursor: the text's color. */
fun cursorBrush(style: TextStyle): SolidColor = SolidColor(style.color)

/** BorderStroke of [width] dp. */
fun borderStroke(width: Float, brush: androidx.compose.ui.graphics.Brush): BorderStroke = BorderStroke(width.dp, brush)

// ---- values -------------------------------------------------------------------------------

/** TextStyle.copy(color = color). */
fun withColor(style: TextStyle, color: Long): TextStyle = style.copy(color = color(color))

/** Colors.onSurface, packed. */
fun onSurface(colors: Colors): Long = colors.onSurface.value.toLong()

/** Colors.primary, packed. */
fun primary(colors: Colors): Long = colors.primary.value.toLong()

/** FocusManager.moveFocus by the direction's value: 1 next, 2 previous, 3 left ... 6 down. */
fun moveFocus(focusManager: FocusManager, direction: Int): Boolean = focusManager.moveFocus(
    when (direction) {
        1 -> FocusDirection.Next
        2 -> FocusDirection.Previous
        3 -> FocusDirection.Left
        4 -> FocusDirection.Right
        5 -> FocusDirection.Up
        else -> FocusDirection.Down
    }
)

// ---- composables --------------------------------------------------------------------------

/**
 * The root of the app's Compose screens: material 1.7 on a 1.6 foundation draws ripples through
 * the older indication, so the fallback ripple is switched on here.
 */
@OptIn(androidx.compose.material.ExperimentalMaterialApi::class)
@Composable
fun ComposeRoot(content: @Composable () -> Unit) {
    CompositionLocalProvider(LocalUseFallbackRippleImplementation provides true, content = content)
}

/** material Text with the parameter list the lowered calls pass. */
@Composable
fun Text(
    text: String,
    modifier: Modifier = Modifier,
    color: Long = Color.Unspecified.value.toLong(),
    fontSize: Long = 0L,
    fontStyle: Any? = null,
    fontWeight: FontWeight? = null,
    fontFamily: FontFamily? = null,
    letterSpacing: Long = 0L,
    textDecoration: TextDecoration? = null,
    textAlign: Int? = null,
    lineHeight: Long = 0L,
    overflow: Int = 1,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    onTextLayout: (TextLayoutResult) -> Unit = {},
    style: TextStyle = LocalTextStyle.current
) {
    Text(
        text, modifier, color(color), textUnit(fontSize), fontStyle as FontStyle?, fontWeight, fontFamily,
        textUnit(letterSpacing), textDecoration, textAlign(textAlign), textUnit(lineHeight),
        when (overflow) {
            2 -> TextOverflow.Ellipsis
            3 -> TextOverflow.Visible
            else -> TextOverflow.Clip
        },
        softWrap, maxLines, 1, onTextLayout, style
    )
}

/** material Icon for an ImageVector. */
@Composable
fun Icon(
    imageVector: ImageVector,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    tint: Long = LocalContentColor.current.copy(alpha = LocalContentAlpha.current).value.toLong()
) {
    Icon(imageVector, contentDescription, modifier, color(tint))
}

/** material Surface. */
@Composable
fun Surface(
    modifier: Modifier = Modifier,
    shape: Shape = RectangleShape,
    color: Long = MaterialTheme.colors.surface.value.toLong(),
    contentColor: Long = contentColorFor(color(color)).value.toLong(),
    border: BorderStroke? = null,
    elevation: Float = 0f,
    content: @Composable () -> Unit
) {
    Surface(modifier, shape, color(color), color(contentColor), border, elevation.dp, content)
}

/** material Card. */
@Composable
fun Card(
    modifier: Modifier = Modifier,
    shape: Shape = MaterialTheme.shapes.medium,
    backgroundColor: Long = MaterialTheme.colors.surface.value.toLong(),
    contentColor: Long = contentColorFor(color(backgroundColor)).value.toLong(),
    border: BorderStroke? = null,
    elevation: Float = 1f,
    content: @Composable () -> Unit
) {
    Card(modifier, shape, color(backgroundColor), color(contentColor), border, elevation.dp, content)
}

/** material TopAppBar with a title, a navigation icon and actions. */
@Composable
fun TopAppBar(
    title: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    navigationIcon: @Composable (() -> Unit)? = null,
    actions: @Composable RowScope.() -> Unit = {},
    backgroundColor: Long = MaterialTheme.colors.primarySurface().value.toLong(),
    contentColor: Long = contentColorFor(color(backgroundColor)).value.toLong(),
    elevation: Float = AppBarDefaults.TopAppBarElevation.value
) {
    TopAppBar(title, modifier, navigationIcon, actions, color(backgroundColor), color(contentColor), elevation.dp)
}

@Composable
private fun Colors.primarySurface() = if (isLight) primary else surface

/** AnimatedVisibility with the default transitions. */
@Composable
fun AnimatedVisibility(
    visible: Boolean,
    modifier: Modifier = Modifier,
    enter: EnterTransition = fadeIn() + expandIn(),
    exit: ExitTransition = shrinkOut() + fadeOut(),
    content: @Composable AnimatedVisibilityScope.() -> Unit
) {
    AnimatedVisibility(visible, modifier, enter, exit, "AnimatedVisibility", content)
}

/**
 * An image from a model of any of the kinds the image slots take: an ImageBitmap, an ImageVector,
 * a Painter or a drawable resource id. Any other model is an error.
 */
@Composable
fun ImageModel(
    imageModel: Any,
    modifier: Modifier,
    alignment: Alignment,
    contentScale: ContentScale,
    contentDescription: String?,
    colorFilter: ColorFilter?,
    alpha: Float
) {
    when (imageModel) {
        is ImageBitmap -> Image(imageModel, contentDescription, modifier, alignment, contentScale, alpha, colorFilter)
        is ImageVector -> Image(imageModel, contentDescription, modifier, alignment, contentScale, alpha, colorFilter)
        is Painter -> Image(imageModel, contentDescription, modifier, alignment, contentScale, alpha, colorFilter)
        is Int -> Image(painterResource(imageModel), contentDescription, modifier, alignment, contentScale, alpha, colorFilter)
        else -> throw IllegalArgumentException("Unsupported image model: $imageModel")
    }
}
