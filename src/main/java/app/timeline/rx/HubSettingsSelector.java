/*
 * A shared combining function that returns the HubSettings from its first argument and ignores the
 * second, so only the settings pass on.
 */
package app.timeline.rx;

import com.brivivel.android.app.model.requestademo.HubSettings;

import rx.functions.Func2;

public final class HubSettingsSelector implements Func2<HubSettings, Object, HubSettings> {
    public static final HubSettingsSelector INSTANCE = new HubSettingsSelector();

    private HubSettingsSelector() {}

    @Override
    public final HubSettings call(HubSettings hubSettings, Object o) {
        return hubSettings;
    }
}
