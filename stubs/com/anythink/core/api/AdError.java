// Stand-in for the Anythink (TopOn) ad SDK (not served by any registry): a load or show error.
package com.anythink.core.api;

public class AdError {
    private final String code;
    private final String desc;

    public AdError(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getCode() { return code; }

    public String getFullErrorInfo() { return "code:" + code + ", desc:" + desc; }
}
