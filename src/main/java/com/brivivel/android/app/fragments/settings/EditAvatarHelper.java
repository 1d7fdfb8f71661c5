package com.brivivel.android.app.fragments.settings;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.FragmentManager;

import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.ui.navigation.ContentTypes;
import com.brivivel.android.app.ui.navigation.params.Empty;
import com.brivivel.android.app.ui.navigation.params.ImageCropParams;

import java.util.ArrayList;

import kotlin.Unit;
import rx.functions.Action0;
import rx.functions.Action1;

/**
 * Changes an avatar from a screen: offers gallery, camera and (when there is an avatar) removal in
 * EditAvatarBottomSheet. A picked or taken photo is cropped square, and the cropped image's Uri
 * goes to onAvatarUpdatedAction; removal calls onAvatarRemovedAction. The screen forwards its
 * activity results to handleImagePickResult, and attaches the helper while it is started.
 */
public class EditAvatarHelper {

    public static final int REQUEST_PICK_IMAGE = 7101;
    public static final int REQUEST_TAKE_PHOTO = 7102;
    public static final int REQUEST_CROP_IMAGE = 7103;

    public Action0 onAvatarRemovedAction;
    public Action1<Uri> onAvatarUpdatedAction;

    public BaseAppFragment fragment;
    public boolean showDeleteOption = false;

    /**
     * Also wires a sheet that is still shown from before the screen was recreated.
     */
    public void attach(BaseAppFragment fragment) {
        this.fragment = fragment;
        EditAvatarBottomSheet sheet = EditAvatarBottomSheet.find(fragmentManager());
        if (sheet != null) {
            sheet.setOnItemClick(this::onItemClick);
        }
    }

    public void detach() {
        this.fragment = null;
    }

    public void setShowDeleteOption(boolean showDeleteOption) {
        this.showDeleteOption = showDeleteOption;
    }

    /**
     * Does nothing while detached.
     */
    public void showAvatarActions() {
        if (fragment == null) {
            return;
        }
        ArrayList<EditAvatarItem> items = new ArrayList<>();
        items.add(EditAvatarItem.Gallery.INSTANCE);
        items.add(EditAvatarItem.Camera.INSTANCE);
        if (showDeleteOption) {
            items.add(EditAvatarItem.Remove.INSTANCE);
        }
        EditAvatarBottomSheet.show(fragmentManager(), items).setOnItemClick(this::onItemClick);
    }

    private Unit onItemClick(EditAvatarItem item) {
        if (fragment == null) {
            return Unit.INSTANCE;
        }
        if (item == EditAvatarItem.Gallery.INSTANCE) {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
            fragment.startActivityForResult(intent, REQUEST_PICK_IMAGE);
        } else if (item == EditAvatarItem.Camera.INSTANCE) {
            fragment.contentSwitcher().switchContentForResult(ContentTypes.CAMERA, Empty.create(),
                    REQUEST_TAKE_PHOTO);
        } else if (item == EditAvatarItem.Remove.INSTANCE) {
            if (onAvatarRemovedAction != null) {
                onAvatarRemovedAction.call();
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * True when the result belongs to the avatar flow, whether or not it brought an image. The
     * picked or taken image (the result's data Uri) goes on to the square crop; the cropped one is
     * reported.
     */
    public boolean handleImagePickResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_PICK_IMAGE && requestCode != REQUEST_TAKE_PHOTO
                && requestCode != REQUEST_CROP_IMAGE) {
            return false;
        }
        Uri imageUri = data == null ? null : data.getData();
        if (resultCode != Activity.RESULT_OK || imageUri == null) {
            return true;
        }
        if (requestCode == REQUEST_CROP_IMAGE) {
            if (onAvatarUpdatedAction != null) {
                onAvatarUpdatedAction.call(imageUri);
            }
        } else if (fragment != null) {
            fragment.contentSwitcher().switchContentForResult(ContentTypes.IMAGE_CROP,
                    ImageCropParams.create(imageUri, 1, 1, true), REQUEST_CROP_IMAGE);
        }
        return true;
    }

    private FragmentManager fragmentManager() {
        return fragment.requireActivity().getSupportFragmentManager();
    }
}
