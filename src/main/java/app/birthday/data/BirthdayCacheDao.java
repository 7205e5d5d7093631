/*
 * Declares suspending operations on stored BirthdayCache rows: insert an array of them, read them
 * all back, and delete them all.
 */
package app.birthday.data;

import com.velrobex.calendardatamodel.model.birthday.BirthdayCache;

import java.util.List;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public interface BirthdayCacheDao {
    Object insert(BirthdayCache[] caches, Continuation<? super Unit> continuation);

    Object getCaches(Continuation<? super List<BirthdayCache>> continuation);

    Object clear(Continuation<? super Unit> continuation);
}
