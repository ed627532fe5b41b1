// Stands in for com.bytedance.novel.pangolin.PangolinDocker (Pangle novel SDK, not served): carries
// the config into NovelSDK.attach.
package com.bytedance.novel.pangolin;

public class PangolinDocker {
    final NovelConfig config;

    public PangolinDocker(NovelConfig config) {
        this.config = config;
    }
}
