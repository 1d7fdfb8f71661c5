/*
 * Wraps a required page url and an openExternal flag as an immutable value with equality, hashing
 * and a readable string.
 */
package com.brivivel.android.app.model.features.items;


/**
 * Immutable value for one web page. url must be non-null.
 */
public abstract class $$AutoValue_WebViewItem extends WebViewItem {

  public final String url;
  public final boolean openExternal;

  public $$AutoValue_WebViewItem(
      String url,
      boolean openExternal) {
    // A null url throws here, which lets equals and hashCode call url's methods without null
    // checks.
    if (url == null) {
      throw new NullPointerException("Null url");
    }
    this.url = url;
    this.openExternal = openExternal;
  }

  @Override
  public String url() {
    return url;
  }

  @Override
  public boolean openExternal() {
    return openExternal;
  }

  @Override
  public String toString() {
    return "WebViewItem{"
        + "url=" + url + ", "
        + "openExternal=" + openExternal
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof WebViewItem) {
      WebViewItem that = (WebViewItem) o;
      return (this.url.equals(that.url()))
           && (this.openExternal == that.openExternal());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= url.hashCode();
    h *= 1000003;
    // Uses the same constants as Boolean.hashCode, 1231 for true and 1237 for false, so two items
    // with the same url differ in hash only in these final bits.
    h ^= openExternal ? 1231 : 1237;
    return h;
  }
}
