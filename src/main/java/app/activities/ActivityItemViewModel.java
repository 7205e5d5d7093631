package app.activities;

/**
 * The view model of one activity card of the planner (ActivityCardBindingBase); the card binds
 * none of its fields.
 */
public class ActivityItemViewModel {
}
