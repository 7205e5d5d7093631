/*
 * Static helpers: word wrapping, dp-to-pixel and dp-to-sp conversion, null-safe equality, fan-out
 * of sanitized event strings to the shared listeners list, birthday date arithmetic, conversion of
 * a PhoneAuthCredential into a b6_2, C-style escaping of a ByteString, and a Poly1305 tag. The
 * birthday methods all start from toCalendar, and daysUntilBirthday builds on nextBirthdayDate.
 * The dispatch methods do nothing until listeners is filled. computeAuthTag reads key and writes
 * tag words through readUnsignedIntLe and writeUnsignedIntLe.
 */
package app.core;

import android.content.Context;
import android.text.TextUtils;

import base.AppContext;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.firebase_auth_api.b6_2;
import com.google.protobuf.ByteString;
import com.google.firebase.auth.PhoneAuthCredential;
import com.velrobex.calendardatamodel.model.birthday.Birthday;

import java.time.DateTimeException;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.unit.Density;
import navigation.ExternalLinkHandler;
import util.DateFormats;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;

public class AppUtils {

    /**
     * It starts null, and every dispatch method treats null or empty as having no receivers and
     * returns without doing any work.
     */
    public static ArrayList<ExternalLinkHandler> listeners;


    /**
     * Groups the space-separated words into lines of wordsPerLine words. For "a b c d e" with 2:
     * i=0 and i=2 take full groups ("a b\n", "c d\n"), i=4 falls to the tail branch ("e "), and
     * the final trim gives "a b\nc d\ne". wordsPerLine must be at least 1 or i never advances, and
     * repeated spaces yield empty words.
     */
    public static String wrapText(String input, int wordsPerLine) {
        if (input == null || TextUtils.isEmpty(input)) return "";
        String[] x = input.split(" ");
        StringBuilder tex = new StringBuilder();
        for (int i = 0; i < x.length; i += wordsPerLine) {
            // True only when at least one word remains after this group; the last group, full or
            // partial, goes to the else branch and gets trailing spaces instead of a newline.
            if (i < x.length - wordsPerLine) {
                for (int j = i; j < i + wordsPerLine - 1; j++) {
                    tex.append(x[j]).append(" ");
                }
                tex.append(x[i + wordsPerLine - 1]).append("\n");
            } else {
                for (int j = i; j < x.length; j++) {
                    tex.append(x[j]).append(" ");
                }
            }
        }
        // trim drops the trailing space left by the tail branch.
        return tex.toString().trim();
    }

    /**
     * Uses the app-wide resources from AppContext rather than a passed Context; adding 0.5 before
     * the int cast rounds half up for non-negative results, e.g. 3 dp at density 1.5 gives 4.5 +
     * 0.5 = 5.
     */
    public static int dipToPixels(int dipValue) {
        float scale = AppContext.getAppResources().getDisplayMetrics().density;
        return (int) (dipValue * scale + 0.5f);
    }

