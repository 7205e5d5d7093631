/*
 * Holds one prebuilt composable lambda in a static field. It is created once with
 * composableLambdaInstance under a fixed key and backed by the stateless SpacerContent singleton.
 */
package calendarmonth;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import sizing.SizeModifiers;
import sizing.Spacers;

public final class CalendarMonthComposables {
    public static final CalendarMonthComposables Companion = null;
    /**
     * Passed tracked = false; the body reads no captured state.
     */
    public static Function2<Composer, Integer, Unit> monthComposable =
            (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-985538954,
                    false, SpacerContent.Instance);

    /** A full-width spacer 200 high. */
    public static final class SpacerContent extends Lambda implements Function2 {
        public static final SpacerContent Instance = new SpacerContent();

        @Override
        public Object invoke(Object composerArg, Object changedArg) {
            Composer composer = (Composer) composerArg;
            // Skip recomposition when nothing changed
            if ((((Number) changedArg).intValue() & 0xb ^ 2) == 0 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                Spacers.spacer(SizeModifiers.height(SizeModifiers.fillMaxWidth(Modifier.Companion, 0.0F, 1), 200),
                        composer, 6);
            }
            return Unit.INSTANCE;
        }

        public SpacerContent() {
            super(2);
        }
    }
}
