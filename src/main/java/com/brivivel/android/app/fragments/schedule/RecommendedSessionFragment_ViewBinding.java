/*
 * Binds the discard bar of a RecommendedSessionFragment on top of the base session bindings and
 * wires its click to a reason dialog. The dialog lists every DiscardReason in enum order. Apply
 * stays disabled until one is picked, and the chosen index maps back to the enum and goes to
 * onDiscardReasonChosen.
 */
package com.brivivel.android.app.fragments.schedule;

import android.content.Context;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.brivivel.android.app.R;

import rx.functions.Action1;

public class RecommendedSessionFragment_ViewBinding extends BaseSessionFragment_ViewBinding {
  public RecommendedSessionFragment target;

  public View bottomBarView;

  public RecommendedSessionFragment_ViewBinding(RecommendedSessionFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.recommendation_discard_bottom_bar, "field 'vBottomBar' and method 'onDiscardClick'");
    target.vBottomBar = view;
    // Kept separately so unbind can detach the click listener after the target's field is cleared.
    bottomBarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        Context context = target.getContext();
        Action1<RecommendedSessionDialogs.DiscardReason> action = target::onDiscardReasonChosen;
        MaterialDialog.Builder builder = new MaterialDialog.Builder(context);
        builder.title(R.string.discard_session_recommendation_question);
        RecommendedSessionDialogs.DiscardReason[] reasons = RecommendedSessionDialogs.DiscardReason.values();
        String[] reasonTexts = new String[reasons.length];
        for (int index = 0; index < reasons.length; index++) {
          reasonTexts[index] = context.getString(reasons[index].textRes);
        }
        builder.items(reasonTexts);
        // Nothing is preselected; picking a reason enables the apply button
        builder.itemsCallbackSingleChoice(-1, (dialog, itemView, which, text) -> {
          dialog.getActionButton(DialogAction.POSITIVE).setEnabled(true);
          return true;
        });
        // Makes the callback run on every tap rather than only on apply, so the button enables on
        // the first pick.
        builder.alwaysCallSingleChoiceCallback();
        builder.onPositive((dialog, which) ->
            action.call(RecommendedSessionDialogs.DiscardReason.values()[dialog.getSelectedIndex()]));
        builder.positiveText(R.string.apply);
        builder.negativeText(android.R.string.cancel);
        MaterialDialog dialog = builder.show();
        dialog.getActionButton(DialogAction.POSITIVE).setEnabled(false);
        // Stored so onDiscardReasonChosen can dismiss it.
        target.discardConfirmationDialog = dialog;
      }
    });
  }

  @Override
  public void unbind() {
    RecommendedSessionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vBottomBar = null;

    bottomBarView.setOnClickListener(null);
    bottomBarView = null;

    super.unbind();
  }
}
