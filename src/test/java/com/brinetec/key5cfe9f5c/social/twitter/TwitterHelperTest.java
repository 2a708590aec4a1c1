/*
 * Checks TwitterHelper against the local Api server: isAuthorized stays false until the prefs hold
 * Api's token, and postStatus delivers the text unchanged.
 */
package com.brinetec.key5cfe9f5c.social.twitter;
import android.content.*;import java.util.*;import org.junit.*;import org.junit.runner.*;import org.robolectric.*;import twitter.*;import static org.junit.Assert.*;
@RunWith(RobolectricTestRunner.class)public class TwitterHelperTest{@Test public void checksTokenAndPostsStatus()throws Exception{Api.start();Context c=RuntimeEnvironment.getApplication();SharedPreferences prefs=c.getSharedPreferences("twitter",0);
assertFalse(TwitterHelper.isAuthorized(c,prefs));prefs.edit().putString("oauth_token",Api.TOKEN).commit();assertTrue(TwitterHelper.isAuthorized(c,prefs));
// The & survives only if it is percent-encoded, since Api splits the form body on raw ampersands.
TwitterHelper.postStatus(c,prefs,"Hi & bye");assertEquals(List.of("Hi & bye"),Api.statuses);}}
