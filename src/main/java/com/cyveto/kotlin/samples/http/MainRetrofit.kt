/*
 * Holds one MainApi behind a swappable field. create() builds an OkHttp client, a Moshi that reads
 * Gson JsonElement types through its own factory, and an RxJava 3 call adapter. Every accessor
 * reads the field at call time, so after upDateUrl later lookups get the new client, while a
 * MainApi kept from before still uses the old base URL.
 */
package com.cyveto.kotlin.samples.http

import com.cyveto.kotlin.samples.constant.Constant
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory
import java.util.concurrent.TimeUnit

/**
 * The client of the product's API (MainApi) on Constant.BASE_URL. Replies are read with Moshi,
 * which honours the beans' @Json names; upDateUrl builds the client again after the address or
 * language changed.
 */
object MainRetrofit {

    private const val TIMEOUT_SECONDS = 30L

    /**
     * First built when the object is first used, with whatever value Constant.BASE_URL has at that
     * moment.
     */
    private var mainApi: MainApi = create()

    val service: MainApi
        get() = mainApi

    /**
     * Renamed for the JVM, since the service property's getter already has the getService()
     * signature.
     */
    @JvmName("getMainApi")
    fun getService(): MainApi = mainApi

    /**
     * T is erased, so nothing is checked here; a T that MainApi does not implement fails with
     * ClassCastException where the caller uses it.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmName("getServiceAs")
    fun <T> getService(): T = mainApi as T

    fun upDateUrl() {
        mainApi = create()
    }

    private fun create(): MainApi {
        val client = OkHttpClient.Builder()
            .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .writeTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .build()
        // Moshi asks factories in the order they were added, so JsonElement types reach the Gson
        // factory before the reflective Kotlin adapter.
        val moshi = Moshi.Builder()
            .add(GsonElementAdapterFactory)
            .add(KotlinJsonAdapterFactory())
            .build()
        return Retrofit.Builder()
            .baseUrl(Constant.BASE_URL)
            .client(client)
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            .build()
            .create(MainApi::class.java)
    }

    /**
     * Lets Moshi read the replies that MainApi declares as Gson trees (JsonObject ...): the JSON
     * is copied node by node, numbers keeping their written form.
     */
    private object GsonElementAdapterFactory : JsonAdapter.Factory {
        override fun create(type: java.lang.reflect.Type, annotations: Set<Annotation>, moshi: Moshi): JsonAdapter<*>? {
            val rawType = Types.getRawType(type)
            // Returning null makes Moshi try the next factory for any non-Gson type.
            if (!JsonElement::class.java.isAssignableFrom(rawType)) return null
            return object : JsonAdapter<JsonElement>() {
                override fun fromJson(reader: JsonReader): JsonElement = read(reader)

                override fun toJson(writer: JsonWriter, value: JsonElement?) {
                    // Writes by way of text: the tree's JSON string is parsed by Moshi's Object
                    // adapter, and jsonValue writes the result.
                    writer.jsonValue(if (value == null) null else moshi.adapter(Any::class.java).fromJson(value.toString()))
                }
            }.nullSafe()
        }

        private fun read(reader: JsonReader): JsonElement = when (reader.peek()) {
            JsonReader.Token.BEGIN_OBJECT -> {
                val obj = JsonObject()
                reader.beginObject()
                while (reader.hasNext()) obj.add(reader.nextName(), read(reader))
                reader.endObject()
                obj
            }
            JsonReader.Token.BEGIN_ARRAY -> {
                val array = JsonArray()
                reader.beginArray()
                while (reader.hasNext()) array.add(read(reader))
                reader.endArray()
                array
            }
            JsonReader.Token.STRING -> JsonPrimitive(reader.nextString())
            // The literal text keeps precision: 9007199254740993 stays exact, where a double would
            // round it to 9007199254740992.
            JsonReader.Token.NUMBER -> JsonParser.parseString(reader.nextString())
            JsonReader.Token.BOOLEAN -> JsonPrimitive(reader.nextBoolean())
            JsonReader.Token.NULL -> {
                reader.nextNull<Unit>()
                JsonNull.INSTANCE
            }
            else -> throw IllegalStateException("Unexpected ${reader.peek()} at ${reader.path}")
        }
    }
}
