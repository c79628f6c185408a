/*
 * Lets the user page through ten bundled pictures and set the one shown as the wallpaper. The int
 * flag, from 1 to 10, is the only state. The next and prev buttons move it by one, clamp it, then
 * call onResume, which maps flag to its drawable and shows it; the wallpaper button maps the same
 * flag to the same resource. Because onResume redraws from flag, the picture shown survives a
 * pause and resume but not recreation, since flag starts again at 1.
 */
package com.telnevio.newyearapp;

import android.app.Activity;
import android.app.WallpaperManager;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import com.mobclick.android.MobclickAgent;

import java.io.IOException;

public class PicturesActivity extends Activity {

	private Button button,nextButton,prevButton;//设置为桌面按钮 按钮
	/**
	 * 1-based index of the picture shown: value n selects p_0n, and 10 selects p_10.
	 */
	private int flag = 1;
	private ImageView showImage;

	public void onCreate(Bundle savedInstanceState) {
		// Called before setContentView, as the framework requires.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.pic_view);
        
		showImage = (ImageView)findViewById(R.id.imageView2);
		button = (Button)findViewById(R.id.button);
		nextButton = (Button)findViewById(R.id.next_button);
		prevButton=(Button)findViewById(R.id.prev_button);
		
		// Matches the starting flag of 1; onResume then shows the same picture.
		showImage.setImageDrawable(this.getResources().getDrawable(R.drawable.p_01));
		
		nextButton.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View arg0) {
				flag++;
			    // Clamps at the end without wrapping: at 10, a next press gives 11 and is set back
			    // to 10.
			    if(flag>=10){
			    	flag = 10;
			    }
			    // Called directly to reuse its flag-to-picture mapping.
			    onResume();
			}
		});
		prevButton.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View arg0) {
				flag--;
		        // At 1, a prev press gives 0, which is set back to 1.
		        if(flag<=0){
		        	flag = 1;
		        }
		        onResume();
			}
		});
		button.setOnClickListener(new View.OnClickListener() {
		
			public void onClick(View arg0) {
				WallpaperManager wallpaperManager = WallpaperManager.getInstance(PicturesActivity.this);
				try {
				    // Same order as the switch in onResume; adding a picture means changing both
				    // switches and the limit of 10 in the next button.
				    switch(flag){
				    case 1:
				    	wallpaperManager.setResource(R.drawable.p_01);
				    	break;
				    case 2:
				    	wallpaperManager.setResource(R.drawable.p_02);
				    	break;
				    case 3:
				    	wallpaperManager.setResource(R.drawable.p_03);
				    	break;
				    case 4:
				    	wallpaperManager.setResource(R.drawable.p_04);
				    	break;
				    case 5:
				    	wallpaperManager.setResource(R.drawable.p_05);
				    	break;
				    case 6:
				    	wallpaperManager.setResource(R.drawable.p_06);
				    	break;
				    case 7:
				    	wallpaperManager.setResource(R.drawable.p_07);
				    	break;
				    case 8:
				    	wallpaperManager.setResource(R.drawable.p_08);
				    	break;
				    case 9:
				    	wallpaperManager.setResource(R.drawable.p_09);
				    	break;
				    case 10:
				    	wallpaperManager.setResource(R.drawable.p_10);
				    	break;
				    }
					// Reached only if setResource threw no IOException.
					Toast.makeText(PicturesActivity.this, "设置成功", Toast.LENGTH_SHORT).show();
				} catch (IOException e) {
					// On failure the trace is only printed, so the user gets no message.
					e.printStackTrace();
				}
			}
		});
	}
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        // A flag outside 1 to 10 would leave the image unchanged, but the clamps keep it in range.
        switch(flag){
        case 1:
        	showImage.setImageDrawable(this.getResources().getDrawable(R.drawable.p_01));
        	break;
        case 2:
        	showImage.setImageDrawable(this.getResources().getDrawable(R.drawable.p_02));
        	break;
        case 3:
        	showImage.setImageDrawable(this.getResources().getDrawable(R.drawable.p_03));
        	break;
        case 4:
        	showImage.setImageDrawable(this.getResources().getDrawable(R.drawable.p_04));
        	break;
        case 5:
        	showImage.setImageDrawable(this.getResources().getDrawable(R.drawable.p_05));
        	break;
        case 6:
        	showImage.setImageDrawable(this.getResources().getDrawable(R.drawable.p_06));
        	break;
        case 7:
        	showImage.setImageDrawable(this.getResources().getDrawable(R.drawable.p_07));
        	break;
        case 8:
        	showImage.setImageDrawable(this.getResources().getDrawable(R.drawable.p_08));
        	break;
        case 9:
        	showImage.setImageDrawable(this.getResources().getDrawable(R.drawable.p_09));
        	break;
        case 10:
        	showImage.setImageDrawable(this.getResources().getDrawable(R.drawable.p_10));
        	break;
        }
    }
 
    /**
     * Ends the session that onResume began.
     */
    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
}
