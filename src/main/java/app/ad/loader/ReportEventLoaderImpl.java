/*
 * Passes event reports unchanged to SdkFacade.reportEvent; the four-argument form delegates to the
 * five-argument one with a null key, so both end in the same call.
 */
package app.ad.loader;

import app.module4.SdkFacade;

import vch.qqf.common.loader.QfqReportEventLoader;

public class ReportEventLoaderImpl implements QfqReportEventLoader {
    @Override
    public void reportEvent(String eventName, String content, String extra, String extra2) {
        reportEvent(null, eventName, content, extra, extra2);
    }

    @Override
    public void reportEvent(String key, String eventName, String content, String extra, String extra2) {
        SdkFacade.reportEvent(key, eventName, content, extra, extra2);
    }
}
