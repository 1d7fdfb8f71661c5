/*
 * Fills a MyMessageAddExecutorImpl's view fields from the chat screen under a root view, and reads
 * the input bar's elevation from resources. On unbind the four view fields are cleared again. The
 * binding can only be built once the layout holding all four ids has been inflated.
 */
package com.brivivel.android.app.adapters.chat.animation;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivivel.android.app.R;
import com.brivivel.android.app.widget.StatefulEditText;

/**
 * Assigns the add animation's views from the chat screen (its input field, list, input bar and
 * container) and the input bar's elevation.
 */
public class MyMessageAddExecutorImpl_ViewBinding implements Unbinder {
  public MyMessageAddExecutorImpl target;

  public MyMessageAddExecutorImpl_ViewBinding(MyMessageAddExecutorImpl target, View source) {
    this.target = target;

    // Each lookup throws if its id is absent or the view is not of the given type, and the error
    // message names the field.
    target.editText = Utils.findRequiredViewAsType(source, R.id.message_edit_text, "field 'editText'", StatefulEditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.footer = Utils.findRequiredView(source, R.id.compose_message, "field 'footer'");
    target.chatContainer = Utils.findRequiredViewAsType(source, R.id.chat_container, "field 'chatContainer'", LinearLayout.class);
    Context context = source.getContext();
    Resources res = context.getResources();
    // The dimension is converted to whole pixels.
    target.footerElevation = res.getDimensionPixelSize(R.dimen.chat_text_input_elevation);
  }

  @Override
  public void unbind() {
    MyMessageAddExecutorImpl target = this.target;
    // A second unbind throws, so each binding can be unbound only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // footerElevation is a plain int and keeps its value.
    target.editText = null;
    target.recyclerView = null;
    target.footer = null;
    target.chatContainer = null;
  }
}
