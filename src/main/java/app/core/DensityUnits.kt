package app.core

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp

/**
 * Unit conversions whose Compose functions have JVM names Java can't call.
 */
object DensityUnits {

    /**
     * The text size, packed as Compose's TextUnit, that dp density-independent pixels make.
     */
    @JvmStatic
    @JvmName("dpToSp")
    fun dpToSp(density: Density, dp: Float): TextUnit = with(density) { dp.dp.toSp() }
}
