package app.base;

import com.velrobex.yunocalendar.revamp.service.ServiceInjector;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Service-side counterpart: only ServiceInjector plus the shared GeneratedComponent interface.
 */
public abstract class BaseService implements ServiceInjector, GeneratedComponent {
}
