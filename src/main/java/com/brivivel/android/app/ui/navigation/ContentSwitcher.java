package com.brivivel.android.app.ui.navigation;

/**
 * Opens the screen registered for a content type.
 */
public interface ContentSwitcher {

    <Params extends ContentParams> void switchContent(SwitcherParams<Params> params);

    <Params extends ContentParams> void switchContentForResult(
            ContentType<Params> contentType,
            Params params,
            int requestCode
    );

    <Params extends ContentParams> void switchContent(ContentType<Params> contentType, Params params);
}
