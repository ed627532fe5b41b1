/*
 * Success receives JSON data, string params and a nullable code; failure receives a Throwable.
 */
package com.bytedance.ies.xbridge.base.runtime.utils

import java.util.LinkedHashMap

import org.json.JSONObject

interface XBridgeCallback {
    fun onSuccess(data: JSONObject, params: LinkedHashMap<String, String>, code: Int?)
    fun onError(code: Int?, error: Throwable)
}
