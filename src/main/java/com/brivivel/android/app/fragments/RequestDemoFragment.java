/*
 * Builds a demo-request form under its own toolbar, coloured from the current app colors, and
 * works with a presenter in both directions. While started, the fragment is attached as the
 * presenter's view. A send checks that name and email are filled, then hands the four trimmed
 * fields to the presenter. The presenter calls back to prefill the contact fields, switch the
 * sending state and report success or an error. All feedback goes to one status line that stays
 * visible once shown.
 */
package com.brivivel.android.app.fragments;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.brivivel.android.app.R;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.mvp.help.RequestDemoPresenter;
import com.brivivel.android.app.mvp.help.RequestDemoPresenterImpl;
import com.brivivel.android.app.ui.navigation.ParametrizedFragment;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.yheriatovych.reductor.Cursor;
import javax.inject.Inject;

/**
 * "Powered by" / request a demo (POWERED_BY), opened from the drawer's branding: tells what the app
 * is built with and sends a request for a demo (name, e-mail, company, message).
 */
public class RequestDemoFragment extends BaseAppFragment implements ParametrizedFragment, AppStageInjectable,
        RequestDemoPresenter.View {

    /**
     * Attached only between onStart and onStop; its callbacks below rely on the views looked up in
     * onViewCreated.
     */
    @Inject
    RequestDemoPresenterImpl demoPresenter;

    @Inject
    Cursor<AppearanceSettings.Colors> colorsCursor;

    EditText nameEditText;
    EditText emailEditText;
    EditText companyEditText;
    EditText messageEditText;
    TextView statusTextView;
    View sendButton;
    View progressView;

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }

    @Override
    public int getLayoutResource() {
        return R.layout.fragment_request_demo;
    }

    @Override
    public boolean hideSystemToolbar() {
        // The screen builds its own Toolbar in onViewCreated in place of the system one.
        return true;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Toolbar toolbar = view.findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.events_powered_by_title);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        toolbar.setNavigationOnClickListener(v -> closeFragment());
        // Both colors are read once from the cursor's current state, so a later color change does
        // not repaint this toolbar.
        toolbar.setBackgroundColor(colorsCursor.getState().background());
        toolbar.setTitleTextColor(colorsCursor.getState().foreground());

        nameEditText = view.findViewById(R.id.demo_name);
        emailEditText = view.findViewById(R.id.demo_email);
        companyEditText = view.findViewById(R.id.demo_company);
        messageEditText = view.findViewById(R.id.demo_message);
        statusTextView = view.findViewById(R.id.demo_status);
        sendButton = view.findViewById(R.id.request_demo);
        progressView = view.findViewById(R.id.progress);
        // The listener is set only after every view is looked up, because send reads them.
        sendButton.setOnClickListener(v -> send());
    }

    @Override
    public void onStart() {
        super.onStart();
        // Attaching after super.onStart means the views already exist before the presenter can
        // call back. onStop detaches before calling super, mirroring this order.
        demoPresenter.attachView(this);
    }

    @Override
    public void onStop() {
        demoPresenter.detachView();
        super.onStop();
    }

    private void send() {
        String name = nameEditText.getText().toString().trim();
        String email = emailEditText.getText().toString().trim();
        // Only name and email are required; company and message may be empty. Whitespace-only
        // input counts as empty because it was trimmed first.
        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(email)) {
            showStatus(getString(R.string.events_demo_contact_required));
            return;
        }
        demoPresenter.send(name, email, companyEditText.getText().toString().trim(),
                messageEditText.getText().toString().trim());
    }

    private void showStatus(String message) {
        statusTextView.setText(message);
        statusTextView.setVisibility(View.VISIBLE);
    }

    @Override
    public void setContact(String name, String email, String company) {
        nameEditText.setText(name);
        emailEditText.setText(email);
        companyEditText.setText(company);
    }

    @Override
    public void setSending(boolean sending) {
        // Disabling the button while a request is in flight keeps a second send from starting;
        // setSending(false) enables it again.
        progressView.setVisibility(sending ? View.VISIBLE : View.GONE);
        sendButton.setEnabled(!sending);
    }

    @Override
    public void onSent() {
        showStatus(getString(R.string.events_demo_sent));
        // The button stays disabled after success so the same request is not sent twice; only a
        // later setSending(false) would enable it.
        sendButton.setEnabled(false);
    }

    @Override
    public void onError(Throwable error) {
        // Falls back to the generic loading error when the throwable's message is null or empty.
        showStatus(TextUtils.isEmpty(error.getMessage()) ? getString(R.string.loading_error) : error.getMessage());
    }
}
