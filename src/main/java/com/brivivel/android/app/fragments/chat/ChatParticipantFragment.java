package com.brivivel.android.app.fragments.chat;

import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.data.reductor.AppSettings;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.mvp.ColorsPresenterImpl;
import com.brivivel.android.app.mvp.chat.ChatParticipantPresenterImpl;
import com.brivivel.android.app.ui.navigation.ParametrizedFragment;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.yheriatovych.reductor.Cursor;
import javax.inject.Inject;

/**
 * A chat participant's badge (BADGE, ChatParticipantParams; job 66). Its full behaviour comes with that job.
 */
public class ChatParticipantFragment extends BaseAppFragment implements ParametrizedFragment, AppStageInjectable {

    @Inject
    ColorsPresenterImpl colorsPresenter;

    @Inject
    ChatParticipantPresenterImpl presenter;

    @Inject
    Cursor<AppSettings.State> appSettingsCursor;

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }
}
