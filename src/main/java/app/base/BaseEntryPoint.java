/*
 * Joins Hilt's view-model factory entry point with GeneratedComponent and declares no members.
 */
package app.base;

import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponent;

public abstract class BaseEntryPoint implements HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
}
