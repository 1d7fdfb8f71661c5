/*
 * Declares the conversation list page size as a compile-time constant of 50.
 */
package com.brivivel.android.app.data.reductor.meta

const val CONVERSATIONS_PAGE_SIZE = 50
