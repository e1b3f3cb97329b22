/*
 * Reuses the store-page click unchanged and only narrows the constructor argument to
 * SettingsActivity.
 */
package com.ixvavex.englishphrases.activity;

/**
 * Opens this app's store page, where it can be rated.
 */
final class RatingClickListener extends GetItClickListener {
  RatingClickListener(SettingsActivity activity) {
    super(activity);
  }
}
