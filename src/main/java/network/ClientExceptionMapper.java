package network;

import com.velrobex.yunocalendar.revamp.data.remote.MyClientRequestException;
import com.velrobex.yunocalendar.revamp.data.remote.model.exception.ApiError;

import io.ktor.client.features.ClientRequestException;

import java.util.List;

import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import kotlinx.serialization.json.Json;

/* compiled from: KtorClient.kt */
@DebugMetadata(c = "com.velrobex.yunocalendar.revamp.data.remote.KtorClientKt$createKtorHttpClient$1$5$2", f = "KtorClient.kt", l = {}, m = "invokeSuspend")
public final class ClientExceptionMapper extends SuspendLambda implements Function2 {
    // Holds the error passed to create; invokeSuspend throws on every path, so this error never
    // returns normally.
    public Object errorCause;
    public final Json json;

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object obj, Object continuation) {
        // Each call builds a fresh instance through create, so errorCause is not shared between
        // invocations.
        return ((ClientExceptionMapper) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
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
            zs.c_2.p(obj);
            Throwable th2 = (Throwable) this.errorCause;
            // Only ClientRequestException is converted, and any other Throwable is rethrown
            // unchanged.
            if (th2 instanceof ClientRequestException) {
                String str = ((ClientRequestException) th2).b_4;
                // A null message is handled as empty text.
                if (str == null) {
                    str = "";
                }
                // When the marker is absent, the raw text goes into MyClientRequestException
                // without any parsing.
                if (!pv.k_2.J(str, "Text: ", false, 2)) {
                    throw new MyClientRequestException(0, str, 1);
                }
                // The JSON error body follows the last "Text: " marker
                List list = pv.k_2.Z(str, new String[]{"Text: "}, false, 0, 6);
                // This strips the quotes around the braces so the body parses, for example
                // "{"error":"x"}" becomes {"error":"x"}.
                String replace = pv.h_2.F(pv.h_2.F((String) list.get(list.size() - 1), "\"{\"", "{\"", false, 4), "\"}\"", "\"}", false, 4);
                ApiError apiError = (ApiError) this.json.c(zs.c_2.m(this.json.a(), Reflection.typeOf(ApiError.class)), replace);
                String str2 = apiError.getError();
                // A non-blank error wins, then a non-blank message; if both are blank the text is
                // "Unknown error."
                if ((str2 == null || pv.h_2.C(str2)) ? false : true) {
                    th = new MyClientRequestException(apiError.getErrorCode(), apiError.getError());
                } else {
                    String str3 = apiError.getMessage();
                    if (str3 == null || pv.h_2.C(str3)) {
                        throw new MyClientRequestException(apiError.getErrorCode(), "Unknown error.");
                    }
                    th = new MyClientRequestException(apiError.getErrorCode(), apiError.getMessage());
                }
                throw th;
            }
            throw th2;
        } catch (Throwable thrown) {
            // Every Throwable leaves unwrapped through rethrow, and its return value is never
            // used.
            throw rethrow(thrown);
        }
    }

    // Rethrows any Throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
