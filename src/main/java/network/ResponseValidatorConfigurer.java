/*
 * Installs response validation on an HttpCallValidator config. Both handlers receive the same Json
 * instance held here.
 */
package network;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import io.ktor.client.plugins.HttpCallValidator;
import kotlinx.serialization.json.Json;

public final class ResponseValidatorConfigurer extends Lambda implements Function1 {
    public final Json client;

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        HttpCallValidator.Config config = (HttpCallValidator.Config) obj;
        // A null continuation is passed because this object only serves as a template for later
        // copies.
        config.validateResponse(new ResponseValidator(this.client, null));
        // ClientExceptionMapper.create copies this registered instance for each failure and stores
        // the cause in the copy.
        config.handleResponseException(new ClientExceptionMapper(this.client, null));
        return Unit.INSTANCE;
    }

    public ResponseValidatorConfigurer(Json client) {
        super(1);
        this.client = client;
    }
}
