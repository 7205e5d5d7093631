package app.base;

import dagger.hilt.internal.GeneratedComponent;

/**
 * Member-less type joining two interfaces; subclasses must implement both.
 */
public abstract class BaseEntryPoint implements cs.b_2.b_3, GeneratedComponent {
}
