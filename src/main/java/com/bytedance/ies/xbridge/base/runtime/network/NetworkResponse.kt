package com.bytedance.ies.xbridge.base.runtime.network

/** The response that a ResponseCallback receives; its callers read nothing from it yet. */
open class NetworkResponse
