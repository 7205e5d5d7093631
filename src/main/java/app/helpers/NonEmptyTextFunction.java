/*
 * Groups small callbacks in one class. apply runs an insert for kind 0 and decodes bytes through
 * CalendarDataSources.fromBytes for other kinds. test keeps only non-empty strings, and accept
 * prints a throwable's stack trace.
 */
package app.helpers;

import app.calendar.CalendarDataSources;

import com.velrobex.yunocalendar.revamp.ui.notes.MainNotesActivity;
import androidx.sqlite.db.SupportSQLiteStatement;
import io.reactivex.rxjava3.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;
import androidx.arch.core.util.Function;
import io.reactivex.rxjava3.functions.Predicate;

public final class NonEmptyTextFunction implements Function, io.reactivex.rxjava3.functions.Function, Predicate, Consumer {

    public static final NonEmptyTextFunction zeroVariant = new NonEmptyTextFunction(0);
    public static final NonEmptyTextFunction oneVariant = new NonEmptyTextFunction(1);
    public static final NonEmptyTextFunction twoVariant = new NonEmptyTextFunction(2);
    public static final NonEmptyTextFunction threeVariant = new NonEmptyTextFunction(3);

    public final int kind;

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                // executeInsert returns the new row ID as a long, or -1 when the insert fails,
                // boxed here as the result.
                return ((SupportSQLiteStatement) obj).executeInsert();
            default:
                return CalendarDataSources.fromBytes((byte[]) obj);
        }
    }

    @Override
    public final boolean test(Object obj) {
        String text = (String) obj;
        MainNotesActivity.Companion companion = MainNotesActivity.Companion;
        Intrinsics.checkNotNullParameter(text, "text");
        // Only the length is checked, so a string of spaces passes; a null text throws from the
        // null check before this.
        return !(text.length() == 0);
    }

    @Override
    public final void accept(Object th) {
        ((Throwable) th).printStackTrace();
    }

    public NonEmptyTextFunction(int kind) {
        this.kind = kind;
    }
}
