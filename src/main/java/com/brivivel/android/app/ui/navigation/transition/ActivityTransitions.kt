/*
 * Extension functions that fill an ActivityTransitionParams builder for two kinds of screen: an
 * image preview with a shared element, and a slide-up entry. Each one sets transitions on the
 * builder and then returns build(), so all configuration must happen before that final call.
 */
package com.brivivel.android.app.ui.navigation.transition

import android.transition.ChangeBounds
import android.transition.Fade
import android.transition.Slide
import android.transition.TransitionSet
import android.view.View

import com.brivivel.android.app.R

fun ActivityTransitionParams.Builder.imagePreview(imageView: View): ActivityTransitionParams {
  enterTransition(Fade())

  val returnTransitionSet = TransitionSet()
  returnTransitionSet.addTransition(Slide())
  returnTransitionSet.addTransition(Fade())
  returnTransition(returnTransitionSet)

  val sharedElementEnterTransition = ChangeBounds()
  sharedElementEnterTransition(sharedElementEnterTransition)

  // The shared element is matched by the name in R.string.shared_image_preview, read through the
  // view's context.
  val sharedElementTransitionName = imageView.context.getString(R.string.shared_image_preview)
  addSharedElement(imageView, sharedElementTransitionName)

  return build()
}

fun ActivityTransitionParams.Builder.slideUp(block: (ActivityTransitionParams.Builder) -> Unit): ActivityTransitionParams {
  val transitionSet = TransitionSet()
      .addTransition(Slide())
      .addTransition(Fade())
  enterTransition(transitionSet)

  // The block runs after the slide-and-fade enter transition is set, so it can add more settings,
  // or replace that transition, before build().
  block(this)

  return build()
}

fun ActivityTransitionParams.Builder.slideUp(): ActivityTransitionParams {
  val transitionSet = TransitionSet()
      .addTransition(Slide())
      .addTransition(Fade())
  enterTransition(transitionSet)

  return build()
}
