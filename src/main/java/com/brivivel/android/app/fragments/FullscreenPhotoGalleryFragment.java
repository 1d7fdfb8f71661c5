/*
 * Pages full-screen through the photos of a gallery feature, showing each photo's description and
 * a position counter, and slides the toolbar and caption out and back in. A photo is reported as
 * seen to the analytics helper in two cases: when its image finishes loading while it is the
 * current page, or when its page is selected after it has already loaded. Subscriptions made in
 * onCreate are added to removeOnDestroy.
 */
package com.brivivel.android.app.fragments;

import android.animation.Animator;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.adapters.FullscreenPhotoPagerAdapter;
import com.brivivel.android.app.analytics.keen.KeenHelper;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.model.features.items.Photo;
import com.brivivel.android.app.model.features.items.PhotoGalleryFeature;
import com.brivivel.android.app.ui.navigation.params.FullscreenPhotoGalleryParams;
import com.brivivel.android.app.utils.AnimationUtils;
import com.brivivel.android.app.utils.AppStageInjectable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Subscription;
import rx.subjects.BehaviorSubject;

public class FullscreenPhotoGalleryFragment extends BaseFullscreenPagerFragment<FullscreenPhotoGalleryParams>
        implements AppStageInjectable {

    @BindView(R.id.photo_title) public TextView photoTitle;
    @BindView(R.id.toolbar_title) public TextView toolbarTitle;

    /**
     * Filled through injectMembers.
     */
    @Inject public KeenHelper keenHelper;

    /**
     * Built in onCreate with one load-state subject per photo, in photo order, so index i always
     * refers to photos.get(i).
     */
    public FullscreenPhotoPagerAdapter adapter;
    public List<Photo> photos;
    public PhotoGalleryFeature photoGalleryFeature;

    @Override
    public int getLayoutResource() {
        return R.layout.fragment_photo_gallery_fullscreen;
    }

    /**
     * Moves the toolbar up and the caption down, each by its own height, then sets both to GONE
     * once the animation ends.
     */
    @Override
    public Animator getHideAnimator() {
        Animator animator = AnimationUtils.together(
                AnimationUtils.translateY(toolbar, -toolbar.getHeight()),
                AnimationUtils.translateY(photoTitle, photoTitle.getHeight())
        );
        animator.addListener(new AnimationUtils.CommonAnimatorListener(){
            @Override
            public void onAnimationEnd(Animator animation) {
                photoTitle.setVisibility(View.GONE);
                toolbar.setVisibility(View.GONE);
            }
        });
        return animator;
    }

    @Override
    public Animator getShowAnimator() {
        // The views are made visible before sliding back in. The caption returns only when it has
        // text, so a photo without a description keeps it hidden.
        toolbar.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(photoTitle.getText())) {
            photoTitle.setVisibility(View.VISIBLE);
        }
        return AnimationUtils.together(
                AnimationUtils.translateY(toolbar, 0),
                AnimationUtils.translateY(photoTitle, 0)
        );
    }

    @Override
    public FullscreenPhotoPagerAdapter getAdapter() {
        return adapter;
    }

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        photoGalleryFeature = getParams(this).photoGalleryFeature();
        photos = photoGalleryFeature.getItems();

        // The list is raw; each subject is created with its photo, and the order follows photos.
        List imageLoadSubjects = new ArrayList<>(photos.size());
        for (Photo photo : photos) {
            imageLoadSubjects.add(BehaviorSubject.create(photo));
        }
        adapter = new FullscreenPhotoPagerAdapter(getActivity(), imageLoadSubjects);

        // a photo counts as seen once its image has loaded while it is the current page
        for (int i = 0; i < adapter.getImageLoadStates().size(); i++) {
            // A final copy of the loop index, for use inside the lambdas.
            final int index = i;
            Subscription subscription = adapter
                    .getImageLoadStates()
                    .get(i)
                    .filter(isLoaded -> isLoaded)
                    .filter(isLoaded -> mViewPager.getCurrentItem() == index).subscribe(
                            b -> {
                                reportSeenPhoto(photos.get(index));
                            }
                    );
            // Unsubscribed on destroy, so load events cannot report into a fragment that is gone.
            removeOnDestroy.add(subscription);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // getValue on the subject gives the latest load state, which covers a page that loaded
        // before the user swiped to it.
        pageSelections.subscribe(position -> {
            if (adapter.getImageLoadStates().get(position).getValue()) {
                reportSeenPhoto(photos.get(position));
            }
            updateUI(position);
        });
        // opens at the photo tapped; the first page shown counts as selected
        mViewPager.setCurrentItem(getParams(this).openPosition(), false);
        // setCurrentItem may not report a selection when the page does not change (for example,
        // opening at position 0), so the current page is pushed by hand to fill the caption and
        // counter.
        pageSelectionsSubject.onNext(mViewPager.getCurrentItem());
    }

    /**
     * The feature id is passed both as the parent and as the final id, with a fixed source label.
     */
    private void reportSeenPhoto(Photo photo) {
        keenHelper.reportObjectDetails(
                photoGalleryFeature.id(),
                photo.type(),
                photo.id(),
                photoGalleryFeature.id(),
                "fullscreen-photo-gallery"
        );
    }

    private void updateUI(int currentPosition) {
        // The text is cleared along with hiding the view, so getShowAnimator sees an empty caption
        // and keeps it hidden.
        final String description = photos.get(currentPosition).description();
        if (TextUtils.isEmpty(description)) {
            photoTitle.setText("");
            photoTitle.setVisibility(View.GONE);
        } else {
            photoTitle.setText(description);
            photoTitle.setVisibility(View.VISIBLE);
        }

        // The counter is 1-based: position 0 of 12 photos gives the arguments 1 and 12.
        toolbarTitle.setText(getString(R.string.page_counter,
                currentPosition + 1,
                photos.size())
        );
    }
}
