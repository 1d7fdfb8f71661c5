/*
 * Pages through photos full screen in a ViewPager. Each page is an ImageView created on demand and
 * filled by Picasso from the current value of that page's photo subject. The constructor makes one
 * load-state subject per photo, starting false, at the same index; a successful load sets it true
 * and an error sets it false, so observers can wait for a page's image. The pager's dropped pages
 * are removed from the container.
 */
package com.brivivel.android.app.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.brivivel.android.app.model.features.items.Photo;
import com.brivivel.android.app.utils.images.PicassoProvider;
import com.squareup.picasso.Callback;

import java.util.ArrayList;
import java.util.List;

import rx.subjects.BehaviorSubject;

/**
 * Pages of full-screen photos. Each page shows the current photo of its subject; its load state
 * (getImageLoadStates, same index) turns true once the image has loaded.
 */
public class FullscreenPhotoPagerAdapter extends PagerAdapter {

    public final Context context;
    public final List<BehaviorSubject<Photo>> photoSubjects;
    public final List<BehaviorSubject<Boolean>> imageLoadStates;

    public FullscreenPhotoPagerAdapter(Context context, List<BehaviorSubject<Photo>> photoSubjects) {
        this.context = context;
        this.photoSubjects = photoSubjects;
        // There is one state per page, matched by index, so page 2's load result goes to
        // imageLoadStates.get(2). The photo list is kept as given, so its size must not change
        // after construction, or getCount and these states would drift apart.
        this.imageLoadStates = new ArrayList<>(photoSubjects.size());
        for (int i = 0; i < photoSubjects.size(); i++) {
            imageLoadStates.add(BehaviorSubject.create(false));
        }
    }

    public List<BehaviorSubject<Boolean>> getImageLoadStates() {
        return imageLoadStates;
    }

    @Override
    public int getCount() {
        return photoSubjects.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        container.addView(imageView, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        // Only the photo held when the page is created is used, and a later value on the subject
        // does not reload an existing page; a missing photo or image gives a null url.
        Photo photo = photoSubjects.get(position).getValue();
        String url = photo == null || photo.image() == null ? null : photo.image().getURL();
        BehaviorSubject<Boolean> loadState = imageLoadStates.get(position);
        PicassoProvider.get().load(url).into(imageView, new Callback() {
            @Override
            public void onSuccess() {
                loadState.onNext(true);
            }

            @Override
            public void onError(Exception e) {
                // An error pushes false again, so the state stays false instead of signalling the
                // failure separately.
                loadState.onNext(false);
            }
        });
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The object is the ImageView that instantiateItem returned, which isViewFromObject relies
        // on when it compares by identity.
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
