/*
 * Builds the attendee filter screen in code and returns the user's choice to the calling activity.
 * onViewCreated reads AttendeeFilterParams and adds, for each available attribute, a header and
 * one check box per value to the options layout. Boxes already in the applied filter start
 * checked, and all boxes are recorded in choices. Apply rebuilds a filter from the checked boxes
 * through checkedFilter, and clear passes an empty filter. Either way the activity result is set
 * to OK with the filter under "filter", and the activity finishes.
 */
package com.brivivel.android.app.fragments.guide.filter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.model.attendee.AttendeeFilter;
import com.brivivel.android.app.providers.datasets.BadgeTagsReactiveDataset;
import com.brivivel.android.app.ui.navigation.ParametrizedFragment;
import com.brivivel.android.app.ui.navigation.params.AttendeeFilterParams;
import com.brivivel.android.app.utils.AppStageInjectable;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Attendee filter choices (ATTENDEE_FILTER, AttendeeFilterParams): the values of each badge
 * attribute the attendees can be filtered by, checked as the applied filter has them. Apply hands
 * the checked ones back as the "filter" result; clear hands back an empty filter.
 */
public class AttendeeFilterFragment extends BaseAppFragment implements ParametrizedFragment, AppStageInjectable {
    @Inject
    public BadgeTagsReactiveDataset badgeTagsReactiveDataset;

    /**
     * attribute -> the check box of each of its values
     */
    public final Map<String, List<CheckBox>> choices = new LinkedHashMap<>();

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }

    @Override
    public int getLayoutResource() {
        return R.layout.fragment_attendee_filter;
    }

    @Override
    public String getTitle(Context context) {
        return context.getString(R.string.attendees_filter);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        AttendeeFilterParams params = extractParams(this);
        LinearLayout options = view.findViewById(R.id.attendee_filter_options);
        // A null applied filter is treated as an empty one, so every box starts unchecked.
        Map<String, List<String>> applied = params.attendeeFilter() == null
                ? AttendeeFilter.empty().values() : params.attendeeFilter().values();
        // The iteration order of the available filters sets the order of the headers on screen
        // and, through choices, the order of keys in the returned filter.
        for (Map.Entry<String, List<String>> attribute : params.availableFilters().filters().entrySet()) {
            TextView header = new TextView(getActivity());
            header.setText(attribute.getKey());
            options.addView(header);
            List<CheckBox> boxes = new ArrayList<>();
            for (String value : attribute.getValue()) {
                CheckBox box = new CheckBox(getActivity());
                box.setText(value);
                // Looked up for each value. An attribute with no applied entry gives null, and its
                // box stays unchecked. Example: applied {Role: [Speaker]}, available Role:
                // [Speaker, Sponsor] → Speaker checked, Sponsor unchecked.
                List<String> chosen = applied.get(attribute.getKey());
                box.setChecked(chosen != null && chosen.contains(value));
                options.addView(box);
                boxes.add(box);
            }
            // put replaces an earlier entry with the same key, so only the last group of boxes for
            // a repeated attribute is read back.
            choices.put(attribute.getKey(), boxes);
        }
        // The boxes are read at click time, so the result reflects what the user checked, not the
        // initial state.
        view.findViewById(R.id.attendee_filter_apply).setOnClickListener(v -> finishWith(checkedFilter()));
        view.findViewById(R.id.attendee_filter_clear).setOnClickListener(v -> finishWith(AttendeeFilter.empty()));
    }

    /**
     * Rebuilds the filter from the box labels, in display order. Attributes with nothing checked
     * are left out, so with no box checked the map is empty. Example: Role with Speaker checked
     * and Country with none → {Role: [Speaker]}.
     */
    public AttendeeFilter checkedFilter() {
        Map<String, List<String>> values = new LinkedHashMap<>();
        for (Map.Entry<String, List<CheckBox>> attribute : choices.entrySet()) {
            List<String> checked = new ArrayList<>();
            for (CheckBox box : attribute.getValue()) {
                if (box.isChecked()) {
                    checked.add(box.getText().toString());
                }
            }
            if (!checked.isEmpty()) {
                values.put(attribute.getKey(), checked);
            }
        }
        return AttendeeFilter.create(values);
    }

    private void finishWith(AttendeeFilter filter) {
        // The filter goes back as the "filter" extra; AttendeeFilteredListFragment reads that same
        // key with getParcelableExtra in onActivityResult.
        getActivity().setResult(Activity.RESULT_OK, new Intent().putExtra("filter", filter));
        getActivity().finish();
    }
}
