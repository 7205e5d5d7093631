package app.planner;

/**
 * The view model of the planner's permission and start-planner cards
 * (PermissionCardsBindingBase); the cards bind none of its fields.
 */
public class PlannerViewModel {
}
