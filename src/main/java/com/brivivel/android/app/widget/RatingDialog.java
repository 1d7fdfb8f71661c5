/*
 * Dialog that lists leaderboard actions with the points each one earns. The weights map is copied
 * into a list so rows can be looked up by position. Each row is a code-built horizontal
 * LinearLayout that pairs an action name with its points. The content view and its ids are created
 * before the binding and the list setup run.
 */
package com.brivivel.android.app.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.model.requestademo.HubSettings;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Lists how many leaderboard points each action earns.
 */
public class RatingDialog extends Dialog {

    public RecyclerView ratingList;
    public final List<Map.Entry<String, Integer>> weights;

    public RatingDialog(Context context, HubSettings.LeaderboardWeights weights) {
        super(context);
        // Row order follows the iteration order of the map that asMap returns; entries added to
        // the map later do not show in the list.
        this.weights = new ArrayList<>(weights.asMap().entrySet());
        // Must come before setContentView, because window features cannot be requested once
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(createContentView(context));
        // Runs after setContentView, so the views with the rating_list and got_it ids are already
        // in the dialog's window.
        new RatingDialog_ViewBinding(this);

        ratingList.setLayoutManager(new LinearLayoutManager(context));
        ratingList.setAdapter(new WeightsAdapter());
    }

    private LinearLayout createContentView(Context context) {
        // 16 dp converted to pixels; for example, a density of 2 gives 32 px.
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(padding, padding, padding, padding);

        RecyclerView list = new RecyclerView(context);
        list.setId(R.id.rating_list);
        // Height 0 with weight 1 gives the list all the height the button does not use, so the
        // button stays visible below a long list.
        root.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));

        Button gotIt = new AppCompatButton(context);
        gotIt.setId(R.id.got_it);
        gotIt.setText(android.R.string.ok);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.END;
        root.addView(gotIt, params);
        return root;
    }

    public void gotItClicked() {
        dismiss();
    }

    public class WeightsAdapter extends RecyclerView.Adapter<WeightViewHolder> {

        @Override
        public WeightViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new WeightViewHolder(parent.getContext());
        }

        @Override
        public void onBindViewHolder(WeightViewHolder holder, int position) {
            // Position indexes the list copied in the constructor, so it stays in the range 0 to
            // getItemCount() - 1.
            Map.Entry<String, Integer> weight = weights.get(position);
            holder.actionView.setText(weight.getKey());
            holder.pointsView.setText(String.valueOf(weight.getValue()));
        }

        @Override
        public int getItemCount() {
            return weights.size();
        }
    }

    public static class WeightViewHolder extends RecyclerView.ViewHolder {
        public final TextView actionView;
        public final TextView pointsView;

        public WeightViewHolder(Context context) {
            super(new LinearLayout(context));
            LinearLayout row = (LinearLayout) itemView;
            // RecyclerView needs RecyclerView.LayoutParams on its item views; MATCH_PARENT makes
            // each row as wide as the list.
            row.setLayoutParams(new RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            actionView = new AppCompatTextView(context);
            pointsView = new AppCompatTextView(context);
            // Width 0 with weight 1 lets the action name take all the space the points leave,
            // which pushes the points to the row's end.
            row.addView(actionView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            row.addView(pointsView, new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }
}
