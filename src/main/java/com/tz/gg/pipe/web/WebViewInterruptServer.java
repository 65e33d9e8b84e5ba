package com.tz.gg.pipe.web;

import com.alibaba.android.arouter.facade.template.IProvider;

import module.pipe.page.WebInterceptor;

/** Provider of the interceptors that web pages attach to their WebView, by key. */
public interface WebViewInterruptServer extends IProvider {
    WebInterceptor getInterceptor(String key);
}
