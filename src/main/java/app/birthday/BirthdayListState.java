/*
 * Models the birthday list screen as a closed set of states: a shared Loading singleton, or
 * Success carrying a pair of the birthday list and the holiday list. Both subclasses pass null to
 * the marker-taking constructor, so the public no-argument constructor is not used by them.
 */
package app.birthday;

import com.velrobex.calendardatamodel.model.birthday.Birthday;

import java.util.List;
import kotlin.Pair;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class BirthdayListState {

    public BirthdayListState() {}

    public static final class Loading extends BirthdayListState {
        public static final Loading instance = new Loading();

        public Loading() {
            super(null);
        }
    }

    public static final class Success extends BirthdayListState {
        /**
         * The first element holds the Birthday list and the second the Holiday list; a consumer
         * reads both from this single pair.
         */
        public final Pair<List<Birthday>, List<Holiday>> dataPair;

        public Success(Pair<? extends List<Birthday>, ? extends List<Holiday>> dataPair) {
            super(null);
            // The double cast only drops the wildcard bounds so the field can use exact list
            // types; the same pair object is stored.
            this.dataPair = (Pair<List<Birthday>, List<Holiday>>) (Pair) dataPair;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Success)) {
                return false;
            }
            Success success = (Success) obj;
            return Intrinsics.areEqual(this.dataPair, success.dataPair);
        }

        @Override
        public int hashCode() {
            return this.dataPair.hashCode();
        }

        @Override
        public String toString() {
            return new StringBuilder("Success(dataPair=").append(this.dataPair).append(')').toString();
        }
    }

    public BirthdayListState(DefaultConstructorMarker defaultConstructorMarker) {
    }
}
