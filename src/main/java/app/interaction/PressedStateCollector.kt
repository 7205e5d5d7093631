/*
 * Tracks presses from an interaction stream and keeps pressedState true while any press remains
 * unfinished.
 */
package app.interaction

import n0.s0_2

/**
 * Collects interactions from [interactionSource] and keeps [pressedState] true while any press is ongoing.
 */
class PressedStateCollector(
    private val interactionSource: InteractionSource,
    private val pressedState: s0_2<Boolean>,
) {
    suspend fun invokeSuspend() {
        // Holds presses not yet released or cancelled, so two overlapping presses keep the state
        // true until both end.
        val pressInteractions = mutableListOf<PressInteraction.Press>()
        interactionSource.interactions.collect { interaction ->
            when (interaction) {
                is PressInteraction.Press -> pressInteractions.add(interaction)
                is PressInteraction.Release -> pressInteractions.remove(interaction.press)
                is PressInteraction.Cancel -> pressInteractions.remove(interaction.press)
            }
            // Runs after every interaction, including non-press ones.
            pressedState.value = pressInteractions.isNotEmpty()
        }
    }
}
