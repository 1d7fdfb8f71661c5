package com.brivivel.android.app.widget.controller;

import android.view.View;
import android.widget.TextView;

import com.brivivel.android.app.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The panel shown under a filterable list while filters are applied: it tells how many results
 * the filters leave and offers to clear them. Clearing only calls the listener; the screen resets
 * its filter, and hides the panel through changeVisibility once no filter is applied.
 */
public class FilterPanelController {

    public final View panel;
    public final TextView resultsText;
    public final View clearButton;
    public final Function0<Unit> onClearFilters;

    public FilterPanelController(View panel, Function0<Unit> onClearFilters) {
        this.panel = panel;
        this.onClearFilters = onClearFilters;
        this.resultsText = panel.findViewById(R.id.filter_results_text);
        this.clearButton = panel.findViewById(R.id.filter_results_clear);
        if (clearButton != null) {
            clearButton.setOnClickListener(v -> onClearFilters.invoke());
        }
    }

    public void setPanelColor(int color) {
        panel.setBackgroundColor(color);
    }

    /**
     * Shows the number of results left by the applied filters, e.g. "12 results".
     */
    public void setFilteredResultCount(int count) {
        if (resultsText != null) {
            resultsText.setText(panel.getResources()
                    .getQuantityString(R.plurals.filtered_results_count, count, count));
        }
    }

    public void changeVisibility(boolean visible) {
        panel.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
