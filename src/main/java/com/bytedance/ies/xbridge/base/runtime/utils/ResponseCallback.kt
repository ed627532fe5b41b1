/*
 * Single-method listener that is handed a NetworkResponse, which may be null.
 */
package com.bytedance.ies.xbridge.base.runtime.utils

import com.bytedance.ies.xbridge.base.runtime.network.NetworkResponse

interface ResponseCallback {
    fun onResponse(response: NetworkResponse?)
}
