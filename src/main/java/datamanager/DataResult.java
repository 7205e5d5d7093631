package datamanager;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Wraps the result of a query returning the status of query.
 *
 * @param <T> Generic type.
 * @param status Status of the result.
 * @param data Data, if SUCCESS. Otherwise null.
 * @param exception Exception if the result is wrapping an exception
 */
public final class DataResult<T> {

	public static final Companion Companion = new Companion(null);
	public final ResultStatus status;

	/**
	 * Data, if SUCCESS. Otherwise null
	 */
	public final T data;

	/**
	 * Exception if the result is wrapping an exception
	 */
	public final Exception exception;


	/**
	 * status must not be null, since hashCode dereferences it. The factories below always set it.
	 */
	public DataResult(ResultStatus resultStatus, T t, Exception exception) {
		this.status = resultStatus;
		this.data = t;
		this.exception = exception;

	}
	/**
	 * Two results are equal only when status, data and exception all match, with nulls allowed in
	 * data and exception.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (!(obj instanceof DataResult))
			return false;
		DataResult value = (DataResult) obj;
		if (this.status != value.status)
			return false;
		if (!Intrinsics.areEqual(this.data, value.data))
			return false;
		return Intrinsics.areEqual(this.exception, value.exception);

	}

	@Override
	public int hashCode() {
		// The hash is (status * 31 + data) * 31 + exception, with null counting as 0. With data
		// and exception both null it is 961 times the status hash.
		int result = this.status.hashCode();
		int resultObjectHashCode;
		result *= 31;
		T t = this.data;
		int resultData = result + ((t == null) ? 0 : t.hashCode());
		result = resultData *31;
		resultObjectHashCode= this.exception != null ? this.exception.hashCode() : 0;
		return result + resultObjectHashCode ;
	}

	@Override
	public String toString() {
		return "DataResult(status=" + this.status + ", data=" + this.data + ", exception=" + this.exception + ')';
	}

	public static final class Companion {


		public Companion() {
		}

		/**
		 * Data is always null in an error result.
		 */
		public final <T> DataResult<T> error(Exception exception)  {
			return new DataResult<>(ResultStatus.ERROR, null, exception);
		}

		/**
		 * Exception is always null in a success result, but data may itself be null.
		 */
		public final <T> DataResult<T> success(T data) {
			return new DataResult<>(ResultStatus.SUCCESS, data, null);
		}

		public Companion(DefaultConstructorMarker marker) {
			this();
		}
	}
}
