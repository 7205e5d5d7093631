package month;

/**
 * The view model of a month-name header (MonthNameBinding3); the header binds none of its fields.
 */
public class MonthViewModel {
}
