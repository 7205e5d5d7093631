package app.base;

import com.velrobex.yunocalendar.AppComponent;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Joins AppComponent with the Hilt manager interfaces; it declares no members.
 */
public abstract class BaseHiltComponent implements AppComponent, dagger.hilt.android.internal.managers.c_2.a_2,
    dagger.hilt.android.internal.managers.f_2.a_2, GeneratedComponent {
}
