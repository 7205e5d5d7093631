package com.velrobex.yunocalendar.revamp.ui.birthday;

import app.theme.AppColors;

import i0.n1_2;

import n0.a2_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Draws the notification toggle icon: the active bell when $isNotificationEnabled is true, the
 * crossed-out bell otherwise. Both icons are built once and then reused from static fields.
 */
public final class BirthdayNotificationIconContent extends Lambda implements Function2 {
    public final a2_2<Boolean> $isNotificationEnabled;

    public BirthdayNotificationIconContent(a2_2<Boolean> state) {
        super(2);
        this.$isNotificationEnabled = state;
    }

    @Override
    public Object invoke(Object arg1, Object obj) {
        n0.g_2 composer = (n0.g_2) arg1;
        // Skip when nothing changed and the composer allows skipping
        if ((((Number) obj).intValue() & 0xb ^ 2) == 0 && composer.t()) {
            composer.B();
        } else {
            h1.d_2 icon;
            if (this.$isNotificationEnabled.getValue().booleanValue()) {
                // The cached icon lives in a static field shared by every instance. A toggle
                // between the two states never rebuilds either icon.
                icon = k0.j_2.a;
                if (icon != null) {
                    Intrinsics.checkNotNull(icon);
                } else {
                    // Build and cache the "notifications active" vector icon
                    h1.d_2.a_2 builder = new h1.d_2.a_2("Filled.NotificationsActive", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, 96);
                    long black = d1.q_2.c;
                    // The fill is fixed at d1.q_2.c. The visible colour comes from
                    // AppColors.iconTint below, which is applied to both icons.
                    d1.n0_2 fill = new d1.n0_2(black, null);
                    h1.e_2 path = new h1.e_2(0);
                    path.h(7.58F, 4.08F);
                    path.f(6.15F, 2.65F);
                    path.b(3.75F, 4.48F, 2.17F, 7.3F, 2.03F, 10.5F);
                    path.e(2.0F);
                    path.c(0.15F, -2.65F, 1.51F, -4.97F, 3.55F, -6.42F);
                    path.a();
                    path.h(19.97F, 10.5F);
                    path.e(2.0F);
                    path.c(-0.15F, -3.2F, -1.73F, -6.02F, -4.12F, -7.85F);
                    path.g(-1.42F, 1.43F);
                    path.c(2.02F, 1.45F, 3.39F, 3.77F, 3.54F, 6.42F);
                    path.a();
                    path.h(18.0F, 11.0F);
                    path.c(0.0F, -3.07F, -1.64F, -5.64F, -4.5F, -6.32F);
                    path.f(13.5F, 4.0F);
                    path.c(0.0F, -0.83F, -0.67F, -1.5F, -1.5F, -1.5F);
                    path.j(-1.5F, 0.67F, -1.5F, 1.5F);
                    path.l(0.68F);
                    path.b(7.63F, 5.36F, 6.0F, 7.92F, 6.0F, 11.0F);
                    path.l(5.0F);
                    path.g(-2.0F, 2.0F);
                    path.l(1.0F);
                    path.e(16.0F);
                    path.l(-1.0F);
                    path.g(-2.0F, -2.0F);
                    path.l(-5.0F);
                    path.a();
                    path.h(12.0F, 22.0F);
                    path.c(0.14F, 0.0F, 0.27F, -0.01F, 0.4F, -0.04F);
                    path.c(0.65F, -0.14F, 1.18F, -0.58F, 1.44F, -1.18F);
                    path.c(0.1F, -0.24F, 0.15F, -0.5F, 0.15F, -0.78F);
                    path.e(-4.0F);
                    path.c(0.01F, 1.1F, 0.9F, 2.0F, 2.01F, 2.0F);
                    path.a();
                    h1.d_2.a_2.c(builder, path.a, 0, "", fill, 1.0F, null, 1.0F, 1.0F, 0, 2, 1.0F, 0.0F, 0.0F, 0.0F, 14336);
                    icon = builder.e();
                    // Store the icon before first use, so the next call finds it non-null and
                    // skips the path building.
                    k0.j_2.a = icon;
                    Intrinsics.checkNotNull(icon);
                }
            } else {
                // The "off" icon has its own cache field, separate from the "active" one.
                icon = l0.a_2.a;
                if (icon != null) {
                    Intrinsics.checkNotNull(icon);
                } else {
                    // Build and cache the "notifications off" vector icon
                    h1.d_2.a_2 builder = new h1.d_2.a_2("Outlined.NotificationsOff", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, 96);
                    long black = d1.q_2.c;
                    d1.n0_2 fill = new d1.n0_2(black, null);
                    h1.e_2 path = new h1.e_2(0);
                    path.h(12.0F, 22.0F);
                    path.c(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                    path.e(-4.0F);
                    path.c(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                    path.a();
                    path.h(12.0F, 6.5F);
                    path.c(2.49F, 0.0F, 4.0F, 2.02F, 4.0F, 4.5F);
                    path.l(0.1F);
                    path.g(2.0F, 2.0F);
                    path.f(18.0F, 11.0F);
                    path.c(0.0F, -3.07F, -1.63F, -5.64F, -4.5F, -6.32F);
                    path.f(13.5F, 4.0F);
                    path.c(0.0F, -0.83F, -0.67F, -1.5F, -1.5F, -1.5F);
                    path.j(-1.5F, 0.67F, -1.5F, 1.5F);
                    path.l(0.68F);
                    path.c(-0.24F, 0.06F, -0.47F, 0.15F, -0.69F, 0.23F);
                    path.g(1.64F, 1.64F);
                    path.c(0.18F, -0.02F, 0.36F, -0.05F, 0.55F, -0.05F);
                    path.a();
                    path.h(5.41F, 3.35F);
                    path.f(4.0F, 4.76F);
                    path.g(2.81F, 2.81F);
                    path.b(6.29F, 8.57F, 6.0F, 9.74F, 6.0F, 11.0F);
                    path.l(5.0F);
                    path.g(-2.0F, 2.0F);
                    path.l(1.0F);
                    path.e(14.24F);
                    path.g(1.74F, 1.74F);
                    path.g(1.41F, -1.41F);
                    path.f(5.41F, 3.35F);
                    path.a();
                    path.h(16.0F, 17.0F);
                    path.f(8.0F, 17.0F);
                    path.l(-6.0F);
                    path.c(0.0F, -0.68F, 0.12F, -1.32F, 0.34F, -1.9F);
                    path.f(16.0F, 16.76F);
                    path.f(16.0F, 17.0F);
                    path.a();
                    h1.d_2.a_2.c(builder, path.a, 0, "", fill, 1.0F, null, 1.0F, 1.0F, 0, 2, 1.0F, 0.0F, 0.0F, 0.0F, 14336);
                    icon = builder.e();
                    l0.a_2.a = icon;
                    Intrinsics.checkNotNull(icon);
                }
            }
            // Both states share the same tint and the same trailing arguments, so only the shape
            // tells the user which state is on.
            n1_2.b(icon, null, null, AppColors.iconTint, composer, 3120, 4);
        }
        return Unit.INSTANCE;
    }
}
