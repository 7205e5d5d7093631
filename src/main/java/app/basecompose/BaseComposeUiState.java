/*
 * Holds the Compose snapshot states that drive a screen's progress and alert dialogs: two
 * visibility flags and four strings for the title, message and button labels. Composables that
 * read these MutableState objects recompose when a value is set. The masked constructor lets
 * callers supply some states and have the rest created fresh. equals, hashCode and toString
 * compare, hash and print the six state holders in one fixed order.
 */
package app.basecompose;

import prefix.LogPrefixBuilder;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

public final class BaseComposeUiState {

    /**
     * Progress dialog visibility flag
     */
    public final MutableState<Boolean> progressDialogVisibility;

    /**
     * Alert dialog visibility flag
     */
    public final MutableState<Boolean> alertDialogVisibility;

    /**
     * Alert dialog title
     */
    public final MutableState<String> alertDialogTitle;

    /**
     * Alert dialog message
     */
    public final MutableState<String> alertDialogMessage;

    /**
     * Alert dialog positive button
     */
    public final MutableState<String> alertDialogConfirmText;

    /**
     * Alert dialog negative button
     */
    public final MutableState<String> alertDialogDismissText;

    /**
     * Init Jetpack composable states
     */
    public BaseComposeUiState() {
        // Mask 63 is binary 111111, so all six bits are set and every null argument is replaced by
        // a new default state: false for both flags and an empty string for the four texts.
        this(null,
                null,
                null,
                null,
                null,
                null,
                63);
    }

    /**
     * Init Jetpack composable states; each set bit of mask replaces the matching state with a fresh default
     */
    public BaseComposeUiState(MutableState<Boolean> progressVisibility,
                              MutableState<Boolean> alertVisibility,
                              MutableState<String> alertTitle,
                              MutableState<String> alertMessage,
                              MutableState<String> alertConfirmText,
                              MutableState<String> alertDismissText,
                              int mask) {
        // Bit 1 covers progress visibility, then bits 2, 4, 8, 16 and 32 follow parameter order.
        // For mask 5 (1 + 4), the progress flag and the title get fresh states while the other
        // four arguments are kept as passed. structuralEqualityPolicy makes a write of an equal
        // value count as no change.
        progressVisibility = 0 != (mask & 1) ? SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy()) : progressVisibility;
        alertVisibility = 0 != (mask & 2) ? SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy()) : alertVisibility;
        alertTitle = 0 != (mask & 4) ? SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy()) : alertTitle;
        alertMessage = 0 != (mask & 8) ? SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy()) : alertMessage;
        alertConfirmText = 0 != (mask & 16) ? SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy()) : alertConfirmText;
        alertDismissText = 0 != (mask & 32) ? SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy()) : alertDismissText;

        // These checks run after the defaults are filled in, so a null is rejected only when its
        // bit is clear and no state was passed for it.
        Intrinsics.checkNotNullParameter(progressVisibility, "progressDialogVisibilityState");
        Intrinsics.checkNotNullParameter(alertVisibility, "alertDialogVisibilityState");
        Intrinsics.checkNotNullParameter(alertTitle, "alertDialogTitleState");
        Intrinsics.checkNotNullParameter(alertMessage, "alertDialogMessageState");
        Intrinsics.checkNotNullParameter(alertConfirmText, "alertDialogConfirmButtonTextState");
        Intrinsics.checkNotNullParameter(alertDismissText, "alertDialogDismissButtonTextState");

        this.progressDialogVisibility = progressVisibility;
        this.alertDialogVisibility = alertVisibility;
        this.alertDialogTitle = alertTitle;
        this.alertDialogMessage = alertMessage;
        this.alertDialogConfirmText = alertConfirmText;
        this.alertDialogDismissText = alertDismissText;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BaseComposeUiState)) {
            return false;
        }
        BaseComposeUiState other = (BaseComposeUiState) obj;
        // Intrinsics.areEqual is null-aware and otherwise uses the holders' own equals, so two
        // instances match only when every pair of holders matches, checked in declaration order.
        if (!Intrinsics.areEqual(this.progressDialogVisibility, other.progressDialogVisibility)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.alertDialogVisibility, other.alertDialogVisibility)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.alertDialogTitle, other.alertDialogTitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.alertDialogMessage, other.alertDialogMessage)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.alertDialogConfirmText, other.alertDialogConfirmText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.alertDialogDismissText, other.alertDialogDismissText)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Standard 31-multiplier fold over the six holders in the same order as equals, so equal
        // objects give equal hashes; int overflow simply wraps.
        return (((((((((this.progressDialogVisibility.hashCode() * 31) + this.alertDialogVisibility.hashCode()) * 31) + this.alertDialogTitle.hashCode()) * 31) + this.alertDialogMessage.hashCode()) * 31) + this.alertDialogConfirmText.hashCode()) * 31) + this.alertDialogDismissText.hashCode();
    }

    @Override
    public String toString() {
        // Appends each holder after its label and closes with ')'; the labels use the
        // constructor's parameter-check names rather than the field names.
        StringBuilder builder = LogPrefixBuilder.start("BaseComposeUiState(progressDialogVisibilityState=");
        builder.append(this.progressDialogVisibility);
        builder.append(", alertDialogVisibilityState=");
        builder.append(this.alertDialogVisibility);
        builder.append(", alertDialogTitleState=");
        builder.append(this.alertDialogTitle);
        builder.append(", alertDialogMessageState=");
        builder.append(this.alertDialogMessage);
        builder.append(", alertDialogConfirmButtonTextState=");
        builder.append(this.alertDialogConfirmText);
        builder.append(", alertDialogDismissButtonTextState=");
        builder.append(this.alertDialogDismissText);
        builder.append(')');
        return builder.toString();
    }
}
