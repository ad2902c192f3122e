/*
 * Converts objects to and from JSON with Gson, and objects to maps with Jackson. The readers
 * return null or an empty list on blank or malformed input, and log parse errors through Timber.
 */
package com.fenlaza.pmobile3.network

import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.databind.type.TypeFactory
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import timber.log.Timber

object JsonHelper {

    /**
     * Writes NaN and infinities instead of rejecting them; getObject and getList parse with a
     * plain Gson() instead of this instance.
     */
    val gson: Gson = GsonBuilder()
        .serializeSpecialFloatingPointValues()
        .create()

    fun <T> toJson(data: T): String {
        return gson.toJson(data)
    }

    fun <T> saveObject(obj: T): String {
        return gson.toJson(obj)
    }

    /**
     * Null or blank input returns null without parsing; malformed JSON is logged and also yields
     * null, while any other exception propagates.
     */
    fun <T> getObject(json: String?, clazz: Class<T>): T? {
        var response: T? = null;
        try {
            if (json?.isNotBlank() == true) {
                response = Gson().fromJson(json, clazz)
            }
        } catch (e: JsonSyntaxException) {
            Timber.e(e)
        }
        return response;
    }

    inline fun <reified T> saveList(list: List<T?>, clazz: Class<T>): String {
        // The array type built from clazz tells Gson the element type.
        return gson.toJson(list.toTypedArray(), TypeToken.getArray(clazz).type)
    }

    /**
     * Works like getObject, but every fallback is an empty list.
     */
    fun <T> getList(json: String?, clazz: Class<T>): List<T> {
        var response: List<T> = emptyList();
        try {
            if (json?.isNotBlank() == true) {
                response = Gson().fromJson<Array<T>>(
                    json,
                    TypeToken.getArray(clazz).type
                ).toList()
            }
        } catch (e: JsonSyntaxException) {
            Timber.e(e)
        }
        return response;
    }

    @Suppress("IMPLICIT_CAST_TO_ANY")
    inline fun <reified T> fromJsonSafe(json: String?): T? {

        if (json == null) return null

        return try {
            // The anonymous TypeToken keeps T's generic arguments, and any exception thrown here
            // is logged and turned into null.
            gson.fromJson(json, object : TypeToken<T>() {}.type)
        } catch (e: Exception) {
            Timber.e(e)
            null
        }
    }

    fun <T> toHashMap(obj: T): HashMap<String, Any?> {
        return try {
            val type = TypeFactory.defaultInstance()
                .constructMapType(HashMap::class.java, String::class.java, Any::class.java)
            // A null conversion result or an IllegalArgumentException becomes an empty map.
            ObjectMapper().convertValue<HashMap<String, Any?>>(obj, type) ?: hashMapOf()
        } catch (e: IllegalArgumentException) {
            Timber.e(e)
            return hashMapOf()
        }
    }
}
