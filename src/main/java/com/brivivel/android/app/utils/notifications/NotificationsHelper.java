/*
 * Builds styled notification text and the intent that opens a social story. Each message method
 * loads a localized template and wraps the dynamic part, a chat title or the story actor's name,
 * in a SpannableStringBuilder carrying a medium sans-serif span. It then puts that part in place
 * of a placeholder with TextUtils.replace, so the span stays on the inserted text. Story messages
 * choose their template through fetchSocialStoryMessageRes, which branches on the story type and
 * on isPostStory, and createStoryIntent uses the same post check. Only createStoryIntent needs the
 * context and app id held by an instance.
 */
package com.brivivel.android.app.utils.notifications;

import android.content.Context;
import android.content.Intent;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.TypefaceSpan;

import com.brivivel.android.app.R;
import com.brivivel.android.app.activities.ModalEventActivity;
import com.brivivel.android.app.fragments.PostDetailsFragment;
import com.brivivel.android.app.model.notifications.SocialStory;

public class NotificationsHelper {

    public final Context context;
    public final String appId;

    /**
     * Reads the app id from the builder_app_id string resource. The two-argument constructor takes
     * it from the caller instead.
     */
    public NotificationsHelper(Context context) {
        this(context, context.getString(R.string.builder_app_id));
    }

    public NotificationsHelper(Context context, String appId) {
        this.context = context;
        this.appId = appId;
    }

    public static CharSequence createChatAddMessage(Context context,
                                                    String title,
                                                    final boolean isChannel) {

        // Channel and chat use separate templates, and both are expected to contain a {title}
        // placeholder.
        final String reply;
        if (isChannel) {
            reply = context.getString(R.string.s_added_you_to_channel);
        } else {
            reply = context.getString(R.string.s_added_you_to_chat);
        }

        final SpannableStringBuilder titleSB = new SpannableStringBuilder(title);
        final SpannableStringBuilder replySb = new SpannableStringBuilder(reply);

        titleSB.setSpan(getMediumTypeface(),
                0, titleSB.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        return TextUtils.replace(replySb,
                new String[]{"{title}"},
                new CharSequence[]{titleSB});
    }

    public static CharSequence createChatInviteMessage(Context context, String title, String name) {

        final String reply = context.getString(R.string.s_invited_you_to_chat);
        final SpannableStringBuilder titleSB = new SpannableStringBuilder(title);
        final SpannableStringBuilder replySb = new SpannableStringBuilder(reply);

        titleSB.setSpan(getMediumTypeface(),
                0, titleSB.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        return TextUtils.replace(replySb,
                new String[]{"{title}", "{name}"},
                new CharSequence[]{titleSB, name});
    }

    public static CharSequence createStoryMessage(Context context, SocialStory story) {
        final String fullName = story.entry().actor().badge().attrs().name();
        final String reply = context.getString(fetchSocialStoryMessageRes(story));

        final SpannableStringBuilder replySb = new SpannableStringBuilder(reply);
        // A missing name becomes an empty string, so the %s in the template is replaced with
        // nothing instead of the builder receiving null.
        final SpannableStringBuilder fullNameSB =
                new SpannableStringBuilder((fullName == null) ? "" : fullName);

        fullNameSB.setSpan(getMediumTypeface(),
                0, fullNameSB.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // The literal %s is put in place here rather than through String.format, so the medium
        // span on the name is kept.
        return TextUtils.replace(replySb,
                new String[]{"%s"},
                new CharSequence[]{fullNameSB});

    }

    public Intent createStoryIntent(SocialStory story) {
        final String eventId = story.event();
        // The second flag is true for targets that are not posts, the photo case, matching the
        // branch in fetchSocialStoryMessageRes.
        return ModalEventActivity.intent(context, appId, eventId,
                PostDetailsFragment.newInstance(story.entry().targetId(), !isPostStory(story), false));
    }

    /**
     * Returns a string resource id for reply, mention and like stories, choosing post or photo
     * wording through isPostStory. Any other type returns -1, which is not a resource id, so
     * createStoryMessage expects only these three types.
     */
    public static int fetchSocialStoryMessageRes(SocialStory story) {
        switch (story.type()) {
            case "reply-story":
                return isPostStory(story) ? R.string.s_commented_your_post
                        : R.string.s_commented_your_photo;

            case "mention-story":
                return isPostStory(story) ? R.string.s_mentioned_you_in_post
                        : R.string.s_mentioned_you_in_photo;

            case "like-story":
                return isPostStory(story) ? R.string.s_liked_your_post
                        : R.string.s_liked_your_photo;

            default:
                return -1;
        }
    }

    public static boolean isPostStory(SocialStory story) {
        // Putting the constant first makes a null target type count as not a post, so it falls
        // into the photo branches.
        return "post".equals(story.entry().targetType());
    }

    public static TypefaceSpan getMediumTypeface() {
        // Each call creates a new span, so every builder gets its own instance instead of sharing
        // one span object across texts.
        return new TypefaceSpan("sans-serif-medium");
    }
}
