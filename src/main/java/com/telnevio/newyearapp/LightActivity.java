/*
 * Runs a full-screen flashlight: tapping the image starts a looping frame animation and opens the
 * camera with the flash in torch mode. Tapping again turns the flash off, restores the still
 * background and releases the camera. The static kaiguan flag records which of the two states
 * holds; the off tap, Myback and onDestroy all read or reset it around releasing the camera.
 * Leaving takes two back presses, and the second ends the process. Analytics sessions are reported
 * in onResume and onPause.
 */
package com.telnevio.newyearapp;

import android.app.Activity;
import android.graphics.drawable.AnimationDrawable;
import android.hardware.Camera;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Toast;

import com.mobclick.android.MobclickAgent;

public class LightActivity extends Activity {
    private ImageView onebutton=null;//图片
    /**
     * Static; onDestroy sets it back to true when it releases the camera. True means the torch is
     * off and no camera is held; false means it is on and the camera is open.
     */
    public static boolean kaiguan=true;//开关标示true关false开
    private Camera camera=null;//相机
    private Camera.Parameters parameters=null;//设置参数 
    private AnimationDrawable animation;//动画关联
    
    /**
     * Counts back presses since the last exit attempt: 1 shows a hint and 2 resets it to 0 and
     * exits; no timer or other key clears it in between.
     */
    private int back=0;//返回键,判断按几次
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //全屏
this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
WindowManager.LayoutParams.FLAG_FULLSCREEN);
// requestWindowFeature must run before setContentView below, or the framework throws.
requestWindowFeature(Window.FEATURE_NO_TITLE);
//解除锁屏并保持唤醒状态
getWindow().setFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD, 
WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);
getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, 
WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        
        setContentView(R.layout.light_menu);
              
        onebutton = (ImageView)findViewById(R.id.onebutton);
        // One listener toggles both ways, choosing the branch from kaiguan.
        onebutton.setOnClickListener(new Mybutton());
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }
    
    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
    
    @Override
    public void onDestroy() {
        super.onDestroy();
        if(kaiguan==false){//销毁(如旋转重建)时闪光灯开着，释放相机并标为关
            camera.release();
            kaiguan=true;
        }
    }
    
    /**
     * 
     * @see android.app.Activity#onKeyDown(int, android.view.KeyEvent)
     * 重写了手机的返回键
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true for the back key consumes it, so the default finish never happens and
        // exit goes only through Myback.
        if(keyCode==KeyEvent.KEYCODE_BACK){
            back++;
            switch(back){
            case 1:
                Toast.makeText(this, "再按一次退出灯笼手电筒", Toast.LENGTH_LONG).show();
                break;
            case 2:
                back=0;
                Myback();
                break;
            }
            
            return true;
        } else { 
            return super.onKeyDown(keyCode, event); 
        }
    }
    
    
    
    public void Myback(){//退出程序，闪光灯开着时先释放相机
        // Both branches finish and kill the process; only the second releases the camera first.
        if(kaiguan){
        	this.finish(); 
            android.os.Process.killProcess(android.os.Process.myPid());
        }else if(kaiguan==false){    
            camera.release();

            finish(); 
            android.os.Process.killProcess(android.os.Process.myPid());
            kaiguan=true;
        }
    }
    
    
    class Mybutton implements View.OnClickListener{//点击按钮事件的处理

        public void onClick(View arg0) {
            // kaiguan true means the torch is off, so this branch turns it on.
            if(kaiguan){
            	onebutton.setBackgroundResource(R.anim.light_anim);
            	// The background was just set to the animation resource, so getBackground yields
            	// it as an AnimationDrawable; setOneShot(false) makes it loop.
            	animation = (AnimationDrawable)onebutton.getBackground();
                animation.setOneShot(false);
                if(animation.isRunning())
                    animation.stop();
                animation.start();
                
            	// The camera stays held until release in the off branch, Myback or onDestroy.
            	camera = Camera.open();
            	// The parameters are kept in the field because the off branch reuses them to
            	// switch the flash off.
            	parameters = camera.getParameters();
            	parameters.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
            	camera.setParameters(parameters);
            	
            	kaiguan=false;
            	
            }else { // 开关打开的时候
                onebutton.setBackgroundResource(R.drawable.light_bg);
                // Turns the flash off before release; the next on tap opens a new camera.
                parameters.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
                camera.setParameters(parameters);
                kaiguan=true;
                
                camera.release();
            }
        }
        
    }
}
