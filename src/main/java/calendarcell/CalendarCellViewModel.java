package calendarcell;

/**
 * The view model of one calendar cell (CalendarCellBinding, CalendarCellBinding2); the cell
 * layouts bind none of its fields.
 */
public class CalendarCellViewModel {
}
