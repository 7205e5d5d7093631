package app.birthday.data;

import com.velrobex.calendardatamodel.model.birthday.BirthdayCache;

import java.util.List;

import wu.o_2;

import yu.d_2;

/**
 * clear removes every cached row; insert replaces rows that clash on a unique key.
 */
public interface BirthdayCacheDao {
    Object insert(BirthdayCache[] caches, d_2<? super o_2> continuation);

    Object getCaches(d_2<? super List<BirthdayCache>> continuation);

    Object clear(d_2<? super o_2> continuation);
}
