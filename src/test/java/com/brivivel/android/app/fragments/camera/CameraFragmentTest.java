/*
 * Takes a photo from the post composer and follows it through the camera, the preview and a square
 * crop. The post is then sent, and the test checks that the photo reached the stub server and can
 * be opened and liked from the timeline. Screens are reached with the TimelineScreens helpers.
 * next gives the activity started from a screen, and returnResult passes results back in the
 * reverse of the order the screens opened, from the preview to the camera to the composer. Photo
 * sizes are read from the file behind the composer's photoUri before and after cropping.
 */
package com.brivivel.android.app.fragments.camera;

import static com.brivivel.android.app.fragments.TimelineScreens.content;
import static com.brivivel.android.app.fragments.TimelineScreens.next;
import static com.brivivel.android.app.fragments.TimelineScreens.returnResult;
import static com.brivivel.android.app.fragments.TimelineScreens.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.BitmapFactory;
import android.net.Uri;
import android.widget.EditText;
import androidx.fragment.app.FragmentActivity;
import com.brivivel.android.app.R;
import com.brivivel.android.app.fragments.PhotoDetailsFragment;
import com.brivivel.android.app.fragments.TimelineScreens;
import com.brivivel.android.app.fragments.create_post.SendMessageFragment;
import com.brivivel.android.app.model.timeline.TimeLinePost;
import com.brivivel.android.app.model.timeline.attachment.AttachmentKt;
import java.io.File;
import java.io.InputStream;
import java.net.URL;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class CameraFragmentTest {
    private StubServer server;

    @Before
    public void startServer() throws Exception {
        server = StubServer.start(0, new File("stubs/server/seed.json"));
        System.setProperty("brivivel.endpoint", server.baseUrl());
    }

    @After
    public void stopServer() {
        server.stop();
        System.clearProperty("brivivel.endpoint");
    }

    /**
     * With inJustDecodeBounds set, decodeFile reads only the image's dimensions into outWidth and
     * outHeight, without decoding the pixels.
     */
    private static BitmapFactory.Options size(Uri photo) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(photo.getPath(), options);
        return options;
    }

    @Test
    public void aPhotoTakenKeptAndCroppedSquareIsUploadedWithThePost() throws Exception {
        FragmentActivity writing = TimelineScreens.openPostScreen();
        TimelineScreens.tap(writing, "Camera");
        FragmentActivity camera = next(writing);
        // The shutter is tapped only once the camera fragment is resumed, so the tap reaches a
        // live fragment.
        waitUntil(() -> content(camera) instanceof CameraFragment && content(camera).isResumed());
        TimelineScreens.tap(camera, "Take photo");
        FragmentActivity preview = next(camera);
        waitUntil(() -> content(preview) instanceof ImagePreviewFragment && content(preview).getView() != null);
        TimelineScreens.tap(preview, "Use photo");
        returnResult(preview, camera);
        returnResult(camera, writing);
        SendMessageFragment post = (SendMessageFragment) content(writing);
        waitUntil(() -> post.photoUri != null);
        BitmapFactory.Options taken = size(post.photoUri);
        // The photo taken must not be square, or the crop check below could pass without any
        // cropping.
        assertNotEquals(taken.outWidth, taken.outHeight);

        writing.findViewById(R.id.photo).performClick();
        FragmentActivity crop = next(writing);
        // The crop button is tapped only after it exists and is enabled.
        waitUntil(() -> crop.findViewById(R.id.crop) != null && crop.findViewById(R.id.crop).isEnabled());
        TimelineScreens.tap(crop, "Crop");
        waitUntil(crop::isFinishing);
        returnResult(crop, writing);
        // Both sizes are read again on every poll, because the crop replaces the image behind
        // photoUri.
        waitUntil(() -> size(post.photoUri).outWidth == size(post.photoUri).outHeight);
        // The square keeps the shorter side; for example, a 640 by 480 photo would come back as
        // 480 by 480.
        assertEquals(Math.min(taken.outWidth, taken.outHeight), size(post.photoUri).outWidth);

        ((EditText) writing.findViewById(R.id.message_edit_text)).setText("The main hall");
        writing.findViewById(R.id.send).performClick();
        waitUntil(writing::isFinishing);
        // The sent post is the first item the timeline holds.
        TimeLinePost sent = (TimeLinePost) TimelineScreens.heldTimeline().get(0);
        String url = AttachmentKt.firstPhoto(sent.attachments).getUrl();
        // A URL under the stub server's download path shows that the photo was uploaded, not kept
        // as a local file.
        assertTrue(url, url.startsWith(server.baseUrl() + "download/"));
        try (InputStream kept = new URL(url).openStream()) {
            // Opening the URL and reading a non-empty body proves the server stored the upload's
            // bytes.
            assertTrue(kept.readAllBytes().length > 0);
        }

        // the photo in the timeline opens the photo details
        FragmentActivity timeline = TimelineScreens.shownTimeline().requireActivity();
        waitUntil(() -> timeline.findViewById(R.id.photo) != null && timeline.findViewById(R.id.photo).isShown());
        timeline.findViewById(R.id.photo).performClick();
        FragmentActivity photo = next(timeline);
        waitUntil(() -> content(photo) instanceof PhotoDetailsFragment && content(photo).getView() != null);
        // The details name the poster Guest before the like is tried.
        TimelineScreens.waitForText(photo, "Guest");
        photo.findViewById(R.id.like).performClick();
        TimelineScreens.waitForText(photo, "Liked");
    }
}
