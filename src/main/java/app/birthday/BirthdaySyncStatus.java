/*
 * Renders one lazy-list item at the foot of the birthday list, choosing among three layouts from
 * the sign of lastSyncMillis and whether the list has entries. Compose calls invoke with an item
 * scope, a Composer and the changed-flags integer. Each branch opens its own replaceable group and
 * closes it before returning, so the group calls have to stay balanced. The error icon vector
 * lives in a static field, so every instance shares it once it is built.
 */
package app.birthday;

import java.text.SimpleDateFormat;
import java.util.Locale;




import java.util.Date;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import app.basecompose.ComposeCalls;

public final class BirthdaySyncStatus extends Lambda implements Function3 {
    /**
     * Sign picks the branch: positive shows the sync time, negative shows the retry row, and zero
     * falls through to the spacer alone.
     */
    public final long lastSyncMillis;
    /**
     * Null or empty always leads to the spacer-only branch, whatever lastSyncMillis holds.
     */
    public final List<Holiday> birthdays;
    /**
     * Invoked only by a tap on the error text in the negative-millis branch.
     */
    public final Function0<Unit> onRetry;

    /** The error icon, built on first use. */
    private static ImageVector errorIconCache;

    public BirthdaySyncStatus(long lastSyncMillis, List<Holiday> birthdays, Function0<Unit> onRetry) {
        // The 3 is the lambda's arity and matches the three arguments invoke receives.
        super(3);
        this.lastSyncMillis = lastSyncMillis;
        this.birthdays = birthdays;
        this.onRetry = onRetry;
    }

