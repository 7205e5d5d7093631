/*
 * Wraps the card's arguments in a two-argument function that Compose calls with a Composer and
 * change flags. Each call either skips or runs DateSelectionCard again with the stored values.
 * Every field is final and set once in the constructor.
 */
package app.birthday;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusManager;

import java.util.Calendar;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Content of the date dialog's card: hands the values captured by DateSelectionDialog to
 * DateSelectionCardKt.DateSelectionCard.
 */
public final class DateSelectionCardContent extends Lambda implements Function2 {
    public final boolean $enabled;
    public final long $color;
    public final long $secondaryColor;
    public final MutableState<String> $titleState;
    public final Function0<Unit> $onNegativeClick;
    public final int $dirty;
    public final FocusManager $focusManager;
    public final Function1<? super Calendar, Unit> $onSelectCalendarClicked;
    public final Calendar $calendar;
    public final Function2<? super String, ? super Calendar, Unit> $onButtonClick;

    public DateSelectionCardContent(boolean enabled, long color, long secondaryColor, MutableState<String> titleState,
            Function0<Unit> onNegativeClick, int dirty, FocusManager focusManager,
            Function1<? super Calendar, Unit> onSelectCalendarClicked, Calendar calendar,
            Function2<? super String, ? super Calendar, Unit> onButtonClick) {
        super(2);
        this.$enabled = enabled;
        this.$color = color;
        this.$secondaryColor = secondaryColor;
        this.$titleState = titleState;
        this.$onNegativeClick = onNegativeClick;
        this.$dirty = dirty;
        this.$focusManager = focusManager;
        this.$onSelectCalendarClicked = onSelectCalendarClicked;
        this.$calendar = calendar;
        this.$onButtonClick = onButtonClick;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // In Java, & binds tighter than ^, so the flags are masked with 0xb and then compared with
        // 2. Changed 2 gives 2 & 11 = 2 and 2 ^ 2 = 0, so the content is skipped when the composer
        // also allows skipping. Changed 0 gives 0 ^ 2 = 2, and the card is drawn again.
        if ((((Number) changedArg).intValue() & 0xb ^ 2) == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // $enabled is passed in the card's adding slot, so it picks between the add and edit
            // titles. The card is given 0 as its change flags.
            DateSelectionCardKt.DateSelectionCard(this.$enabled, this.$secondaryColor, this.$titleState,
                    this.$onNegativeClick, this.$focusManager, this.$onSelectCalendarClicked, this.$calendar,
                    this.$onButtonClick, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
