package calendar.notes.dao;

/**
 * Data access for the chinesedate table. The schema keeps the table, but no query reads it, so
 * the DAO declares none; it is listed among the database's DAOs that need no type converter.
 */
public interface ChineseDateDaoFactory {
}
