/*
 * Converts between Birthday and BirthdayCache in both directions by passing the date key and
 * content of one into the other's constructor.
 */
package com.velrobex.calendardatamodel.model.birthday;

public final class BirthdayCacheKt {

    public static final Birthday toBirthday(BirthdayCache birthdayCache) {
        return new Birthday(birthdayCache.getDateKey(), birthdayCache.getContent());
    }

    public static final BirthdayCache toBirthdayCache(Birthday birthday) {
        return new BirthdayCache(birthday.getDateKey(), birthday.getContent());
    }
}
