/*
 * Shows an image passed as a byte array in the launching intent's extras, together with a smart
 * banner ad and an interstitial ad. The image is rotated 180 degrees when the "camid" extra is
 * above zero. onCreate builds one AdRequest that both the banner and loadads use, so it must exist
 * before loadads runs. The interstitial's listener calls showads as soon as the ad loads, and
 * showads only acts while mInterstitial is non-null. onPause, onBackPressed and onDestroy clear
 * that field, and a progress dialog covers the first five seconds.
 */
package com.eltetor.mobilecameraapp;

import android.app.ActionBar;
import android.app.Activity;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.hardware.Camera;
import android.os.Bundle;
import android.util.Log;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class DisplayActivity extends Activity{
 ImageView iv;
Bitmap bmp;
ProgressDialog progress;
Camera mCamera;
AdView mAdView;
AdRequest adRequest;
private InterstitialAd mInterstitial =null;
    @Override
protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_display);
        mAdView = new AdView(this);
        mAdView.setAdUnitId(getResources().getString(R.string.ad_unit_idb));
        mAdView.setAdSize(AdSize.SMART_BANNER);
        mAdView.setAdListener(new ToastAdListener(this));
        LinearLayout layout = findViewById(R.id.rootViewGroup);// root viewgroup
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ActionBar.LayoutParams.MATCH_PARENT,ActionBar.LayoutParams.WRAP_CONTENT);
		layout.addView(mAdView,params);
		adRequest = new AdRequest.Builder()
		.addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
		.addTestDevice("CE6946DD015C2EF45CA241AA763235F5")
		.addTestDevice("DD2764E50A59372DC0F28D911EB3DBB3")
		.addTestDevice("FA42E78ABD1BA5E31C9587669D3A53BD")
		.addTestDevice("658B2BCC8AA6695D69B0B0FA5B6274B5")
		.addTestDevice("4F909B2C4302C1BA0C7C1113CC4A10B1")
			.addTestDevice("5F356C20831E16E7352790563FD92771")
		.build();
		
		mAdView.loadAd(adRequest);
loadads();

// A background thread dismisses the dialog after a fixed 5000 ms sleep, not when the image or ads
// finish; an interrupted sleep is caught and simply dismisses early.
progress = ProgressDialog.show(DisplayActivity.this, "Please Wait", "Loading...", true);
new Thread(new Runnable() {
	      public void run() {
	          try {
					Thread.sleep(5000);
				} catch (Exception e) {
				
				}
	          // Dismissal is posted back because the dialog belongs to the UI thread that created
	          // it.
	          runOnUiThread(new Runnable() {
	        	  public void run() {
	        		  progress.dismiss();
	        	  }
	          });
	      }
	    }).start();


iv = findViewById(R.id.imageView1);

Bundle extras = getIntent().getExtras();
if (extras != null) {
	byte[] b = extras.getByteArray("bitmap");
	int cam = extras.getInt("camid");
// A camid of 0 or below shows the decoded bitmap as is, while any positive id shows the same
// decode turned 180 degrees through the view's rotation, leaving the bitmap itself unchanged.
if(cam>0){
bmp = BitmapFactory.decodeByteArray(b, 0, b.length);
iv.setImageBitmap(bmp);
iv.setRotation(180);
}
else{
	bmp = BitmapFactory.decodeByteArray(b, 0, b.length);
	iv.setImageBitmap(bmp);	
}
}

}
    @Override
    public void onBackPressed() {
    	super.onBackPressed();
		mInterstitial = null;

    }
    public void loadads() {
    	mInterstitial = new InterstitialAd(this);
    	mInterstitial.setAdUnitId(getResources().getString(R.string.ad_unit_id));
    	mInterstitial.loadAd(adRequest);
    	mInterstitial.setAdListener(new ToastAdListener(this) {
			public void onAdLoaded() {
				super.onAdLoaded();
				Log.d(getClass().getName(),"add loaded!!!!");

    		showads();
			}

			@Override
			public void onAdFailedToLoad(int errorCode) {
				super.onAdFailedToLoad(errorCode);

			}

			public void onAdClosed() {
				Log.v("aliceeeeee", "add closed!!!!");

				super.onAdClosed();

			};

		});
    }
    /**
     * Shows the interstitial only if the field still holds it and it has finished loading;
     * exceptions from show are swallowed.
     */
    public void showads() {
		try {
			Log.e("bhhhhhh", "showads");
			if (mInterstitial != null) {
				if (mInterstitial.isLoaded()) {
					Log.e("bhhhhhh", "isLoaded");
					mInterstitial.show();
				} else {
					Log.e("Check Alice",
							"Ad is not loaded,Again you are requesting");
				}
			}
		} catch (Exception e) {

		}

	}

    @Override
    protected void onDestroy() {
    	super.onDestroy();
		mInterstitial = null;
		// The dialog is dismissed here too in case the activity closes within the five-second
		// wait.
		progress.dismiss();
		mAdView.destroy();


    }
    @Override
    protected void onPause() {
    		super.onPause();
    		// Clearing the reference here means a load that completes after the pause finds null
    		// in showads and displays nothing.
    		mInterstitial = null;

    	}





}
