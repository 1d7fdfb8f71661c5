/*
 * Fills and clears the session holder's views on top of the bookmark button binding done by
 * BaseFollowableViewHolder_ViewBinding. The superclass constructor runs first. unbind clears this
 * class's fields before calling super.unbind, which clears the button and checks its own
 * reference.
 */
package com.brivivel.android.app.adapters.delegates;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.brivivel.android.app.R;
import com.brivivel.android.app.widget.TracksStrokesView;

public class BaseSessionViewHolder_ViewBinding extends BaseFollowableViewHolder_ViewBinding {
  public BaseSessionViewHolder target;

  @UiThread
  public BaseSessionViewHolder_ViewBinding(BaseSessionViewHolder target, View source) {
    super(target, source);
    this.target = target;

    // vContainer, startTimeView and endTimeView are looked up without the required check, so
    // layouts lacking those ids leave them null; the other three fail at once when missing.
    target.vContainer = source.findViewById(R.id.container);
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.title_text_view, "field 'titleTextView'", TextView.class);
    target.descriptionTextView = Utils.findRequiredViewAsType(source, R.id.description_text_view, "field 'descriptionTextView'", TextView.class);
    target.tracksView = Utils.findRequiredViewAsType(source, R.id.tracks_view, "field 'tracksView'", TracksStrokesView.class);
    target.startTimeView = Utils.castView(source.findViewById(R.id.start_time_text_view), R.id.start_time_text_view, "field 'startTimeView'", TextView.class);
    target.endTimeView = Utils.castView(source.findViewById(R.id.end_time_text_view), R.id.end_time_text_view, "field 'endTimeView'", TextView.class);
  }

  @Override
  public void unbind() {
    BaseSessionViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vContainer = null;
    target.titleTextView = null;
    target.descriptionTextView = null;
    target.tracksView = null;
    target.startTimeView = null;
    target.endTimeView = null;

    super.unbind();
  }
}
