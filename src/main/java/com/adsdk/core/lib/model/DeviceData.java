package com.adsdk.core.lib.model;

/**
 * Device facts reported to the server (ApiClient.sendDeviceData serialises the runtime object).
 */
public class DeviceData {
}
