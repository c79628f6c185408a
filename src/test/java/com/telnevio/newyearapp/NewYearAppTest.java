/*
 * Robolectric tests that drive the app through its real entry points. start builds whatever
 * activity an intent names, and open launches the home screen from the launcher intent, clicks one
 * of its images and starts the activity that click asked for. The tests then check the torch's
 * camera through its private field, the press-back-twice exit, list rows through assertRows, and
 * picture paging and the wallpaper through shown.
 */
package com.telnevio.newyearapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.hardware.Camera;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/**
 * Each screen is reached as the app reaches it: the launcher entry starts the home menu, and its
 * images start the others.
 */
@RunWith(RobolectricTestRunner.class)
public class NewYearAppTest {

    /**
     * Every test starts with kaiguan set to true, which is also the value the exit test expects
     * LightActivity to have restored after the torch was switched on.
     */
    @Before
    public void torchOff() {
        LightActivity.kaiguan = true; // static: it outlives the test before
    }

    /**
     * Finds the activity class from the intent's component by reflection and runs setup(), which
     * takes it through create, start and resume. The intent must name a component, or
     * getComponent() returns null and this throws.
     */
    private static Activity start(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> screen =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static Activity open(int image) throws ClassNotFoundException {
        // The test depends on the manifest's launcher entry, and each call builds a fresh home
        // screen.
        Activity home = start(RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.telnevio.newyearapp"));
        home.findViewById(image).performClick();
        // Robolectric only records the intent that the click started, so start builds that
        // activity here. If the click started nothing, the intent is null and start fails.
        return start(shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void homeMenuOpensTheFourScreens() throws Exception {
        assertTrue(open(R.id.main_button1) instanceof LightActivity);
        assertTrue(open(R.id.main_button2) instanceof SmsListActivity);
        assertTrue(open(R.id.main_button3) instanceof StoryListActivity);
        assertTrue(open(R.id.main_button4) instanceof PicturesActivity);
    }

    @Test
    public void torchTurnsOnAndOff() throws Exception {
        Activity light = open(R.id.main_button1);
        View button = light.findViewById(R.id.onebutton);

        button.performClick();
        assertTrue(((AnimationDrawable) button.getBackground()).isRunning());
        // The camera field is read by reflection, so renaming it in LightActivity breaks these
        // tests at run time, not at compile time.
        Camera camera = ReflectionHelpers.getField(light, "camera");
        assertEquals(Camera.Parameters.FLASH_MODE_TORCH, camera.getParameters().getFlashMode());

        // The second click must restore the light_bg background, turn the flash off and release
        // the camera.
        button.performClick();
        assertEquals(R.drawable.light_bg, shadowOf(button.getBackground()).getCreatedFromResId());
        assertEquals(Camera.Parameters.FLASH_MODE_OFF, camera.getParameters().getFlashMode());
        assertTrue(shadowOf(camera).isReleased());
    }

    @Test
    public void recreatingTheTorchReleasesTheCameraAndTheTorchStillSwitchesOn() {
        // Built directly rather than through the home screen, because recreate needs the
        // controller.
        ActivityController<LightActivity> light = Robolectric.buildActivity(LightActivity.class).setup();
        light.get().findViewById(R.id.onebutton).performClick();
        Camera camera = ReflectionHelpers.getField(light.get(), "camera");

        // recreate destroys the old instance and makes a new one. The old camera must be released,
        // and the new instance opens its own camera on click, which is why the field is read again
        // below.
        light.recreate();
        assertTrue(shadowOf(camera).isReleased());
        light.get().findViewById(R.id.onebutton).performClick();
        camera = ReflectionHelpers.getField(light.get(), "camera");
        assertEquals(Camera.Parameters.FLASH_MODE_TORCH, camera.getParameters().getFlashMode());
    }

    private static void back(Activity activity) {
        // Only a key-down event is sent, so the activity's back handling has to act on the down
        // event.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
    }

    @Test
    public void secondBackLeavesTheTorchAndReleasesTheCamera() throws Exception {
        Activity light = open(R.id.main_button1);
        light.findViewById(R.id.onebutton).performClick();
        Camera camera = ReflectionHelpers.getField(light, "camera");

        back(light);
        // The first back only shows the toast and keeps the activity open. The second back
        // finishes it, releases the camera, calls killProcess (which ShadowProcess records instead
        // of ending the JVM) and resets kaiguan.
        assertEquals("再按一次退出灯笼手电筒", ShadowToast.getTextOfLatestToast());
        assertFalse(light.isFinishing());

        back(light);
        assertTrue(light.isFinishing());
        assertTrue(shadowOf(camera).isReleased());
        assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));
        assertTrue(LightActivity.kaiguan);
    }

    @Test
    public void secondBackWithTheTorchOffEndsTheProcess() throws Exception {
        Activity light = open(R.id.main_button1);
        back(light);
        back(light);
        assertTrue(light.isFinishing());
        assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));
    }

