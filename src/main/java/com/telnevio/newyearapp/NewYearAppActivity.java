/*
 * Shows the main menu, where four image buttons each start one screen through an explicit Intent:
 * the torch, the SMS list, the story list and the picture viewer. No extras are passed, and this
 * menu stays beneath them on the back stack. Analytics error reporting is enabled at creation, and
 * sessions are reported in onResume and onPause.
 */
package com.telnevio.newyearapp;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.mobclick.android.MobclickAgent;

public class NewYearAppActivity extends Activity {
	private ImageView button_01,button_02,button_03,button_04;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);
        
        //友盟
        MobclickAgent.onError(this);

        // These ids must name ImageViews in the main layout; a missing id gives null and fails at
        // setOnClickListener.
        button_01 = (ImageView)this.findViewById(R.id.main_button1);
        button_02 = (ImageView)this.findViewById(R.id.main_button2);
        button_03 = (ImageView)this.findViewById(R.id.main_button3);
        button_04 = (ImageView)this.findViewById(R.id.main_button4);
        
        button_01.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				Intent in1 = new Intent();
				in1.setClass(NewYearAppActivity.this, LightActivity.class);
				NewYearAppActivity.this.startActivity(in1);
			}
		});
        button_02.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				Intent in2 = new Intent();
				in2.setClass(NewYearAppActivity.this, SmsListActivity.class);
				NewYearAppActivity.this.startActivity(in2);
			}
		});
        button_03.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				Intent in3 = new Intent();
				in3.setClass(NewYearAppActivity.this, StoryListActivity.class);
				NewYearAppActivity.this.startActivity(in3);
			}
		});
        button_04.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				Intent in4 = new Intent();
				in4.setClass(NewYearAppActivity.this, PicturesActivity.class);
				NewYearAppActivity.this.startActivity(in4);
			}
		});
    }
    
    @Override
    public void onResume() {
        super.onResume();
        // Paired with onPause so each visit is counted as one session.
        MobclickAgent.onResume(this);
    }
 
    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
}
