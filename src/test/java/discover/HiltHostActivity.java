/*
 * Test-only activity that hosts one of the app's Hilt fragments in a bare FrameLayout, so a test
 * can show that fragment without the main screen. It implements GeneratedComponentManager and
 * supplies Hilt's view model factory, so fragments injected through an activity component find
 * both here. show() commits the fragment synchronously, so it has a view when the call returns.
 */
package discover;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.velrobex.colombiacalendar.R;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * A plain screen with the app's component, in which the tests show one of the app's tab fragments
 * as the main screen would.
 */
public class HiltHostActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {

    /**
     * Created lazily on the first call to generatedComponent.
     */
    private volatile ActivityComponentManager componentManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme is set before super.onCreate, so the AppCompat setup and the fragment layouts
        // inflate with the app's theme attributes.
        setTheme(R.style.AppTheme);
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        // The container takes the id view_pager, and show() adds fragments into that id.
        container.setId(R.id.view_pager);
        setContentView(container);
    }

    /**
     * Shows the fragment, running its creation at once.
     */
    public <F extends Fragment> F show(F fragment) {
        // commitNow runs the transaction at once. The fragment's view and view model therefore
        // exist before the caller starts polling them.
        getSupportFragmentManager().beginTransaction().add(R.id.view_pager, fragment).commitNow();
        return fragment;
    }

    @Override
    public Object generatedComponent() {
        if (componentManager == null) {
            componentManager = new ActivityComponentManager(this);
        }
        return componentManager.generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory with Hilt's activity factory, so view models the fragments ask
        // for can be created with injected dependencies.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
