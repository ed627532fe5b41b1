/*
 * Holds one shared Gson instance for all JSON conversion here.
 */
package com.bytedance.ies.xbridge.base.runtime.utils

import com.google.gson.Gson

object JsonUtils {
    @JvmField val gson = Gson()
    fun getGson(): Gson = this.gson

    fun toJson(obj: Any): String = this.gson.toJson(obj)

    fun <T> fromJson(json: String, typeClass: Class<T>): T = this.gson.fromJson(json, typeClass)
}
