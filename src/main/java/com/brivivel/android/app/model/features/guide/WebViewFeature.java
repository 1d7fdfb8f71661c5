/*
 * Holds a webview entry of the config. The common properties go to AbstractFeature, and the page's
 * WebViewItem is kept here as read. equals and hashCode extend the superclass's checks with that
 * item, which may be null.
 */
package com.brivivel.android.app.model.features.guide;

import com.brivivel.android.app.model.features.base.AbstractFeature;
import com.brivivel.android.app.model.features.items.WebViewItem;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Map;

/**
 * A feature showing a web page (webview), inside the app or in the browser.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class WebViewFeature extends AbstractFeature {

    private final WebViewItem webview;

    @JsonCreator
    public WebViewFeature(@JsonProperty("id") String id,
                          @JsonProperty("type") String type,
                          @JsonProperty("name") String name,
                          @JsonProperty("icon") String icon,
                          @JsonProperty("sorting") String sorting,
                          @JsonProperty("priority") Map<String, Double> priority,
                          @JsonProperty("webview") WebViewItem webview) {
        super(id, type, name, icon, sorting, priority);
        // Stored without a default, so a config lacking "webview" leaves this null.
        this.webview = webview;
    }

    @JsonProperty("webview")
    public WebViewItem webview() {
        return webview;
    }

    @Override
    public boolean equals(Object o) {
        return super.equals(o) && eq(webview, ((WebViewFeature) o).webview);
    }

    @Override
    public int hashCode() {
        // A null item adds 0; otherwise the item's own hashCode is folded in by one more
        // multiply-and-xor step.
        return super.hashCode() * 1000003 ^ (webview == null ? 0 : webview.hashCode());
    }
}
