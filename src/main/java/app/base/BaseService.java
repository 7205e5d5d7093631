package app.base;

import com.velrobex.yunocalendar.revamp.service.ServiceInjector;

/**
 * Service-side counterpart: only ServiceInjector plus the shared fs.a_2 interface.
 */
public abstract class BaseService implements ServiceInjector, fs.a_2 {
}
