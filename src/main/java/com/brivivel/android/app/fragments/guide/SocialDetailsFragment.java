/*
 * Shows the details of an item that carries contact data and social links. bindItem loads its
 * icon, fills the email, phone and website rows, shows one button per social link, and keeps a
 * toolbar bookmark action in step with GuideActionMenuController. onCreate builds a shared stream
 * that tells whether any visible sponsored ad targets the shown item, and onResume subscribes to
 * it to show or hide the sponsored-posts bar. bindItem and setColors use the bookmark menu item
 * and title animator that onViewCreated creates. Subclasses choose the placeholder image and
 * whether the icon is drawn as a circle.
 */
package com.brivivel.android.app.fragments.guide;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.data.Followable;
import com.brivivel.android.app.data.GuideItem;
import com.brivivel.android.app.data.Identifiable;
import com.brivivel.android.app.data.SocialItem;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.model.ads.AdsTarget;
import com.brivivel.android.app.model.config.AppStageConfig;
import com.brivivel.android.app.providers.timeline.TimeLineAgregator;
import com.brivivel.android.app.transformation.SquareInsetsTransformation;
import com.brivivel.android.app.utils.IntentUtils;
import com.brivivel.android.app.utils.images.PicassoProvider;
import com.brivivel.android.app.utils.rx.RxUtils;
import com.brivivel.android.app.widget.behavior.AnimatableAppBarBehavior;
import com.brivivel.android.app.widget.behavior.animators.DefaultDetailsTitleAnimatorImpl;
import com.brivivel.android.app.widget.controller.BaseMenuController;
import com.brivivel.android.app.widget.controller.GuideActionMenuController;
import com.brivivel.android.app.widget.image.RoundedForegroundImageView;
import com.jakewharton.rx.transformer.ReplayingShare;
import com.squareup.picasso.RequestCreator;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