    @Test
    public void smsListShowsEveryMessageWithItsTitle() throws Exception {
        ListView list = open(R.id.main_button2).findViewById(R.id.sms_list);
        assertRows(list, SmsListActivity.TITLES, SmsListActivity.MESSAGES);
    }

    @Test
    public void tappingAStoryShowsItsWholeText() throws Exception {
        Activity stories = open(R.id.main_button3);
        ListView list = stories.findViewById(R.id.sms_list);
        assertRows(list, StoryListActivity.TITLES, StoryListActivity.ABOUT);

        // Clicks a freshly built row at position 1 with id 1. The listener uses only the position.
        list.performItemClick(list.getAdapter().getView(1, null, list), 1, 1);
        // The tap replaces the content view, so the story text is looked up from the decor view,
        // not from the list.
        assertEquals(StoryListActivity.STORIES[1], text(stories.getWindow().getDecorView(), R.id.story_view));
    }

    /**
     * getView with a null convertView inflates a new row for each position. Each row's two
     * TextViews are then compared with the parallel arrays.
     */
    private static void assertRows(ListView list, String[] titles, String[] infos) {
        assertEquals(titles.length, list.getAdapter().getCount());
        for (int i = 0; i < titles.length; i++) {
            View row = list.getAdapter().getView(i, null, list);
            assertEquals(titles[i], text(row, R.id.welcome_sms_menu_title));
            assertEquals(infos[i], text(row, R.id.welcome_sms_menu_info));
        }
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /**
     * Returns the resource id Robolectric recorded for the drawable the image is showing, which
     * works only when that drawable was created from a resource.
     */
    private static int shown(ImageView image) {
        return shadowOf(image.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void picturesWalkFromFirstToTenthAndStopAtBothEnds() throws Exception {
        Activity pictures = open(R.id.main_button4);
        ImageView image = pictures.findViewById(R.id.imageView2);
        View prev = pictures.findViewById(R.id.prev_button);
        View next = pictures.findViewById(R.id.next_button);

        assertEquals(R.drawable.p_01, shown(image));
        prev.performClick();
        assertEquals(R.drawable.p_01, shown(image));
        // Relies on p_01 to p_10 having consecutive resource ids. With that, i = 1 expects p_02
        // and i = 9 expects p_10, while the extra clicks check that prev stays on p_01 and next
        // stays on p_10.
        for (int i = 1; i < 10; i++) {
            next.performClick();
            assertEquals(R.drawable.p_01 + i, shown(image));
        }
        next.performClick();
        assertEquals(R.drawable.p_10, shown(image));
        prev.performClick();
        assertEquals(R.drawable.p_09, shown(image));
    }

    @Test
    public void wallpaperButtonSetsThePictureShown() throws Exception {
        Activity pictures = open(R.id.main_button4);
        pictures.findViewById(R.id.next_button).performClick();
        pictures.findViewById(R.id.button).performClick();

        // One click on next moves to p_02, so the wallpaper must be set from that picture's
        // resource id.
        assertTrue(WallpaperManager.getInstance(pictures).hasResourceWallpaper(R.drawable.p_02));
        assertEquals("设置成功", ShadowToast.getTextOfLatestToast());
    }
}
