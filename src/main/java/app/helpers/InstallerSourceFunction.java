/*
 * Groups several small callbacks in one class, with kind choosing what apply does. Kind 0 lists a
 * SQLite database's attached databases, and kind 3 wraps a FestYearParser for the string in a
 * deferred Single. Every other kind lowercases the string and trims low characters from both ends.
 * extract reports the app's installer package name with spaces and slashes replaced.
 */
package app.helpers;

import android.content.Context;

import app.calendar.FestYearParser;

import com.google.firebase.FirebaseCommonRegistrar;
import com.velrobex.yunocalendar.revamp.ui.notes.MainNotesActivity;
import androidx.sqlite.db.SupportSQLiteDatabase;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.core.Single;
import androidx.arch.core.util.Function;
import com.google.firebase.inject.Deferred.DeferredHandler;
import com.google.firebase.inject.Provider;
import com.google.firebase.platforminfo.LibraryVersionComponent.VersionExtractor;
import kotlin.jvm.internal.Intrinsics;

public final class InstallerSourceFunction implements Function, VersionExtractor, DeferredHandler, io.reactivex.rxjava3.functions.Function, Consumer {

    public static final InstallerSourceFunction zeroVariant = new InstallerSourceFunction(0);
    public static final InstallerSourceFunction oneVariant = new InstallerSourceFunction(1);
    public static final InstallerSourceFunction twoVariant = new InstallerSourceFunction(2);
    public static final InstallerSourceFunction threeVariant = new InstallerSourceFunction(3);
    public static final InstallerSourceFunction fourVariant = new InstallerSourceFunction(4);
    public static final InstallerSourceFunction fiveVariant = new InstallerSourceFunction(5);

    /**
     * Set once by the constructor; the six shared instances use 0 to 5, and kinds 1, 2, 4 and 5
     * all take the text branch of apply.
     */
    public final int kind;

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                return ((SupportSQLiteDatabase) obj).getAttachedDbs();
            case 3:
                // fromCallable delays the parse until subscription, so the parser only runs when
                // the Single is subscribed.
                return Single.fromCallable(new FestYearParser((String) obj));
            default:
                String text = (String) obj;
                MainNotesActivity.Companion companion = MainNotesActivity.Companion;
                Intrinsics.checkNotNullParameter(text, "text");
                String lowerCase = text.toLowerCase();
                Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase()");
                // Strips characters up to and including the space from both ends.
                int startIndex = 0;
                boolean startedWhiteSpace = false;
                int endIndex = lowerCase.length() - 1;
                // Any character at or below code 32 counts as whitespace. The loop moves
                // startIndex past leading ones, then moves endIndex back over trailing ones. For "
                // Hi ", startIndex stops at 2 and endIndex at 3, giving "hi". All-blank input
                // leaves startIndex past endIndex and returns an empty string.
                while (startIndex <= endIndex) {
                    char someChar = lowerCase.charAt(!startedWhiteSpace ? startIndex : endIndex);
                    boolean isWhiteSpace;
                    if (Intrinsics.compare(someChar, 32) <= 0) {
                        isWhiteSpace = true;
                    } else {
                        isWhiteSpace = false;
                    }

                    if (!startedWhiteSpace) {
                        if (!isWhiteSpace) {
                            startedWhiteSpace = true;
                        } else {
                            ++startIndex;
                        }
                    } else {
                        if (!isWhiteSpace) {
                            break;
                        }

                        --endIndex;
                    }
                }

                return lowerCase.subSequence(startIndex, endIndex + 1).toString();
        }
    }

    @Override
    public final void handle(Provider provider) {
        DeferredHandler<Object> handler = p -> { };
    }

    @Override
    public final void accept(Object obj) {
        Throwable throwable = (Throwable) obj;
    }

    @Override
    public final String extract(Object obj) {
        Context context = (Context) obj;
        String installerPackageName = context.getPackageManager().getInstallerPackageName(context.getPackageName());
        // A null installer name yields an empty string; otherwise spaces and slashes become
        // underscores, so "a b/c" becomes "a_b_c".
        return installerPackageName != null ? installerPackageName.replace(' ', '_').replace('/', '_') : "";
    }

    public InstallerSourceFunction(int kind) {
        this.kind = kind;
    }
}