public abstract class SocialDetailsFragment<T extends SocialItem & GuideItem & AdsTarget & Followable>
    extends BaseDetailsFragment {

  @BindView(R.id.guide_website) public TextView mWebsiteView;
  @BindView(R.id.guide_email) public TextView mEmailView;
  @BindView(R.id.guide_phone) public TextView mPhoneView;

  @BindView(R.id.guide_website_layout) public View mWebsiteLayout;
  @BindView(R.id.guide_email_layout) public View mEmailLayout;
  @BindView(R.id.guide_phone_layout) public View mPhoneLayout;

  @BindView(R.id.attendee_linkedin) public View mLinkedinView;
  @BindView(R.id.attendee_facebook) public View mFacebookView;
  @BindView(R.id.attendee_twitter) public View mTwitterView;
  @BindView(R.id.guide_social_layout) public View mSocialLayout;

  @BindView(R.id.attached_items_icon) public ImageView vPostsIcon;
  @BindView(R.id.attached_items_title) public TextView vPostsTitle;
  @BindView(R.id.attached_items_bar) public View mPostsLayout;

  @BindView(R.id.guide_image_view) public RoundedForegroundImageView mImageView;

  /**
   * onCreate reads this, so it has to be assigned before onCreate runs.
   */
  public TimeLineAgregator mTimeLineAgregator;

  public GuideActionMenuController<T> mGuideActionMenuController;

  public DefaultDetailsTitleAnimatorImpl titleAnimator;

  /**
   * Built in onCreate. It replays its latest value to each new subscriber.
   */
  public Observable<Boolean> sponsoredPostExistObservable;

  /**
   * Hides the view when the value is null or empty and shows it otherwise.
   */
  public static void setFieldVisibility(String value, View itemView) {
    itemView.setVisibility(TextUtils.isEmpty(value) ? View.GONE : View.VISIBLE);
  }

  @Override public int getLayoutId() {
    return R.layout.layout_guide_details_info;
  }

  /**
   * The info layout holds the whole screen, app bar included.
   */
  @Override public int getLayoutResource() {
    return getLayoutId();
  }

  @Override
  public String getSubtitle3(GuideItem item) {
    // Routes the third subtitle through getSubtitle2, so a subclass that overrides that method
    // also changes this one.
    return getSubtitle2((T) item);
  }

  @Override
  public String getItemTitle(GuideItem item) {
    // Throws ClassCastException if the item does not implement AdsTarget.
    return ((AdsTarget) item).getTitle();
  }

  @Override
  public String getItemType(GuideItem item) {
    return ((AdsTarget) item).getType();
  }

  public String getSubtitle2(T item) {
    return item.getSubtitle();
  }

  /**
   * Used both while the icon loads and when loading fails.
   */
  public abstract Drawable getPlaceholderDrawable(T item);

  /**
   * True gives a circular icon whose width equals its height; false gives a rounded icon three
   * halves as wide as it is high.
   */
  public abstract boolean isOvalIcon();

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // emits whether a visible sponsored post targets the current item
    sponsoredPostExistObservable = mTimeLineAgregator.sponsoredAds()
        .flatMap(ads -> Observable.from(ads)
            .filter(
                it -> {
                  // The item is read when the filter runs, so each emission is matched against the
                  // item shown at that moment; with no item, nothing matches.
                  SocialItem aim = (SocialItem) getItem();
                  // An ad with no hidden data counts as visible. Example: ads [hidden, target 7]
                  // and [visible, target 7] with an item whose id is 7 leave one match, so isEmpty
                  // gives false and the negation emits true.
                  return (it.hidden() == null || !it.hidden().status()) &&
                      aim != null &&
                      it.targetId().equals(((Identifiable) aim).getId());
                })
            .isEmpty()
            .map(RxUtils.not)
        )
        .compose(ReplayingShare.instance());

    // The no-op subscription keeps the shared stream connected until destroy, so the reload below
    // is observed and its result is cached for the subscriber added in onResume.
    removeOnDestroy.add(sponsoredPostExistObservable.subscribe(RxUtils.nop()));
    mTimeLineAgregator.sponsorAdsDataset.reload();
  }

  @Override
  public void onResume() {
    super.onResume();

    // Debounce passes on the latest value only after 300 ms without a newer one, so a burst of
    // reloads updates the bar once. Debounce delivers off the main thread, hence observeOn before
    // any view is touched.
    removeOnPause.add(sponsoredPostExistObservable.debounce(300L, TimeUnit.MILLISECONDS)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(
            showPostsLayout -> {
              mPostsLayout.setVisibility(showPostsLayout ? View.VISIBLE : View.GONE);
              // The listener is replaced on every emission and reads the item at click time, so a
              // click opens posts for the item shown then; with no item it does nothing.
              mPostsLayout.setOnClickListener(view -> {
                SocialItem item = (SocialItem) getItem();
                if (item != null) {
                  getBaseActivity().switchContent(
                      SponsoredPostsFragment.newInstance(((Identifiable) item).getId()));
                }
              });
            }
        ));
  }

  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    // the toolbar's bookmark button bookmarks the item, or removes its bookmark
    bookmarkItem = toolbar.getMenu().add(R.string.session_bookmark);
    bookmarkItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
    // Toggles first and then re-renders, so the title and icon show the controller's new state.
    bookmarkItem.setOnMenuItemClickListener(menuItem -> {
      mGuideActionMenuController.toggleBookmark();
      renderBookmark();
      return true;
    });

    vPostsTitle.setText(R.string.sponsored_posts_offers);
    vPostsIcon.setImageResource(R.drawable.ic_sponsored_posts);

    // The animator is built from the item present when the view is created; setColors forwards
    // colours to it.
    titleAnimator = new DefaultDetailsTitleAnimatorImpl(
        view,
        (AdsTarget) getItem(),
        getTitle(getContext()));

    AnimatableAppBarBehavior.updateTitleAnimator(
        appbarLayout,
        titleAnimator);
  }

  /**
   * Created in onViewCreated; renderBookmark relies on it.
   */
  public MenuItem bookmarkItem;

  public void renderBookmark() {
    boolean bookmarked = mGuideActionMenuController.isBookmarked();
    bookmarkItem.setTitle(bookmarked ? R.string.session_bookmarked : R.string.session_bookmark);
    bookmarkItem.setIcon(bookmarked ? R.drawable.ic_bookmark_active : R.drawable.ic_bookmark);
  }

  @Override public void setColors(AppearanceSettings.Colors colors) {
    super.setColors(colors);

    titleAnimator.setColors(colors);
  }

  @Override
  public BaseMenuController<T> getActionMenuController() {
    return mGuideActionMenuController;
  }

  @Override
  public void bindItem(AppStageConfig config, GuideItemFragment.ItemData itemData) {
    super.bindItem(config, itemData);

    // Assumes itemData's item is a T.
    final T item = (T) itemData.item();
    // The controller must hold the item and refresh its bookmark state before renderBookmark reads
    // isBookmarked.
    mGuideActionMenuController.setItem(item);
    mGuideActionMenuController.bookmarkController.update();
    renderBookmark();

    if (isOvalIcon()) {
      // Example: a height of 120 px gives a 120 px wide circle here, while the other branch gives
      // 120 * 3 / 2 = 180 px; integer division drops the fraction, so 101 gives 151.
      mImageView.setOval(true);
      mImageView.setForeground(ContextCompat.getDrawable(getContext(), R.drawable.fg_icon_circle_border));
      //keep width
      mImageView.getLayoutParams().width = mImageView.getLayoutParams().height;
    }
    else {
      mImageView.setForeground(ContextCompat.getDrawable(getContext(), R.drawable.fg_icon_rounded_border));
      //keep ratio
      mImageView.getLayoutParams().width = mImageView.getLayoutParams().height * 3 / 2;
      mImageView.setOval(false);
    }

    final Drawable placeholderDrawable = getPlaceholderDrawable(item);
    RequestCreator requestCreator = PicassoProvider
        .get()
        .load(item.getIconUrl());
    if (isOvalIcon()) {
      requestCreator.transform(SquareInsetsTransformation.instance);
    }
    requestCreator.placeholder(placeholderDrawable);
    requestCreator.error(placeholderDrawable);
    // A width of 0 with a fixed height lets Picasso scale the image to the view's height while
    // keeping the image's aspect ratio.
    requestCreator.resize(0, mImageView.getLayoutParams().height);
    // No callback is passed, so load success or failure is not reported back.
    requestCreator.into(mImageView, null);

    final String email = item.getEmail();
    final String phone = item.getPhone();
    final String website = item.getWebsite();

    final String linkedIn = item.getLinkedIn();
    final String facebook = item.getFacebook();
    final String twitter = item.getTwitter();

    // The social section is shown if at least one of the three links is non-empty, and each link
    // button is shown only when its own value is non-empty.
    final boolean hasSocialLinks = !TextUtils.isEmpty(linkedIn) ||
        !TextUtils.isEmpty(facebook) ||
        !TextUtils.isEmpty(twitter);

    // The listeners capture the values read in this call; a later bindItem replaces them.
    mLinkedinView.setOnClickListener(view -> IntentUtils.openBrowser(getActivity(), linkedIn));
    mFacebookView.setOnClickListener(view -> IntentUtils.openBrowser(getActivity(), facebook));
    mTwitterView.setOnClickListener(view -> IntentUtils.openBrowser(getActivity(), twitter));

    mLinkedinView.setVisibility(!TextUtils.isEmpty(linkedIn) ? View.VISIBLE : View.GONE);
    mFacebookView.setVisibility(!TextUtils.isEmpty(facebook) ? View.VISIBLE : View.GONE);
    mTwitterView.setVisibility(!TextUtils.isEmpty(twitter) ? View.VISIBLE : View.GONE);
    mSocialLayout.setVisibility(hasSocialLinks ? View.VISIBLE : View.GONE);

    mEmailView.setText(email);
    mPhoneView.setText(phone);
    mWebsiteView.setText(website);

    setFieldVisibility(email, mEmailLayout);
    setFieldVisibility(phone, mPhoneLayout);
    setFieldVisibility(website, mWebsiteLayout);

    // Rows with empty values were hidden above, so these handlers can be reached only when their
    // value is non-empty.
    mPhoneLayout.setOnClickListener(view -> IntentUtils.showDialer(view.getContext(), phone));
    mEmailLayout.setOnClickListener(view -> IntentUtils.sendEmail(view.getContext(), email));
    mWebsiteLayout.setOnClickListener(view -> IntentUtils.openBrowser(view.getContext(), website));
  }
}
