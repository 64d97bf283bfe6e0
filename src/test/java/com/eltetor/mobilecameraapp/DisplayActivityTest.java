/*
 * Robolectric tests for DisplayActivity's picture, banner, interstitial, wait dialog and back key.
 * Each test builds the activity from an intent carrying a small red PNG and a camid, then drives
 * its lifecycle. The ad stubs post their onAdLoaded callbacks to the main looper, so pausing or
 * idling that looper decides when those callbacks run.
 */
package com.eltetor.mobilecameraapp;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.google.android.gms.ads.AdView;

import java.io.ByteArrayOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class DisplayActivityTest {
	/**
	 * Returns an unstarted controller, so each caller picks how far to drive the lifecycle. The
	 * picture is 4x2 pixels, all red.
	 */
	private static ActivityController<DisplayActivity> start(int camid) {
		Bitmap picture = Bitmap.createBitmap(4, 2, Bitmap.Config.ARGB_8888);
		picture.eraseColor(Color.RED);
		ByteArrayOutputStream png = new ByteArrayOutputStream();
		picture.compress(Bitmap.CompressFormat.PNG, 100, png);
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), DisplayActivity.class)
				.putExtra("bitmap", png.toByteArray()).putExtra("camid", camid);
		return Robolectric.buildActivity(DisplayActivity.class, intent);
	}

	private static boolean shown() {
		// Treats the interstitial as shown once any log line under tag bhhhhhh has the message
		// isLoaded; ShadowLog keeps these lines across activities until cleared.
		return ShadowLog.getLogsForTag("bhhhhhh").stream().anyMatch(log -> log.msg.equals("isLoaded"));
	}

	@Test
	public void showsPictureTurnedOnlyForPositiveCamid() {
		ImageView turned = start(1).setup().get().findViewById(R.id.imageView1);
		// Pixel (3,1) is the bottom-right corner of the 4x2 picture, so a smaller decoded bitmap
		// would make getPixel throw.
		assertEquals(Color.RED, ((BitmapDrawable) turned.getDrawable()).getBitmap().getPixel(3, 1));
		assertEquals(180f, turned.getRotation(), 0f);
		ImageView upright = start(0).setup().get().findViewById(R.id.imageView1);
		assertTrue(upright.getDrawable() instanceof BitmapDrawable);
		assertEquals(0f, upright.getRotation(), 0f);
		// With no extras there is no bitmap, so the view keeps a ColorDrawable rather than a
		// BitmapDrawable.
		ImageView empty = Robolectric.setupActivity(DisplayActivity.class).findViewById(R.id.imageView1);
		assertTrue(empty.getDrawable() instanceof ColorDrawable);
	}

	@Test
	public void bannerIsAddedLastBelowPicture() {
		DisplayActivity activity = start(1).setup().get();
		ViewGroup root = activity.findViewById(R.id.rootViewGroup);
		ImageView picture = activity.findViewById(R.id.imageView1);
		AdView banner = (AdView) root.getChildAt(root.getChildCount() - 1);
		assertEquals(picture, root.getChildAt(0));
		// Both heights are checked to be non-zero because the bottom-versus-top check would also
		// pass with zero-height views.
		assertTrue(picture.getHeight() > 0 && banner.getHeight() > 0);
		assertTrue(picture.getBottom() <= banner.getTop());
	}

	@Test
	public void interstitialShowsOnLoadButNotAfterPause() {
		start(1).setup();
		assertTrue(shown());
		ShadowLog.clear();
		// The paused looper holds the posted onAdLoaded until after pause(), and idle() then runs
		// it.
		shadowOf(Looper.getMainLooper()).pause();
		start(1).create().start().resume().pause();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(shown());
	}

	@Test
	public void waitDialogIsDismissedAfterFiveSeconds() throws InterruptedException {
		long opened = System.currentTimeMillis();
		start(1).setup();
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertEquals("Please Wait", shadowOf(dialog).getTitle());
		// Polls every 100 ms of wall-clock time, idling the main looper so posted tasks run, and
		// gives up after 10 seconds.
		while (dialog.isShowing() && System.currentTimeMillis() - opened < 10000) {
			Thread.sleep(100);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertFalse(dialog.isShowing());
		assertTrue(System.currentTimeMillis() - opened >= 5000);
		// Destroying a second activity right after setup must also close its dialog, the latest
		// one created.
		start(1).setup().destroy();
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
	}

	@Test
	public void backKeyClosesScreen() {
		DisplayActivity activity = start(1).setup().get();
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		assertTrue(activity.isFinishing());
	}
}