    // Shows the last sync time, a tappable error row when the sync failed, or only a spacer.
    @Override
    public Object invoke(Object scopeObject, Object composerObject, Object changedObject) {
        LazyItemScope itemScope = (LazyItemScope) scopeObject;
        Composer composer = (Composer) composerObject;
        int intValue = ((Number) changedObject).intValue();
        // Java's & binds tighter than ^, so the test holds when (intValue & 81) equals 16; the
        // body is skipped only if the composer also reports that skipping is allowed.
        if ((intValue & 81 ^ 16) == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // A positive timestamp means there is a time to show. For example, 14:05 formats its
            // time part as "2:05 PM" in an English default locale.
            if (this.lastSyncMillis > 0L && this.birthdays != null && !this.birthdays.isEmpty()) {
                composer.startReplaceableGroup(1153205900);
                Modifier.Companion companion = Modifier.Companion;
                Modifier textModifier = SizeKt.wrapContentHeight(SizeKt.fillMaxWidth(ComposeCalls.padding(companion, 16), 1.0F), Alignment.Companion.getCenterVertically(), false);
                // The date part uses the pattern from the date_format_pattern resource and the
                // time part uses "h:mm a", both in the default locale. They are joined by one
                // space and passed as the single format argument of data_last_sync.
                String lastSyncText = StringResources_androidKt.stringResource(com.velrobex.colombiacalendar.R.string.data_last_sync, new Object[]{new SimpleDateFormat(StringResources_androidKt.stringResource(com.velrobex.colombiacalendar.R.string.date_format_pattern, composer, 0), Locale.getDefault()).format(new Date(this.lastSyncMillis)) + " " + new SimpleDateFormat("h:mm a", Locale.getDefault()).format(new Date(this.lastSyncMillis))}, composer, 0);
                ComposeCalls.Text(lastSyncText, textModifier, ColorResources_androidKt.colorResource(com.velrobex.colombiacalendar.R.color.text_primary, composer, 0), 0L, null, null, null, 0L, null, 3, 0L, 0, false, 0, null, null, composer, 1073741872, 64, 65016);
                SpacerKt.Spacer(ComposeCalls.height(SizeKt.fillMaxWidth(companion, 1.0F), 36), composer, 6);
                composer.endReplaceableGroup();
                return Unit.INSTANCE;
            }
            // Only strictly negative values reach the error row; a value of exactly zero goes to
            // the else branch.
            if (this.lastSyncMillis < 0L && this.birthdays != null && !this.birthdays.isEmpty()) {
                composer.startReplaceableGroup(1153206782);
                Modifier.Companion companion = Modifier.Companion;
                Modifier rowWidth = SizeKt.wrapContentHeight(SizeKt.fillMaxWidth(companion, 1.0F), Alignment.Companion.getCenterVertically(), false);
                float padding = 16;
                Modifier rowModifier = ComposeCalls.padding(rowWidth, padding, 0.0F);
                Arrangement arrangement = Arrangement.INSTANCE;
                Arrangement.Horizontal horizontalArrangement = Arrangement.INSTANCE.getCenter();
                Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
                Function0<Unit> retry = this.onRetry;
                composer.startReplaceableGroup(-1989997546);
                MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(horizontalArrangement, verticalAlignment, composer, 0);
                composer.startReplaceableGroup(1376089335);
                Density density = composer.consume(CompositionLocalsKt.getLocalDensity());
                LayoutDirection layoutDirection = composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
                Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
                Function3 materializer = ComposeCalls.materializerOf(rowModifier);
                // Compose's own check: if the applier is not an Applier, invalidApplier throws, so
                // the throw null after it is never reached.
                if (!(composer.getApplier() instanceof Applier)) {
                    ComposablesKt.invalidApplier();
                    throw null;
                }
                composer.startReusableNode();
                // Makes a new layout node on first composition and reuses the existing one on
                // recomposition.
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                composer.disableReusing();
                ComposeCalls.set(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                ComposeCalls.set(composer, density, ComposeUiNode.Companion.getSetDensity());
                Object skippableUpdater = ComposeCalls.layoutDirection(composer, layoutDirection);
                materializer.invoke(skippableUpdater, composer, 0);
                composer.startReplaceableGroup(2058660585);
                composer.startReplaceableGroup(-326682743);
                // Builds the filled error icon once and caches it.
                ImageVector errorIcon = errorIconCache;
                if (errorIcon == null) {
                    PathBuilder path = new PathBuilder();
                    path.moveTo(12.0F, 2.0F);
                    path.curveTo(6.48F, 2.0F, 2.0F, 6.48F, 2.0F, 12.0F);
                    path.reflectiveCurveToRelative(4.48F, 10.0F, 10.0F, 10.0F);
                    path.reflectiveCurveToRelative(10.0F, -4.48F, 10.0F, -10.0F);
                    path.reflectiveCurveTo(17.52F, 2.0F, 12.0F, 2.0F);
                    path.close();
                    path.moveTo(13.0F, 17.0F);
                    path.horizontalLineToRelative(-2.0F);
                    path.verticalLineToRelative(-2.0F);
                    path.horizontalLineToRelative(2.0F);
                    path.verticalLineToRelative(2.0F);
                    path.close();
                    path.moveTo(13.0F, 13.0F);
                    path.horizontalLineToRelative(-2.0F);
                    path.lineTo(11.0F, 7.0F);
                    path.horizontalLineToRelative(2.0F);
                    path.verticalLineToRelative(6.0F);
                    path.close();
                    errorIcon = ComposeCalls.materialIcon("Filled.Error", path);
                    errorIconCache = errorIcon;
                }
                ComposeCalls.Icon(errorIcon, "Error", null, ColorResources_androidKt.colorResource(com.velrobex.colombiacalendar.R.color.error_color, composer, 0), composer, 48, 4);
                // Only the text is clickable, not the icon or the whole row, so a tap on the label
                // is what calls onRetry.
                Modifier retryModifier = ComposeCalls.clickable(SizeKt.wrapContentHeight(SizeKt.wrapContentWidth(ComposeCalls.padding(companion, padding), Alignment.Companion.getCenterHorizontally(), false), Alignment.Companion.getCenterVertically(), false), retry);
                ComposeCalls.Text(StringResources_androidKt.stringResource(com.velrobex.colombiacalendar.R.string.data_sync_error, composer, 0), retryModifier, ColorResources_androidKt.colorResource(com.velrobex.colombiacalendar.R.color.error_color, composer, 0), 0L, null, null, null, 0L, null, 3, 0L, 0, false, 0, null, null, composer, 1073741824, 64, 65016);
                composer.endReplaceableGroup();
                composer.endReplaceableGroup();
                composer.endNode();
                composer.endReplaceableGroup();
                composer.endReplaceableGroup();
                // All three branches end with the same 36-unit full-width spacer, so the item's
                // height below the content stays the same.
                SpacerKt.Spacer(ComposeCalls.height(SizeKt.fillMaxWidth(companion, 1.0F), 36), composer, 6);
                composer.endReplaceableGroup();
            } else {
                composer.startReplaceableGroup(1153208056);
                SpacerKt.Spacer(ComposeCalls.height(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), 36), composer, 6);
                composer.endReplaceableGroup();
            }
        }
        return Unit.INSTANCE;
    }
}
