/*
 * Groups several Room and RxJava mapping steps in one class, with kind selecting the branch of
 * apply. Kind 0 runs an update or delete statement, and kind 1 turns a list into a Maybe of its
 * first item. Kind 2 wraps a LongWeekendParser in a deferred Single, and other kinds lowercase and
 * trim a search string.
 */
package app.helpers;

import app.calendar.LongWeekendParser;

import com.velrobex.yunocalendar.revamp.ui.sybevo.SybeVoActivity;

import java.util.List;
import java.util.Objects;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.jvm.internal.Intrinsics;
import androidx.arch.core.util.Function;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Single;

public final class SearchTextFunction implements Function, io.reactivex.rxjava3.functions.Function {

    public static final SearchTextFunction zeroVariant = new SearchTextFunction(0);
    public static final SearchTextFunction twoVariant = new SearchTextFunction(2);
    public static final SearchTextFunction threeVariant = new SearchTextFunction(3);

    /**
     * Set once by the constructor; the shared instances cover 0, 2 and 3, so kind 1 needs a new
     * instance.
     */
    public final int kind;

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                // executeUpdateDelete returns the number of rows changed, boxed as the result.
                return ((SupportSQLiteStatement) obj).executeUpdateDelete();
            case 1:
                List list = (List) obj;
                // Empty result for an empty list, otherwise the first item.
                Maybe first;
                if (list.isEmpty()) {
                    first = Maybe.empty();
                } else {
                    Object item = list.get(0);
                    // A null first element throws here with "item is null" rather than producing
                    // an empty Maybe, because Maybe.just rejects null.
                    Objects.requireNonNull(item, "item is null");
                    first = Maybe.just(item);
                }
                return first;
            case 2:
                // fromCallable runs the parser only when the Single is subscribed.
                return Single.fromCallable(new LongWeekendParser((String) obj));
            default:
                String text = (String) obj;
                SybeVoActivity.Companion companion = SybeVoActivity.Companion;
                Intrinsics.checkNotNullParameter(text, "text");
                String lowerCase = text.toLowerCase();
                Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase()");
                // Strips characters up to and including the space from both ends.
                int startIndex = 0;
                boolean startedWhiteSpace = false;
                int endIndex = lowerCase.length() - 1;
                // Characters with code 32 or lower count as whitespace. For " Tea  ", the lowered
                // string is " tea  "; startIndex stops at 1 and endIndex at 3, returning "tea".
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

    public SearchTextFunction(int kind) {
        this.kind = kind;
    }
}
