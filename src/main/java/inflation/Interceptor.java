/*
 * Interception hook: an interceptor receives a Chain that exposes the current request and a
 * proceed step.
 */
package inflation;

public interface Interceptor {

    InflateResult intercept(Chain chain);

    interface Chain {
        InflateRequest request();

        InflateResult proceed(InflateRequest request);
    }
}
