/*
 * Shows one interactive map, whose InteractiveMapParams are read from the fragment's arguments on
 * each map() call. When the view is created it reports the map to analytics, gives the map view
 * the booths and the fixed booth id, and adds one text row per booth that selects that booth on
 * the map. If the map has a picture URL, the injected OkHttp client fetches the picture on the IO
 * scheduler. It is decoded into a bitmap and set on the main thread, and any error shows a
 * placeholder drawable instead.
 */
package com.brivivel.android.app.fragments.guide;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.analytics.keen.KeenHelper;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.model.features.items.Booth;
import com.brivivel.android.app.model.features.items.InteractiveMap;
import com.brivivel.android.app.ui.navigation.ParametrizedFragment;
import com.brivivel.android.app.ui.navigation.params.InteractiveMapParams;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.widget.InteractiveMapView;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import javax.inject.Inject;

/**
 * One interactive map (INTERACTIVE_MAP, InteractiveMapParams): its picture, downloaded with the
 * app's HTTP client, and its booths; a tapped booth is outlined on the picture, the booth the map
 * was opened for stays so.
 */
public class InteractiveMapFragment extends BaseAppFragment implements ParametrizedFragment, AppStageInjectable {
    @Inject
    public OkHttpClient mOkHttpClient;
    @Inject
    public KeenHelper mKeenHelper;

    public InteractiveMapView mapView;

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }

    @Override
    public int getLayoutResource() {
        return R.layout.fragment_interactive_map;
    }

    public InteractiveMap map() {
        // The cast throws a ClassCastException if the fragment was opened with another kind of
        // params.
        return ((InteractiveMapParams<?>) extractParams(this)).map();
    }

    @Override
    public String getTitle(Context context) {
        return map().title();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        InteractiveMap map = map();
        mKeenHelper.reportObjectDetails(map.id(), map.type(), map.id(), map.id(), "interactive-map");
        mapView = view.findViewById(R.id.media_map_view);
        mapView.setBooths(map.booths(), ((InteractiveMapParams<?>) extractParams(this)).fixedBothId());
        LinearLayout boothList = view.findViewById(R.id.media_booth_list);
        for (Booth booth : map.booths()) {
            TextView row = new TextView(getContext());
            row.setPadding(32, 24, 32, 24);
            row.setText(booth.name());
            row.setOnClickListener(v -> mapView.selectBooth(booth.id()));
            boothList.addView(row);
        }
        // No request is made when the map has no image or the image has no URL; the map view then
        // keeps the image its layout gives it.
        if (map.map() != null && map.map().getURL() != null) {
            removeOnDestroyView.add(Observable.fromCallable(() -> {
                // try-with-resources closes the response even when reading the body throws. An
                // exception thrown inside the callable, such as a network failure, reaches the
                // error handler below, which sets the placeholder.
                try (Response response = mOkHttpClient.newCall(new Request.Builder().url(map.map().getURL()).build()).execute()) {
                    byte[] bytes = response.body().bytes();
                    return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                }
            }).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(mapView::setImageBitmap, error -> mapView.setImageResource(R.drawable.ic_placeholder_news)));
        }
    }
}
