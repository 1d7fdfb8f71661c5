/*
 * Shows the items of one feature (about sections, exhibitors, speakers or sponsors) as a list in a
 * bottom-sheet dialog. The feature travels as a parcelable argument. onStart gives it to the
 * injected presenter and attaches the sheet as its view, and the presenter answers through one of
 * the onShow callbacks, each of which titles the toolbar and installs a fresh adapter. Item clicks
 * are forwarded to the target fragment when that fragment implements the click handler.
 * showFeature keeps at most one sheet under its tag, and openItem turns a clicked item into a
 * content switch.
 */
package com.brivivel.android.app.fragments;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivivel.android.app.R;
import com.brivivel.android.app.activities.base.BaseAppActivity;
import com.brivivel.android.app.adapters.features.AboutSectionsAdapter;
import com.brivivel.android.app.adapters.features.AbstractFeaturesAdapter;
import com.brivivel.android.app.adapters.features.ExhibitorListAdapter;
import com.brivivel.android.app.adapters.features.SpeakerListAdapter;
import com.brivivel.android.app.adapters.features.SponsorListAdapter;
import com.brivivel.android.app.data.GuideItem;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.model.features.base.Feature;
import com.brivivel.android.app.model.features.guide.list.AboutFeature;
import com.brivivel.android.app.model.features.guide.list.ExhibitorsFeature;
import com.brivivel.android.app.model.features.guide.list.SpeakersFeature;
import com.brivivel.android.app.model.features.guide.list.SponsorsFeature;
import com.brivivel.android.app.model.features.items.AboutSection;
import com.brivivel.android.app.model.features.items.Exhibitor;
import com.brivivel.android.app.model.features.items.Speaker;
import com.brivivel.android.app.model.features.items.Sponsor;
import com.brivivel.android.app.mvp.events.FeaturePresenter;
import com.brivivel.android.app.ui.navigation.ContentSwitcher;
import com.brivivel.android.app.ui.navigation.ContentTypes;
import com.brivivel.android.app.ui.navigation.params.AboutSectionParams;
import com.brivivel.android.app.ui.navigation.params.ExhibitorParams;
import com.brivivel.android.app.ui.navigation.params.SpeakerParams;
import com.brivivel.android.app.ui.navigation.params.SponsorParams;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.widget.decorators.DividerItemDecoration;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import javax.inject.Inject;

import rx.functions.Action1;

