/*
 * Builds a Twitter4J client from the app's consumer key and secret resources and the OAuth token
 * pair stored in SharedPreferences. It then either checks that pair with an account-settings call
 * or posts a status. Each method builds a fresh client on every call, so nothing is shared between
 * them, and missing preferences fall back to empty strings.
 */
package com.brinetec.key5cfe9f5c.social.twitter;

import android.content.Context;
import android.content.SharedPreferences;

import com.brinetec.key5cfe9f5c.R;

import twitter4j.Twitter;
import twitter4j.TwitterException;
import twitter4j.TwitterFactory;
import twitter4j.auth.AccessToken;

public class TwitterHelper {
    /**
     * Returns false on any TwitterException, including network failures, so a false result does
     * not by itself mean the stored token was rejected.
     */
    public static boolean isAuthorized(Context c, SharedPreferences prefs) {
        String oauthToken = prefs.getString("oauth_token", "");
        String oauthTokenSecret= prefs.getString("oauth_token_secret", "");

        AccessToken accessToken = new AccessToken(oauthToken, oauthTokenSecret);

        Twitter twitter = new TwitterFactory().getInstance();
        twitter.setOAuthConsumer(c.getString(R.string.twitter_key), c.getString(R.string.twitter_secret));
        twitter.setOAuthAccessToken(accessToken);

        // The stored token is considered valid if the account settings can be fetched with it
        try {
            twitter.getAccountSettings();
        }
        catch (TwitterException e) {
            return false;
        }

        return true;
    }

    /**
     * Unlike isAuthorized, a failed post is not caught here and reaches the caller as a
     * TwitterException.
     */
    public static void postStatus(Context c, SharedPreferences prefs, String text) throws TwitterException {
        String oauthToken = prefs.getString("oauth_token", "");
        String oauthTokenSecret = prefs.getString("oauth_token_secret", "");

        AccessToken accessToken = new AccessToken(oauthToken, oauthTokenSecret);

        Twitter twitter = new TwitterFactory().getInstance();
        twitter.setOAuthConsumer(c.getString(R.string.twitter_key), c.getString(R.string.twitter_secret));
        twitter.setOAuthAccessToken(accessToken);

        twitter.updateStatus(text);
    }
}
