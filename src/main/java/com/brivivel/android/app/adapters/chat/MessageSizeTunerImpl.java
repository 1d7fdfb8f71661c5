package com.brivivel.android.app.adapters.chat;

import com.brivivel.android.app.widget.AdaptiveFrameLayout;

/**
 * Size tuner of a message bubble's content frame. It keeps the frame's own measured size.
 */
public class MessageSizeTunerImpl extends AdaptiveFrameLayout.DefaultSizeTuner {
}
