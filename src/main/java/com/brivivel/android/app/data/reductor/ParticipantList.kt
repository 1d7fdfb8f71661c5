/*
 * Declares a package-wide participant page size of 50.
 */
package com.brivivel.android.app.data.reductor

const val PARTICIPANTS_PAGE_SIZE = 50
