/*
 * Shows a chat participant's badge in a modal screen with its own toolbar. onViewCreated binds the
 * views, fills the name, company line and avatar from the params' participant, attaches the colors
 * and participant presenters, and asks the participant presenter for the profile.
 * onParticipantProfileLoaded replaces the texts with the profile's badge attributes and sets the
 * message button's visibility. A tap on that button asks the RPC API for the conversation and
 * switches to it. Both presenters are detached in onDestroyView.
 */
package com.brivivel.android.app.fragments.chat;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.brivivel.android.app.R;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.data.reductor.AppSettings;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.model.chat.ChatParticipant;
import com.brivivel.android.app.model.profile.BadgeAttributes;
import com.brivivel.android.app.model.profile.Profile;
import com.brivivel.android.app.mvp.ColorsPresenter;
import com.brivivel.android.app.mvp.ColorsPresenterImpl;
import com.brivivel.android.app.mvp.chat.ChatParticipantPresenter;
import com.brivivel.android.app.mvp.chat.ChatParticipantPresenterImpl;
import com.brivivel.android.app.ui.navigation.ContentTypes;
import com.brivivel.android.app.ui.navigation.ParametrizedFragment;
import com.brivivel.android.app.ui.navigation.params.ChatParticipantParams;
import com.brivivel.android.app.ui.navigation.params.ConversationParams;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.AvatarLoader;
import com.brivivel.android.app.utils.Utils;
import com.yheriatovych.reductor.Cursor;
import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;

/**
 * A chat participant's badge (BADGE, ChatParticipantParams): the participant's name, picture,
 * company and position at once, then the profile's, with its bio. Where the params offer it and
 * the profile is another user's, its private message opens the direct conversation with them.
 */
public class ChatParticipantFragment extends BaseAppFragment implements ParametrizedFragment, AppStageInjectable,
        ChatParticipantPresenter.View, ColorsPresenter.View {

    /**
     * setColors, its View callback, tints the toolbar; the presenter is attached only after the
     * views are bound.
     */
    @Inject
    ColorsPresenterImpl colorsPresenter;

    @Inject
    ChatParticipantPresenterImpl presenter;

    /**
     * Read synchronously in showBadge for the settings that shape the company and position line.
     */
    @Inject
    Cursor<AppSettings.State> appSettingsCursor;

    Toolbar toolbar;
    TextView nameText;
    TextView companyText;
    TextView bioText;
    View progress;
    View messageButton;

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }

    @Override
    public int getLayoutResource() {
        return R.layout.fragment_chat_participant;
    }

    @Override
    public boolean hideSystemToolbar() {
        return true;
    }

    @Override
    public boolean startInModalMode() {
        return true;
    }

    /**
     * Reads the params on every call instead of caching them.
     */
    public ChatParticipantParams params() {
        return BaseAppFragment.<ChatParticipantParams>extractParams(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        toolbar = view.findViewById(R.id.toolbar);
        nameText = view.findViewById(R.id.title_text_view);
        companyText = view.findViewById(R.id.subtitle_text_view);
        bioText = view.findViewById(R.id.attendee_bio);
        progress = view.findViewById(R.id.progress_wheel);
        messageButton = view.findViewById(R.id.private_message);
        // The arrow stays untinted until setColors swaps in a copy tinted with the foreground
        // color.
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        toolbar.setNavigationOnClickListener(v -> closeFragment());
        messageButton.setOnClickListener(v -> onMessageClicked());

        // The params' values fill the badge at once, with no bio, so the screen has content while
        // the profile loads.
        ChatParticipant participant = params().getParticipant();
        showBadge(participant.getName(), participant.getCompany(), participant.getPosition(), null);
        AvatarLoader.with(view.getContext()).forItem(participant).into((ImageView) view.findViewById(R.id.avatar_image_view));

        // The presenters are attached only after every field is bound, since their callbacks write
        // to those fields; loadParticipantInfo comes last so that its result finds an attached
        // view.
        colorsPresenter.attachView(this);
        presenter.attachView(this);
        presenter.loadParticipantInfo(participant);
    }

    @Override
    public void onDestroyView() {
        // Detached in reverse order of attaching, before the base class destroys the view that the
        // callbacks use.
        presenter.detachView();
        colorsPresenter.detachView();
        super.onDestroyView();
    }

    /**
     * Runs first with the params' participant, then with the profile's badge attributes; each call
     * sets all three texts anew.
     */
    private void showBadge(String name, String company, String position, String bio) {
        nameText.setText(name);
        Utils.setValueOrHide(Utils.getAttendeeCompanyPosition(getContext(), company, position,
                appSettingsCursor.getState().settings()), companyText);
        Utils.setValueOrHide(bio, bioText);
    }

    @Override
    public void setColors(AppearanceSettings.Colors colors) {
        // Tinting with the foreground color keeps the arrow visible on the toolbar's new
        // background.
        toolbar.setBackgroundColor(colors.background());
        toolbar.setNavigationIcon(Utils.tintedDrawable(toolbar.getContext(), R.drawable.ic_arrow_back, colors.foreground()));
    }

    @Override
    public void onShowProgress(boolean show) {
        progress.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onParticipantProfileLoaded(Profile profile, boolean showSendButton) {
        // A profile with no badge, or a badge with no attributes, leaves the params' values
        // showing; the button is updated either way.
        BadgeAttributes attrs = profile.badge() == null ? null : profile.badge().attrs();
        if (attrs != null) {
            showBadge(attrs.name(), attrs.company(), attrs.position(), attrs.bio());
        }
        // The button is visible only if the presenter allows sending and the params offer the
        // option.
        messageButton.setVisibility(showSendButton && params().getShowPrivateMessageOption() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onParticipantProfileLoadingError(Throwable error) {
        // The params' values stay on screen behind the alert, and the screen is not closed.
        Utils.showAlert(getActivity(), getString(R.string.unknown_error));
    }

    /**
     * Opens the direct conversation with the participant, created on the first message.
     */
    public void onMessageClicked() {
        // Each tap starts its own request. The subscription joins removeOnDestroyView, and results
        // are handled on the main thread because both branches touch the UI.
        removeOnDestroyView.add(presenter.rpcApi.getOrCreateConversation(params().getParticipant().getId())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(conversation -> contentSwitcher().switchContent(ContentTypes.CONVERSATION,
                        new ConversationParams(conversation, false)),
                        error -> Utils.showAlert(getActivity(), getString(R.string.unknown_error))));
    }
}