    /**
     * Same rounding as dipToPixels, but with the density of the given context and a float dp
     * input.
     */
    public static int dipToPixelsWith(Context context, float dipValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dipValue * scale + 0.5);
    }

    /**
     * Must run during composition: the read of LocalDensity sits in a replaceable group with a
     * fixed key, and the start and end calls must stay paired around it.
     */
    public static final long dpToSp(float dp, Composer composer) {
        composer.startReplaceableGroup(-1193622653);
        long j2 = DensityUnits.dpToSp((Density) composer.consume(CompositionLocalsKt.getLocalDensity()), dp);
        composer.endReplaceableGroup();
        return j2;
    }


    /**
     * True for the same reference, including both null; a null obj1 with a non-null obj2 gives
     * false, otherwise obj1.equals decides.
     */
    public static boolean equalsNullSafe(Object obj1, Object obj2) {
        return (obj1 == obj2)
                || (obj1 != null && obj1.equals(obj2));
    }

    public static void dispatchEvent(final Context context, final String type, final String content) {
        if (listeners != null && !listeners.isEmpty()) {
            // ": " is replaced before the lone space, so "Sign-up: Done" becomes "Sign-up_Done"
            // and then "Sign_up_Done" with no colon left. The strings are only touched, so they
            // only need to be non-null, when at least one listener exists.
            String type2 = type.replace(": ", "_").replace("-", "_").replace(" ", "_");
            String content2 = content.replace(": ", "_").replace("-", "_").replace(" ", "_");
            for (ExternalLinkHandler analyticsHandler : listeners) {
                analyticsHandler.shareContent(context, type2, content2);
            }
        }
    }

    /**
     * Same sanitizing as dispatchEvent on a single string, handed to openUrl of each listener.
     */
    public static void dispatchSingleEvent(final Context context, final String content) {
        if (listeners != null && !listeners.isEmpty()) {
            String content2 = content.replace(": ", "_").replace("-", "_").replace(" ", "_");
            for (ExternalLinkHandler analyticsHandler : listeners) {
                analyticsHandler.openUrl(context, content2);
            }
        }
    }

    /**
     * Sanitizes both strings inside the loop, once per listener; the replace order differs from
     * the other dispatch methods, but ": " still goes first, so the output is the same.
     */
    public static void dispatchEventPair(final Context context, final String firstItem, final String secondItem) {
        if (listeners != null && !listeners.isEmpty()) {
            for (ExternalLinkHandler analyticsHandler : listeners) {
                analyticsHandler.openWithTitle(context, firstItem.replace(": ", "_").replace(" ", "_").replace("-", "_"),
                        secondItem.replace(": ", "_").replace(" ", "_").replace("-", "_"));
            }
        }
    }


    /**
     * Parses the birthday's date key with the pattern yyyyMMdd; the methods below use only its
     * month and day.
     */
    public static final Calendar toCalendar(Birthday receiver) {
        Calendar forPattern = DateFormats.parseCalendar(receiver.getDateKey(), "yyyyMMdd");
        return forPattern;
    }

    /**
     * Returns this year's occurrence of the birthday's month and day, or next year's when that is
     * already past; a birthday falling today is returned as today, because isBefore is false for
     * equal dates.
     */
    public static final LocalDate nextBirthdayDate(Birthday receiver) {
        LocalDate localDateBirthday;
        Calendar birthdayCalendar = toCalendar(receiver);
        // Calendar field 1 is YEAR, 2 is MONTH (zero-based) and 5 is DAY_OF_MONTH, hence the + 1
        // when passing the month to LocalDate.of.
        int currentYear = Calendar.getInstance().get(1);
        int birthdayMonth = birthdayCalendar.get(2);
        int birthdayDay = birthdayCalendar.get(5);
        LocalDate now = LocalDate.now();
        try {
            localDateBirthday = LocalDate.of(currentYear, birthdayMonth + 1, birthdayDay);
        } catch (DateTimeException e) {
            // A day that does not exist this year (Feb 29) moves to Mar 1, any other to the day before.
            String message = e.getMessage();
            // The branch depends on the text of the DateTimeException from LocalDate.of, which
            // contains this phrase for the leap day in a non-leap year.
            boolean notLeapYear = message != null && message.contains("not a leap year");
            if (notLeapYear) {
                localDateBirthday = LocalDate.of(currentYear, 3, 1);
            } else {
                localDateBirthday = LocalDate.of(currentYear, birthdayMonth + 1, birthdayDay - 1);
            }
        }
        // A past date is recomputed for next year with the same fallback, so a leap-day birthday
        // whose next year is not a leap year also lands on the first of March.
        if (localDateBirthday.isBefore(now)) {
            try {
                localDateBirthday = LocalDate.of(currentYear + 1, birthdayMonth + 1, birthdayDay);
            } catch (DateTimeException e) {
                String message2 = e.getMessage();
                boolean notLeapYear = message2 != null && message2.contains("not a leap year");
                if (notLeapYear) {
                    localDateBirthday = LocalDate.of(currentYear + 1, 3, 1);
                } else {
                    localDateBirthday = LocalDate.of(currentYear + 1, birthdayMonth + 1, birthdayDay - 1);
                }
            }
        }
        return localDateBirthday;
    }

    /**
     * Counts whole days from today to nextBirthdayDate, so the result is 0 on the birthday itself.
     */
    public static final long daysUntilBirthday(Birthday receiver) {
        LocalDate now = LocalDate.now();
        return ChronoUnit.DAYS.between(now, nextBirthdayDate(receiver));
    }

    /**
     * True only when this year's occurrence, with the same leap-day fallback as nextBirthdayDate,
     * is strictly before today; on the birthday itself it returns false.
     */
    public static final boolean hasBirthdayPassed(Birthday receiver) {
        LocalDate localDateBirthday;
        Calendar birthdayCalendar = toCalendar(receiver);
        int birthdayMonth = birthdayCalendar.get(2);
        int birthdayDay = birthdayCalendar.get(5);
        LocalDate now = LocalDate.now();
        try {
            localDateBirthday = LocalDate.of(now.getYear(), birthdayMonth + 1, birthdayDay);
        } catch (DateTimeException e) {
            String message = e.getMessage();
            boolean notLeapYear = message != null && message.contains("not a leap year");
            if (notLeapYear) {
                localDateBirthday = LocalDate.of(now.getYear(), 3, 1);
            } else {
                localDateBirthday = LocalDate.of(now.getYear(), birthdayMonth + 1, birthdayDay - 1);
            }
        }
        return localDateBirthday.isBefore(now);
    }


    /**
     * Chooses one of two field layouts: when receiver.f is non-empty, d and f go into proto.a and
     * proto.d; otherwise a and b go into proto.b and proto.c. Field e goes to proto.f in both
     * cases, and checkNotEmpty throws before an assignment whose string is null or empty.
     */
    public static b6_2 toProtoCredential(PhoneAuthCredential receiver) {
        if (!TextUtils.isEmpty(receiver.f)) {
            String first = receiver.d;
            String second = receiver.f;
            boolean flag = receiver.e;
            b6_2 proto = new b6_2();
            Preconditions.checkNotEmpty(first);
            proto.a = first;
            Preconditions.checkNotEmpty(second);
            proto.d = second;
            proto.f = flag;
            return proto;
        }
        String first = receiver.a;
        String second = receiver.b;
        boolean flag = receiver.e;
        b6_2 proto = new b6_2();
        Preconditions.checkNotEmpty(first);
        proto.b = first;
        Preconditions.checkNotEmpty(second);
        proto.c = second;
        proto.f = flag;
        return proto;
    }

    /**
     * Renders each byte as printable ASCII, as a backslash escape for the listed control and quote
     * characters, or else as a three-digit octal escape. Bytes are signed, so 128 to 255 arrive
     * negative and fall under current < 32: for 0xC3 (-61) the unsigned shifts give digits 3, 0,
     * 3, producing \303; 0 gives \000 and 127 gives \177.
     */
    public static String escapeBytes(ByteString input) {
        // The size is only the initial capacity; escapes make the output longer.
        StringBuilder builder = new StringBuilder(input.size());
        for (int i = 0; i < input.size(); i++) {
            byte current = input.byteAt(i);
            switch (current) {
                case 7:
                    builder.append("\\a");
                    break;
                case 8:
                    builder.append("\\b");
                    break;
                case 9:
                    builder.append("\\t");
                    break;
                case 10:
                    builder.append("\\n");
                    break;
                case 11:
                    builder.append("\\v");
                    break;
                case 12:
                    builder.append("\\f");
                    break;
                case 13:
                    builder.append("\\r");
                    break;
                case 34:
                    builder.append("\\\"");
                    break;
                case 39:
                    builder.append("\\'");
                    break;
                case 92:
                    builder.append("\\\\");
                    break;
                default:
                    if (current < 32 || current > 126) {
                        builder.append('\\');
                        builder.append((char) (((current >>> 6) & 3) + 48));
                        builder.append((char) (((current >>> 3) & 7) + 48));
                        builder.append((char) ((current & 7) + 48));
                        break;
                    } else {
                        builder.append((char) current);
                        break;
                    }
            }
        }
        return builder.toString();
    }

    // Poly1305 one-time authenticator over data with a 32-byte key.
    public static byte[] computeAuthTag(byte[] key, byte[] data) {
        // Empty data skips the loop, so the tag is just key bytes 16 to 31 added to zero.
        if (key.length != 32) {
            throw new IllegalArgumentException("The key length in bytes must be 32.");
        }
        // The accumulator h is held as five 26-bit limbs, least significant first; 67108863 is
        // 2^26 - 1.
        long acc0 = 0, acc1 = 0, acc2 = 0, acc3 = 0, acc4 = 0;
        // r comes from key bytes 0 to 15: reading at offsets 0, 3, 6, 9, 12 and shifting by 0, 2,
        // 4, 6, 8 picks bit positions 0, 26, 52, 78 and 104, and the masks apply Poly1305's
        // clamping of r.
        long r0 = (readUnsignedIntLe(key, 0) >> 0) & 67108863;
        long r1 = (readUnsignedIntLe(key, 3) >> 2) & 67108611;
        long r2 = (readUnsignedIntLe(key, 6) >> 4) & 67092735;
        long r3 = (readUnsignedIntLe(key, 9) >> 6) & 66076671;
        long r4 = (readUnsignedIntLe(key, 12) >> 8) & 1048575;
        // Since 2^130 is congruent to 5 modulo p = 2^130 - 5, partial products reaching past limb
        // 4 wrap back into the low limbs times 5; precomputing r*5 saves that multiply in every
        // block.
        long rr1 = r1 * 5;
        long rr2 = r2 * 5;
        long rr3 = r3 * 5;
        long rr4 = r4 * 5;
        // Seventeen bytes, so a full 16-byte chunk still has room for its pad byte.
        byte[] block = new byte[17];
        for (int i = 0; i < data.length; i += 16) {
            int j = Math.min(16, data.length - i);
            System.arraycopy(data, i, block, 0, j);
            // Marks the end of the chunk: for a 5-byte final chunk the 1 sits at bit 40, for a
            // full chunk at bit 128.
            block[j] = 1;
            if (j != 16) {
                // Clears bytes left from the previous chunk, so a short last chunk is read as
                // zero-padded.
                Arrays.fill(block, j + 1, 17, (byte) 0);
            }
            acc0 += readUnsignedIntLe(block, 0) >> 0 & 67108863;
            acc1 += readUnsignedIntLe(block, 3) >> 2 & 67108863;
            acc2 += readUnsignedIntLe(block, 6) >> 4 & 67108863;
            acc3 += readUnsignedIntLe(block, 9) >> 6 & 67108863;
            acc4 += readUnsignedIntLe(block, 12) >> 8 & 67108863;
            // Byte 16 is 1 only for a full chunk, adding 2^128 as bit 24 of limb 4; for a short
            // chunk the fill has cleared it.
            acc4 += (long) block[16] << 24;
            // Computes h * r mod p by schoolbook limb multiplication; limbs below 2^27 times
            // multipliers below 2^29 keep each five-term sum under 2^59, inside a signed long.
            long d0 = acc0 * r0 + acc1 * rr4 + acc2 * rr3 + acc3 * rr2 + acc4 * rr1;
            long d1 = acc0 * r1 + acc1 * r0 + acc2 * rr4 + acc3 * rr3 + acc4 * rr2;
            // Each d passes its bits above 26 into the next, so d4 ends up holding the whole
            // overflow.
            d1 += d0 >> 26;
            long d2 = acc0 * r2 + acc1 * r1 + acc2 * r0 + acc3 * rr4 + acc4 * rr3;
            d2 += d1 >> 26;
            long d3 = acc0 * r3 + acc1 * r2 + acc2 * r1 + acc3 * r0 + acc4 * rr4;
            d3 += d2 >> 26;
            long d4 = acc0 * r4 + acc1 * r3 + acc2 * r2 + acc3 * r1 + acc4 * r0;
            d4 += d3 >> 26;
            // carry propagation, putting result back into acc0 - acc4
            acc0 = d0 & 67108863;

            acc1 = d1 & 67108863;
            acc2 = d2 & 67108863;
            acc3 = d3 & 67108863;
            acc4 = d4 & 67108863;
            // The carry out of limb 4 is worth 2^130 and folds back into limb 0 as ×5; one more
            // carry step brings acc0 back within 26 bits.
            acc0 += (d4 >> 26) * 5;
            acc1 += (acc0 >> 26);
            acc0 &= 67108863;
        }
        // After the last chunk, a full carry pass runs through every limb, again folding the top
        // carry back ×5.
        acc2 += acc1 >> 26;
        acc1 &= 67108863;
        acc3 += acc2 >> 26;
        acc2 &= 67108863;
        acc4 += acc3 >> 26;
        acc3 &= 67108863;
        acc0 += (acc4 >> 26) * 5;
        acc4 &= 67108863;
        acc1 += (acc0 >> 26);
        acc0 &= 67108863;
        // compute h + -p
        long g0 = acc0 + 5;
        long g1 = acc1 + (g0 >> 26);
        long g2 = acc2 + (g1 >> 26);
        long g3 = acc3 + (g2 >> 26);
        // Subtracting 2^26 from limb 4 removes 2^130, so g = h + 5 - 2^130 = h - p.
        long g4 = acc4 + (g3 >> 26) + -(1L << 26);
        // g4 is negative exactly when h < p; shifting its sign across 63 places gives all ones, so
        // mask becomes 0 and h is kept, otherwise mask is all ones and g is taken.
        long mask = ~(g4 >> 63);
        // select h if h < p, or h + -p if h >= p
        acc0 &= ~mask;
        acc0 |= g0 & mask;
        acc0 &= 67108863;

        acc1 &= ~mask;
        acc1 |= g1 & mask & 67108863;

        acc2 &= ~mask;
        acc2 |= g2 & mask;
        acc2 &= 67108863;

        acc3 &= ~mask;
        acc3 |= g3 & mask;
        acc3 &= 67108863;

        acc4 &= ~mask;
        acc4 |= g4 & mask;
        acc4 &= 67108863;
        // Repacks the limbs into four 32-bit words; the masks drop bits from 128 up, which reduces
        // modulo 2^128.
        long out0 = (acc0 << 0 | acc1 << 26) & 0xffffffffL;
        long out1 = (acc1 >> 6 | acc2 << 20) & 0xffffffffL;
        long out2 = (acc2 >> 12 | acc3 << 14) & 0xffffffffL;
        long out3 = (acc3 >> 18 | acc4 << 8) & 0xffffffffL;
        // do the "+ s" portion of the calculation. s is r[4] - r[7]
        out0 += readUnsignedIntLe(key, 16) & 0xffffffffL;
        out1 += readUnsignedIntLe(key, 20) & 0xffffffffL;
        // The carry out of each 32-bit word moves into the next; the carry out of out3 is
        // discarded, so the sum is taken modulo 2^128.
        out1 += out0 >> 32;
        out0 &= 0xffffffffL;
        out2 += readUnsignedIntLe(key, 24) & 0xffffffffL;
        out2 += out1 >> 32;
        out1 &= 0xffffffffL;
        out3 += readUnsignedIntLe(key, 28) & 0xffffffffL;
        out3 += out2 >> 32;
        out2 &= 0xffffffffL;
        out3 &= 0xffffffffL;
        // pack the result into bytes, little-endian
        byte[] out = new byte[16];
        writeUnsignedIntLe(out, out0, 0);
        writeUnsignedIntLe(out, out1, 4);
        writeUnsignedIntLe(out, out2, 8);
        writeUnsignedIntLe(out, out3, 12);
        return out;
    }

    /**
     * Masking each byte with 0xff stops sign extension, so the result lies in 0 to 2^32 - 1;
     * offset + 3 must be inside the buffer.
     */
    public static long readUnsignedIntLe(byte[] buffer, int offset) {
        return (buffer[offset] & 0xffL)
                | ((buffer[offset + 1] & 0xffL) << 8)
                | ((buffer[offset + 2] & 0xffL) << 16)
                | ((buffer[offset + 3] & 0xffL) << 24);
    }

    /**
     * Writes the low 32 bits of value least-significant byte first; higher bits are dropped, and
     * offset + 3 must be inside the buffer.
     */
    public static void writeUnsignedIntLe(byte[] buffer, long value, int offset) {
        for (int i = 0; i < 4; i++) {
            buffer[offset + i] = (byte) (value & 0xffL);
            value >>= 8;
        }
    }

}
