package converter

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import io.ktor.http.ContentType
import io.ktor.http.content.OutgoingContent
import io.ktor.http.content.TextContent
import io.ktor.http.withCharsetIfNeeded
import io.ktor.serialization.ContentConverter
import io.ktor.util.reflect.TypeInfo
import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.core.readText
import io.ktor.utils.io.readRemaining
import java.nio.charset.Charset

/**
 * Reads and writes the JSON bodies of the app's API with Gson, which the request and response
 * models are annotated for (@SerializedName, @Expose).
 */
class JsonConverter @JvmOverloads constructor(configure: (GsonBuilder) -> Unit = {}) : ContentConverter {

    private val gson: Gson = GsonBuilder().also(configure).create()

    override suspend fun serializeNullable(
        contentType: ContentType,
        charset: Charset,
        typeInfo: TypeInfo,
        value: Any?
    ): OutgoingContent = TextContent(gson.toJson(value), contentType.withCharsetIfNeeded(charset))

    override suspend fun deserialize(charset: Charset, typeInfo: TypeInfo, content: ByteReadChannel): Any? =
        gson.fromJson(content.readRemaining().readText(charset), typeInfo.reifiedType)
}
