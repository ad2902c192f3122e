package com.fenlaza.pmobile3.network.baserequestapi

import com.google.gson.JsonObject
import com.fenlaza.pmobile3.network.JsonHelper

interface IRequestApi {

    // Add/Update a param / Remove it if the value is null
    fun putOrRemoveIfNull(map: HashMap<String, Any>, key: String, value: Any?) {
        value?.let { map[key] = it } ?: map.remove(key)
    }

    // Convert Object to HashMap
    fun <T> transformToHashmap(obj: T): HashMap<String, Any> {
        val json = JsonHelper.toJson(obj)
        // Returns an empty map when the JSON cannot be read as an object.
        val jsonObject = JsonHelper.getObject(json, JsonObject::class.java) ?: return hashMapOf()

        val hashMap = hashMapOf<String, Any>()
        // Values stay Gson JsonElements, not unwrapped primitives, so "a" maps to a JsonPrimitive.
        jsonObject.keySet().forEach { key ->
            hashMap[key] = jsonObject[key]
        }
        return hashMap
    }
}
