/*
 * Content lambda for a TextButton that draws the stored Calendar as text in the given colour. The
 * date pattern comes from the date_format_pattern string resource, so the shown format follows the
 * current locale's resources.
 */
package app.birthday;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;

import com.velrobex.colombiacalendar.R;

import util.DateFormats;
import androidx.compose.ui.res.StringResources_androidKt;
import app.basecompose.ComposeCalls;

import java.util.Calendar;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TextButtonContent extends Lambda implements Function3 {
    public final Calendar $calendar;
    public final long $textColor;

    public TextButtonContent(Calendar $calendar, long $textColor) {
        super(3);
        this.$calendar = $calendar;
        this.$textColor = $textColor;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        RowScope rowScope = (RowScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
        // When this flag test passes and the composer reports it may skip, the whole body is
        // skipped, leaving the text already emitted in place.
        if ((intValue & 81 ^ 16) == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The pattern is fetched through the composer on each composition, then
            // DateFormats.format turns the Calendar into the text drawn in textColor.
            ComposeCalls.Text(DateFormats.format(this.$calendar, StringResources_androidKt.stringResource(R.string.date_format_pattern, composer, 0)), null, this.$textColor, 0L, null, null, null,
                    0L, null, 3, 0L, 0, false, 0, null, null,
                    composer, 1073741824, 64, 65018);
        }
        return Unit.INSTANCE;
    }
}
