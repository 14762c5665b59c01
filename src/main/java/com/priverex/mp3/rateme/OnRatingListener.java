package com.priverex.mp3.rateme;

import android.os.Parcelable;

/**
 * Listeners must be Parcelable so they can be carried in an Intent or Bundle extra.
 */
public interface OnRatingListener extends Parcelable {
	/**
	 * Tells onRating which path the user took, so one callback can tell the outcomes apart.
	 */
	public enum RatingAction {
		/**
		 * User gave a high rating and went on to Google Play.
		 */
		HIGH_RATING_WENT_TO_GOOGLE_PLAY,
		/**
		 * User gave a low rating and submitted feedback.
		 */
		LOW_RATING_GAVE_FEEDBACK,
		/**
		 * User gave a low rating and refused to give feedback.
		 */
		LOW_RATING_REFUSED_TO_GIVE_FEEDBACK,
		/**
		 * User gave a low rating.
		 */
		LOW_RATING,
		/**
		 * User dismissed the dialog with the cross.
		 */
		DISMISSED_WITH_CROSS,
		/**
		 * User shared the app.
		 */
		SHARED_APP
	}

	/**
	 * This method is called when user has taken any action out of following-
	 * <li>Rated
	 * <li>Chose not to rate
	 * <li>Shared application
	 * 
	 * @param action the action the user has taken
	 * @param rating the rating the user has given
	 */
	void onRating(RatingAction action, float rating);
}
