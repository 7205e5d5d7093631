/*
 * Draws one of two vector icons, picked by the boolean in $isNotificationEnabled. Each icon is
 * built from path commands on its first use and stored in a static field, so later passes and
 * other instances of this lambda reuse the same vector. Both icons are named and wrapped by
 * ComposeCalls.materialIcon and drawn by one ComposeCalls.Icon call. When Compose reports no
 * relevant change and allows skipping, nothing is built or drawn.
 */
package com.velrobex.yunocalendar.revamp.ui.birthday;

import app.theme.AppColors;


import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import app.basecompose.ComposeCalls;

public final class BirthdayNotificationIconContent extends Lambda implements Function2 {
    /**
     * Read on every pass that does not skip, so a change of this state selects the other cached
     * icon on the next recomposition.
     */
    public final State<Boolean> $isNotificationEnabled;

    /** The two bell icons, each built on first use. */
    private static ImageVector activeIcon;
    /**
     * Static like activeIcon, so the cached vector is shared by every instance and kept for the
     * life of the class.
     */
    private static ImageVector offIcon;

    public BirthdayNotificationIconContent(State<Boolean> state) {
        super(2);
        this.$isNotificationEnabled = state;
    }

    @Override
    public Object invoke(Object arg1, Object obj) {
        Composer composer = (Composer) arg1;
        // Skip when nothing changed and the composer allows skipping
        if ((((Number) obj).intValue() & 0xb ^ 2) == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ImageVector icon;
            if (this.$isNotificationEnabled.getValue().booleanValue()) {
                icon = activeIcon;
                // A cache hit reuses the vector built earlier; the non-null check cannot fail here
                // because this branch is entered only when the field is non-null.
                if (icon != null) {
                    Intrinsics.checkNotNull(icon);
                } else {
                    // Build and cache the "notifications active" vector icon
                    // The fill is fixed at d1.q_2.c. The visible colour comes from
                    // AppColors.iconTint below, which is applied to both icons.
                    PathBuilder path = new PathBuilder();
                    // Each moveTo opens a subpath and each close ends one, so the commands below
                    // form four separate subpaths of one icon.
                    path.moveTo(7.58F, 4.08F);
                    path.lineTo(6.15F, 2.65F);
                    path.curveTo(3.75F, 4.48F, 2.17F, 7.3F, 2.03F, 10.5F);
                    // Relative commands are offsets from the current point: the curve ends at
                    // (2.03, 10.5), and this step moves to (4.03, 10.5).
                    path.horizontalLineToRelative(2.0F);
                    path.curveToRelative(0.15F, -2.65F, 1.51F, -4.97F, 3.55F, -6.42F);
                    path.close();
                    path.moveTo(19.97F, 10.5F);
                    path.horizontalLineToRelative(2.0F);
                    path.curveToRelative(-0.15F, -3.2F, -1.73F, -6.02F, -4.12F, -7.85F);
                    path.lineToRelative(-1.42F, 1.43F);
                    path.curveToRelative(2.02F, 1.45F, 3.39F, 3.77F, 3.54F, 6.42F);
                    path.close();
                    path.moveTo(18.0F, 11.0F);
                    path.curveToRelative(0.0F, -3.07F, -1.64F, -5.64F, -4.5F, -6.32F);
                    path.lineTo(13.5F, 4.0F);
                    path.curveToRelative(0.0F, -0.83F, -0.67F, -1.5F, -1.5F, -1.5F);
                    // The reflective curve mirrors the previous curve's second control point about
                    // the current point. That curve ends at (12.0, 2.5) with its second control
                    // point at (12.83, 2.5), so the mirrored control point is (11.17, 2.5), which
                    // keeps the joint smooth.
                    path.reflectiveCurveToRelative(-1.5F, 0.67F, -1.5F, 1.5F);
                    path.verticalLineToRelative(0.68F);
                    path.curveTo(7.63F, 5.36F, 6.0F, 7.92F, 6.0F, 11.0F);
                    path.verticalLineToRelative(5.0F);
                    path.lineToRelative(-2.0F, 2.0F);
                    path.verticalLineToRelative(1.0F);
                    path.horizontalLineToRelative(16.0F);
                    path.verticalLineToRelative(-1.0F);
                    path.lineToRelative(-2.0F, -2.0F);
                    path.verticalLineToRelative(-5.0F);
                    path.close();
                    path.moveTo(12.0F, 22.0F);
                    path.curveToRelative(0.14F, 0.0F, 0.27F, -0.01F, 0.4F, -0.04F);
                    path.curveToRelative(0.65F, -0.14F, 1.18F, -0.58F, 1.44F, -1.18F);
                    path.curveToRelative(0.1F, -0.24F, 0.15F, -0.5F, 0.15F, -0.78F);
                    path.horizontalLineToRelative(-4.0F);
                    path.curveToRelative(0.01F, 1.1F, 0.9F, 2.0F, 2.01F, 2.0F);
                    path.close();
                    // The path goes with its name string to ComposeCalls.materialIcon, and the
                    // result is stored before drawing, so the next enabled pass takes the cache
                    // branch.
                    icon = ComposeCalls.materialIcon("Filled.NotificationsActive", path);
                    activeIcon = icon;
                    Intrinsics.checkNotNull(icon);
                }
            } else {
                icon = offIcon;
                if (icon != null) {
                    Intrinsics.checkNotNull(icon);
                } else {
                    // Build and cache the "notifications off" vector icon
                    PathBuilder path = new PathBuilder();
                    // This icon is also made of four subpaths, each opened by moveTo and ended by
                    // close.
                    path.moveTo(12.0F, 22.0F);
                    path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                    path.horizontalLineToRelative(-4.0F);
                    path.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                    path.close();
                    path.moveTo(12.0F, 6.5F);
                    path.curveToRelative(2.49F, 0.0F, 4.0F, 2.02F, 4.0F, 4.5F);
                    path.verticalLineToRelative(0.1F);
                    path.lineToRelative(2.0F, 2.0F);
                    path.lineTo(18.0F, 11.0F);
                    path.curveToRelative(0.0F, -3.07F, -1.63F, -5.64F, -4.5F, -6.32F);
                    path.lineTo(13.5F, 4.0F);
                    path.curveToRelative(0.0F, -0.83F, -0.67F, -1.5F, -1.5F, -1.5F);
                    path.reflectiveCurveToRelative(-1.5F, 0.67F, -1.5F, 1.5F);
                    path.verticalLineToRelative(0.68F);
                    path.curveToRelative(-0.24F, 0.06F, -0.47F, 0.15F, -0.69F, 0.23F);
                    path.lineToRelative(1.64F, 1.64F);
                    path.curveToRelative(0.18F, -0.02F, 0.36F, -0.05F, 0.55F, -0.05F);
                    path.close();
                    path.moveTo(5.41F, 3.35F);
                    path.lineTo(4.0F, 4.76F);
                    path.lineToRelative(2.81F, 2.81F);
                    path.curveTo(6.29F, 8.57F, 6.0F, 9.74F, 6.0F, 11.0F);
                    path.verticalLineToRelative(5.0F);
                    path.lineToRelative(-2.0F, 2.0F);
                    path.verticalLineToRelative(1.0F);
                    // Traced from moveTo(5.41, 3.35), the steps above reach (4.0, 19.0); this step
                    // moves to (18.24, 19.0). The next two relative lines go to (19.98, 20.74) and
                    // (21.39, 19.33), and lineTo returns to the subpath start.
                    path.horizontalLineToRelative(14.24F);
                    path.lineToRelative(1.74F, 1.74F);
                    path.lineToRelative(1.41F, -1.41F);
                    path.lineTo(5.41F, 3.35F);
                    path.close();
                    path.moveTo(16.0F, 17.0F);
                    path.lineTo(8.0F, 17.0F);
                    path.verticalLineToRelative(-6.0F);
                    path.curveToRelative(0.0F, -0.68F, 0.12F, -1.32F, 0.34F, -1.9F);
                    path.lineTo(16.0F, 16.76F);
                    path.lineTo(16.0F, 17.0F);
                    path.close();
                    // Built only on a cache miss; the field is set before drawing, so the next
                    // disabled pass reuses it.
                    icon = ComposeCalls.materialIcon("Outlined.NotificationsOff", path);
                    offIcon = icon;
                    Intrinsics.checkNotNull(icon);
                }
            }
            // Both branches leave a non-null vector in icon, so this single call draws whichever
            // one was chosen.
            ComposeCalls.Icon(icon, null, null, AppColors.iconTint, composer, 3120, 4);
        }
        return Unit.INSTANCE;
    }
}
