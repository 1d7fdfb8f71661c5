package com.brivivel.android.app.fragments.camera;

import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.ui.navigation.ParametrizedFragment;

/**
 * Image preview (IMAGE_PREVIEW, ImagePreviewParams; job 57). Its full behaviour comes with that job.
 */
public class ImagePreviewFragment extends BaseAppFragment implements ParametrizedFragment {


}
