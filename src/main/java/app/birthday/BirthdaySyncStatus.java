package app.birthday;

import app.core.BillingHolder;

import d0.a1_2;
import d0.d1_2;
import d0.u0_2;

import d1.n0_2;

import i0.h3_2;
import i0.n1_2;

import java.util.Date;
import java.util.List;

import n0.e2_2;
import n0.q1_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

/**
 * Composable body taking three arguments (hence super(3)). The sign of lastSyncMillis picks the
 * content: positive shows the last sync time, negative shows an error row with retry, and zero
 * shows only a spacer.
 */
public final class BirthdaySyncStatus extends Lambda implements Function3 {
    public final long lastSyncMillis;
    public final List<Holiday> birthdays;
    public final Function0<Unit> onRetry;

    public BirthdaySyncStatus(long lastSyncMillis, List<Holiday> birthdays, Function0<Unit> onRetry) {
        this.lastSyncMillis = lastSyncMillis;
        this.birthdays = birthdays;
        this.onRetry = onRetry;
        super(3);
    }

    // Shows the last sync time, a tappable error row when the sync failed, or only a spacer.
    @Override
    public Object invoke(Object scopeObject, Object composerObject, Object changedObject) {
        e0.i_2 itemScope = (e0.i_2) scopeObject;
        n0.g_2 composer = (n0.g_2) composerObject;
        int intValue = ((Number) changedObject).intValue();
        // Java binds & before ^, so this checks (intValue & 81) == 16. The body is skipped only
        // when that holds and the composer allows skipping.
        if ((intValue & 81 ^ 16) == 0 && composer.t()) {
            composer.B();
        } else {
            // A zero timestamp, or a null or empty birthdays list, falls through to the
            // spacer-only branch.
            if (this.lastSyncMillis > 0L && this.birthdays != null && !this.birthdays.isEmpty()) {
                composer.e(1153205900);
                y0.g_2.a_2 companion = y0.g_2.a_2.a;
                y0.g_2 textModifier = a1_2.l(a1_2.g(i.c_2.p(companion, 16), 0.0F, 1), null, false, 3);
                // The date uses the localized pattern resource and the time always uses the fixed
                // 12-hour "h:mm a" format, giving for example "<date> 3:05 PM".
                String lastSyncText = i.j_2.u(com.velrobex.colombiacalendar.R.string.data_last_sync, new Object[]{BillingHolder.formatDate(new Date(this.lastSyncMillis), i.j_2.t(com.velrobex.colombiacalendar.R.string.date_format_pattern, composer)) + " " + BillingHolder.formatDate(new Date(this.lastSyncMillis), "h:mm a")}, composer);
                h3_2.c(lastSyncText, textModifier, i.c_2.h(com.velrobex.colombiacalendar.R.color.text_primary, composer), 0L, null, null, null, 0L, null, new f2.c_2(3), 0L, 0, false, 0, null, null, composer, 1073741872, 64, 65016);
                // Every branch ends with the same full-width 36 spacer, so content below keeps its
                // position whichever state is shown.
                d1_2.a(a1_2.h(a1_2.g(companion, 0.0F, 1), 36), composer, 6);
                composer.M();
                // The group opened for this branch is already closed, so returning here skips the
                // other branches.
                return Unit.INSTANCE;
            }
            // Reached only when the first branch did not match. The error row also needs a
            // non-empty list.
            if (this.lastSyncMillis < 0L && this.birthdays != null && !this.birthdays.isEmpty()) {
                composer.e(1153206782);
                y0.g_2.a_2 companion = y0.g_2.a_2.a;
                y0.g_2 rowWidth = a1_2.l(a1_2.g(companion, 0.0F, 1), null, false, 3);
                float padding = 16;
                y0.g_2 rowModifier = i.c_2.r(rowWidth, padding, 0.0F, 2);
                d0.d_2 arrangement = d0.d_2.a;
                d0.d_2.e_2 horizontalArrangement = d0.d_2.f;
                y0.a_2.c_2 verticalAlignment = y0.a_2.a_3.h;
                Function0<Unit> retry = this.onRetry;
                // Each group opened from here is closed by one of the composer.M calls after the
                // text, with composer.N in between. Adding or removing one call unbalances the
                // nesting.
                composer.e(-1989997546);
                Object empty = n0.o_2.a;
                o1.t_2 measurePolicy = u0_2.a(horizontalArrangement, verticalAlignment, composer, 0);
                composer.e(1376089335);
                j2.b_2 density = composer.u(q1.d0_2.e_4);
                j2.i_2 layoutDirection = composer.u(q1.d0_2.i_4);
                Function0<p1.a_2> nodeFactory = p1.a_2.a_3.b_4;
                Function3<q1_2<p1.a_2>, n0.g_2, Integer, Unit> materializer = o1.p_2.b(rowModifier);
                // Layout continues only when composer.x() is an n0.d_2. Otherwise the branch ends
                // in an exception.
                if (!(composer.x() instanceof n0.d_2)) {
                    i.e_2.i();
                    throw null;
                }
                composer.s();
                // When composer.m() is true a new node is created from the factory. Otherwise the
                // existing node is reused.
                if (composer.m()) {
                    composer.r(nodeFactory);
                } else {
                    composer.G();
                }
                composer.v();
                // Measure policy, density and layout direction are written to the node before the
                // modifier materializer runs.
                e2_2.b(composer, measurePolicy, p1.a_2.a_3.e);
                e2_2.b(composer, density, p1.a_2.a_3.d_5);
                q1_2 skippableUpdater = g0.i_2.a(composer, layoutDirection, p1.a_2.a_3.f, composer, "composer", composer);
                ((u0.b_2) (Object) materializer).x(skippableUpdater, composer, 0);
                composer.e(2058660585);
                composer.e(-326682743);
                // Builds the filled error icon once and caches it.
                h1.d_2 errorIcon = k0.f_2.a;
                // Built only while the shared field is null, so later compositions reuse the same
                // vector.
                if (errorIcon == null) {
                    h1.d_2.a_2 builder = new h1.d_2.a_2("Filled.Error", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, 96);
                    int fillType = h1.m_2.a;
                    d1.q_2.a_2 colorCompanion = d1.q_2.b_4;
                    long black = d1.q_2.c;
                    n0_2 fill = new n0_2(black, null);
                    h1.e_2 path = new h1.e_2(0);
                    // In the 24 by 24 viewport this is a circle of radius 10 centred at (12,12).
                    // It is followed by a 2 by 2 dot at x 11–13, y 15–17 and a bar at x 11–13, y
                    // 7–13.
                    path.h(12.0F, 2.0F);
                    path.b(6.48F, 2.0F, 2.0F, 6.48F, 2.0F, 12.0F);
                    path.j(4.48F, 10.0F, 10.0F, 10.0F);
                    path.j(10.0F, -4.48F, 10.0F, -10.0F);
                    path.i(17.52F, 2.0F, 12.0F, 2.0F);
                    path.a();
                    path.h(13.0F, 17.0F);
                    path.e(-2.0F);
                    path.l(-2.0F);
                    path.e(2.0F);
                    path.l(2.0F);
                    path.a();
                    path.h(13.0F, 13.0F);
                    path.e(-2.0F);
                    path.f(11.0F, 7.0F);
                    path.e(2.0F);
                    path.l(6.0F);
                    path.a();
                    h1.d_2.a_2.c(builder, path.a, 0, "", fill, 1.0F, null, 1.0F, 1.0F, 0, 2, 1.0F, 0.0F, 0.0F, 0.0F, 14336);
                    errorIcon = builder.e();
                    k0.f_2.a = errorIcon;
                }
                n1_2.b(errorIcon, "Error", null, i.c_2.h(com.velrobex.colombiacalendar.R.color.error_color, composer), composer, 48, 4);
                // Only the padded text calls onRetry when tapped. The icon is not clickable.
                y0.g_2 retryModifier = a0.m_2.c(a1_2.l(a1_2.n(i.c_2.p(companion, padding), null, false, 3), null, false, 3), false, null, null, retry, 7);
                h3_2.c(i.j_2.t(com.velrobex.colombiacalendar.R.string.data_sync_error, composer), retryModifier, i.c_2.h(com.velrobex.colombiacalendar.R.color.error_color, composer), 0L, null, null, null, 0L, null, new f2.c_2(3), 0L, 0, false, 0, null, null, composer, 1073741824, 64, 65016);
                composer.M();
                composer.M();
                composer.N();
                composer.M();
                composer.M();
                d1_2.a(a1_2.h(a1_2.g(companion, 0.0F, 1), 36), composer, 6);
                composer.M();
            } else {
                composer.e(1153208056);
                d1_2.a(a1_2.h(a1_2.g(y0.g_2.a_2.a, 0.0F, 1), 36), composer, 6);
                composer.M();
            }
        }
        return Unit.INSTANCE;
    }
}
