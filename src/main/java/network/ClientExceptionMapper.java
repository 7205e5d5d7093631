/*
 * Turns an HTTP client failure into a MyClientRequestException by reading the JSON error body
 * embedded in a ClientRequestException message. Any other Throwable is rethrown unchanged.
 * ResponseValidatorConfigurer registers one instance as the response exception handler. Each call
 * to invoke goes through create, which builds a fresh copy holding the cause, and then runs
 * invokeSuspend on that copy. invokeSuspend never returns normally: every path ends in a throw.
 */
package network;

import com.velrobex.yunocalendar.revamp.data.remote.MyClientRequestException;
import com.velrobex.yunocalendar.revamp.data.remote.model.exception.ApiError;

import io.ktor.client.plugins.ClientRequestException;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;
import kotlinx.serialization.SerializersKt;
import kotlinx.serialization.json.Json;

/* compiled from: KtorClient.kt */
@DebugMetadata(c = "com.velrobex.yunocalendar.revamp.data.remote.KtorClientKt$createKtorHttpClient$1$5$2", f = "KtorClient.kt", l = {}, m = "invokeSuspend")
public final class ClientExceptionMapper extends SuspendLambda implements Function2<Object, Object, Object> {
    // The cause handed to the handler. Only copies made by create set it, so the registered
    // instance keeps it null.
    public Object errorCause;
    public final Json json;

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object obj, Object continuation) {
        // A new copy per call keeps each failure's cause apart from the others.
        return ((ClientExceptionMapper) (Continuation) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    public ClientExceptionMapper(Json json, Continuation<? super ClientExceptionMapper> continuation) {
        super(2, (Continuation) continuation);
        this.json = json;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        ClientExceptionMapper mapper = new ClientExceptionMapper(this.json, (Continuation) continuation);
        mapper.errorCause = obj;
        return (Continuation<Unit>) (Continuation) mapper;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        try {
            Throwable th;
            // If the resume value is a failure result, it is rethrown before any mapping is done.
            ResultKt.throwOnFailure(obj);
            Throwable th2 = (Throwable) this.errorCause;
            if (th2 instanceof ClientRequestException) {
                String str = ((ClientRequestException) th2).getMessage();
                // A null message counts as empty, so it lacks the marker and takes the code-0 path
                // below.
                if (str == null) {
                    str = "";
                }
                // With no marker there is no body to parse, so the raw message becomes the
                // exception text with code 0.
                if (!StringsKt.contains(str, "Text: ", false)) {
                    throw new MyClientRequestException(0, str, 1);
                }
                // The JSON error body follows the last "Text: " marker
                List list = StringsKt.split(str, new String[]{"Text: "}, false, 0);
                // This strips the quotes around the body, e.g. "{"error":"bad"}" becomes
                // {"error":"bad"}. A decoding failure escapes through the catch unchanged.
                String replace = StringsKt.replace(StringsKt.replace((String) list.get(list.size() - 1), "\"{\"", "{\"", false), "\"}\"", "\"}", false);
                ApiError apiError = (ApiError) this.json.decodeFromString(SerializersKt.serializer(this.json.getSerializersModule(), Reflection.typeOf(ApiError.class)), replace);
                String str2 = apiError.getError();
                // A non-blank error wins over message. If both are blank, "Unknown error." is used
                // with the decoded error code.
                if ((str2 == null || StringsKt.isBlank(str2)) ? false : true) {
                    th = new MyClientRequestException(apiError.getErrorCode(), apiError.getError());
                } else {
                    String str3 = apiError.getMessage();
                    if (str3 == null || StringsKt.isBlank(str3)) {
                        throw new MyClientRequestException(apiError.getErrorCode(), "Unknown error.");
                    }
                    th = new MyClientRequestException(apiError.getErrorCode(), apiError.getMessage());
                }
                throw th;
            }
            throw th2;
        } catch (Throwable thrown) {
            // The mapped exceptions thrown above also pass through here untouched.
            throw rethrow(thrown);
        }
    }

    // Rethrows any Throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is erased, so checked throwables propagate undeclared. The return type exists
        // only so callers can write throw.
        throw (T) thrown;
    }
}
