/*
 * The two outcomes a DataResult reports: SUCCESS or ERROR.
 */
package datamanager;

public enum ResultStatus {
	SUCCESS,
	ERROR

}