public class FeatureListBottomSheet extends BottomSheetDialogFragment
        implements FeaturePresenter.View {

    /**
     * Fragment-manager tag that showFeature uses to find a sheet that is already added.
     */
    public static final String TAG = "FeatureListBottomSheet";
    /**
     * Argument key for the Feature, which must also be Parcelable.
     */
    public static final String ARG_FEATURE = "event_feature";

    @BindView(R.id.toolbar) public Toolbar toolbar;
    @BindView(R.id.recycler_view) public RecyclerView recyclerView;

    @Inject
    public FeaturePresenter featurePresenter;

    /**
     * Implemented by the fragment that opens the sheet, to receive the item the user tapped.
     */
    public interface FeatureBottomSheetClickHandler {
        void onBottomSheetItemClicked(GuideItem clickedItem);
    }
    /**
     * Taken from the target fragment in onCreate and cleared in onDismiss; while it is null,
     * adapters are built without a click action.
     */
    public FeatureBottomSheetClickHandler itemClickHandler;

    /**
     * False before the dialog exists, so a sheet that is added but has no dialog yet counts as
     * hidden.
     */
    private boolean isShowing() {
        return getDialog() != null && getDialog().isShowing();
    }

    /**
     * The bound on T makes the caller both a Fragment, so it can be the target, and a click
     * handler. If a sheet under TAG is already showing, that sheet is returned and the new feature
     * is ignored. A stale, hidden one is removed in the same transaction that adds the new sheet.
     */
    public static <T extends Fragment & FeatureBottomSheetClickHandler> FeatureListBottomSheet showFeature(T source, Feature feature) {
        FragmentTransaction transaction = source.getFragmentManager().beginTransaction();
        FeatureListBottomSheet existingFragment = (FeatureListBottomSheet) source.getFragmentManager()
                .findFragmentByTag(TAG);
        if (existingFragment != null) {
            if (existingFragment.isShowing()) {
                // Commits the transaction, which is still empty at this point.
                transaction.commit();
                return existingFragment;
            } else {
                transaction.remove(existingFragment);
            }
        }
        FeatureListBottomSheet featuresFragment = new FeatureListBottomSheet();
        Bundle args = new Bundle();
        // The cast fails with ClassCastException for a Feature that is not Parcelable.
        args.putParcelable(ARG_FEATURE, (Parcelable) feature);
        featuresFragment.setArguments(args);
        transaction.addToBackStack(null);
        // show commits the transaction, and addToBackStack lets the back stack pop the sheet.
        featuresFragment.show(transaction, TAG);
        // Set after show, yet still in time, because the commit runs later and onCreate reads the
        // target only then.
        featuresFragment.setTargetFragment(source, -1);

        return featuresFragment;
    }

    /**
     * Opens the details of an item the sheet showed, for the screen that handles its clicks; an
     * about section opens as a feature.
     */
    public static void openItem(ContentSwitcher switcher, GuideItem item) {
        // Any other GuideItem type matches no branch and does nothing.
        if (item instanceof Speaker) {
            switcher.switchContent(ContentTypes.SPEAKER, SpeakerParams.create((Speaker) item));
        } else if (item instanceof Sponsor) {
            switcher.switchContent(ContentTypes.SPONSOR, SponsorParams.create((Sponsor) item));
        } else if (item instanceof Exhibitor) {
            switcher.switchContent(ContentTypes.EXHIBITOR, ExhibitorParams.create((Exhibitor) item));
        } else if (item instanceof AboutSection) {
            switcher.switchContent(ContentTypes.ABOUT_SECTION, AboutSectionParams.create((AboutSection) item, true));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((BaseAppActivity)getActivity()).getAppStageComponent().inject(this);
        // If the target does not implement the handler, clicks are not forwarded.
        if (getTargetFragment() instanceof FeatureBottomSheetClickHandler) {
            itemClickHandler = (FeatureBottomSheetClickHandler) getTargetFragment();
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        dialog.setContentView(R.layout.fragment_event_features_sheet);
        // The sheet's layout lives in the dialog, so the views are bound here. That makes toolbar
        // and recyclerView ready before the presenter calls back from onStart.
        ButterKnife.bind(this, dialog);

        toolbar.setNavigationOnClickListener((v) -> dismiss());

        return dialog;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);

        // Stops clicks from reaching the target once the sheet is gone. Adapters built earlier
        // still hold the handler they were given, through their lambdas.
        itemClickHandler = null;
    }

    @Override
    public void onShowAbout(AboutFeature aboutFeature) {
        toolbar.setTitle(aboutFeature.name());

        AbstractFeaturesAdapter adapter = new AboutSectionsAdapter();
        adapter.setItems(aboutFeature.sections());

        // The handler is checked once here. A sheet shown without a handler gets an adapter with
        // no click action.
        if (itemClickHandler != null) {
            adapter.setClickAction((Action1<AboutSection>) aboutSection -> {
                itemClickHandler.onBottomSheetItemClicked(aboutSection);
            });
        }

        recyclerView.setAdapter(adapter);

        // Removes every old decoration first, so repeated calls keep exactly one divider instead
        // of stacking them.
        while (recyclerView.getItemDecorationCount() > 0) {
            recyclerView.removeItemDecorationAt(0);
        }
        recyclerView.addItemDecoration(new DividerItemDecoration(
                ContextCompat.getDrawable(getContext(), R.drawable.divider_guide_list)
        ));
    }

    @Override
    public void onShowExhibitors(ExhibitorsFeature exhibitorsFeature) {
        toolbar.setTitle(exhibitorsFeature.name());

        AbstractFeaturesAdapter adapter = new ExhibitorListAdapter();
        adapter.setItems(exhibitorsFeature.exhibitors());

        if (itemClickHandler != null) {
            adapter.setClickAction((Action1<Exhibitor>) exhibitor -> {
                itemClickHandler.onBottomSheetItemClicked(exhibitor);
            });
        }

        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onShowSpeakers(SpeakersFeature speakersFeature) {
        toolbar.setTitle(speakersFeature.name());

        AbstractFeaturesAdapter adapter = new SpeakerListAdapter();
        adapter.setItems(speakersFeature.speakers());

        if (itemClickHandler != null) {
            adapter.setClickAction((Action1<Speaker>) speaker -> {
                itemClickHandler.onBottomSheetItemClicked(speaker);
            });
        }

        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onShowSponsors(SponsorsFeature sponsorsFeature) {
        toolbar.setTitle(sponsorsFeature.name());

        AbstractFeaturesAdapter adapter = new SponsorListAdapter();
        adapter.setItems(sponsorsFeature.sponsors());

        if (itemClickHandler != null) {
            adapter.setClickAction((Action1<Sponsor>) sponsor -> {
                itemClickHandler.onBottomSheetItemClicked(sponsor);
            });
        }

        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The argument is read again on every start, and init runs before attachView so that the
        // presenter already has the feature when the view attaches.
        Feature feature = getArguments().getParcelable(ARG_FEATURE);
        featurePresenter.init(feature);
        featurePresenter.attachView(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Pairs with attachView in onStart, so the presenter never drives the sheet while it is
        // stopped.
        featurePresenter.detachView();
    }

    @Override
    public void setAppColors(AppearanceSettings.Colors colors) {
        // The close icon is tinted with the foreground colour, and the title and background take
        // the text and background colours.
        toolbar.setNavigationIcon(Utils.tintedDrawable(
                getContext(), R.drawable.ic_close, colors.foreground())
        );
        toolbar.setTitleTextColor(colors.text());
        toolbar.setBackgroundColor(colors.background());
    }
}
