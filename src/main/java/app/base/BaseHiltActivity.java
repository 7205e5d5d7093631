package app.base;

import dagger.hilt.internal.GeneratedComponent;

/**
 * Member-less grouping of Hilt manager interfaces; subclasses must implement them all.
 */
public abstract class BaseHiltActivity implements zr.a_2, dagger.hilt.android.internal.managers.a_2.a_3,
    dagger.hilt.android.internal.managers.c_2.c_3, GeneratedComponent {
}
