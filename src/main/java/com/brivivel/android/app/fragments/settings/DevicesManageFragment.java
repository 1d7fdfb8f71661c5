/*
 * Lists the devices the user's account is logged in on and logs any one of them out. loadDevices
 * fetches the list from rpcApi and shows a row per device in a plain view group, not a recycler. A
 * row's remove button calls deviceRemove, and then logs this app out if that was the current
 * device, or reloads the list. Any failure leaves the progress layout in CONTENT and shows an
 * alert.
 */
package com.brivivel.android.app.fragments.settings;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.brivivel.android.app.R;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.BaseLogoutFragment;
import com.brivivel.android.app.model.Device;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.widget.ProgressLayout;
import java.util.List;
import rx.android.schedulers.AndroidSchedulers;

/**
 * Manage devices: the devices the user is logged in on (RpcApi.devicesList), each with a
 * log-out button (deviceRemove). Logging this device out logs the app out (BaseLogoutFragment).
 */
public class DevicesManageFragment extends BaseLogoutFragment implements AppStageInjectable {

    ProgressLayout progressLayout;
    ViewGroup devicesList;

    @Override
    public int getLayoutResource() {
        return R.layout.fragment_devices_manage;
    }

    @Override
    public String getTitle(Context context) {
        return context.getString(R.string.settings_devices);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        progressLayout = view.findViewById(R.id.progress_layout);
        devicesList = view.findViewById(R.id.devices_list);
        loadDevices();
    }

    /**
     * Shows progress each time, also when reloading after a removal.
     */
    private void loadDevices() {
        progressLayout.switchState(ProgressLayout.State.PROGRESS);
        removeOnDestroyView.add(rpcApi.devicesList()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showDevices, this::showError));
    }

    private void showDevices(List<Device> devices) {
        progressLayout.switchState(ProgressLayout.State.CONTENT);
        // Clears the rows of a previous load before adding the new ones.
        devicesList.removeAllViews();
        for (Device device : devices) {
            View row = LayoutInflater.from(getContext()).inflate(R.layout.adapter_item_device, devicesList, false);
            // A device without a name is shown by its id.
            String name = device.name != null ? device.name : device.id;
            ((TextView) row.findViewById(R.id.device_name)).setText(
                    device.current ? getString(R.string.settings_this_device, name) : name);
            row.findViewById(R.id.device_remove).setOnClickListener(v -> remove(device));
            devicesList.addView(row);
        }
    }

    /**
     * Removing the current device ends this session, so the app logs out instead of reloading a
     * list it can no longer fetch.
     */
    private void remove(Device device) {
        removeOnDestroyView.add(rpcApi.deviceRemove(device.id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> {
                    if (device.current) {
                        logout();
                    } else {
                        loadDevices();
                    }
                }, this::showError));
    }

    /**
     * Leaves PROGRESS so the screen is usable again; rows from an earlier load stay shown.
     */
    private void showError(Throwable error) {
        progressLayout.switchState(ProgressLayout.State.CONTENT);
        Utils.showAlert(getContext(), null, getString(R.string.settings_devices_error), null);
    }

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }
}
