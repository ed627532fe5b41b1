package app.page;

import com.google.gson.Gson;

/**
 * A web page to open through PaymentService.openPage/initPay: its URL, the screen class that shows it
 * (null = the service's default) and the page options. toString() is the options as JSON, which
 * initPay hands to the page under "ext_webView_pageconfig".
 */
public class PageConfig {
    private String url;
    private boolean needLogin;
    private String color;
    private boolean fullScreen;
    private transient Class pageClass;

    public String getUrl() {
        return url;
    }

    public PageConfig setUrl(String url) {
        this.url = url;
        return this;
    }

    public PageConfig setNeedLogin(boolean needLogin) {
        this.needLogin = needLogin;
        return this;
    }

    public PageConfig setColor(String color) {
        this.color = color;
        return this;
    }

    public PageConfig setFullScreen(boolean fullScreen) {
        this.fullScreen = fullScreen;
        return this;
    }

    public Class getPageClass() {
        return pageClass;
    }

    public PageConfig setPageClass(Class pageClass) {
        this.pageClass = pageClass;
        return this;
    }

    @Override
    public String toString() {
        return new Gson().toJson(this);
    }
}
