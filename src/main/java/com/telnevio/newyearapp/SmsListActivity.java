/*
 * Shows a fixed list of New Year text messages, one row per title with its message beneath it, and
 * provides the row adapter that StoryListActivity reuses. onCreate inflates the list layout and
 * binds TITLES and MESSAGES through adapter, while onResume and onPause pass each lifecycle step
 * on to MobclickAgent.
 */
package com.telnevio.newyearapp;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import com.mobclick.android.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * New Year messages: each row of the list shows a title and the message.
 */
public class SmsListActivity extends Activity {
    static final String[] TITLES = {"新春祝福", "给长辈拜年", "问候朋友"};//标题
    /**
     * Matched to TITLES by index, so entry i is the message shown under title i, and there must be
     * at least as many messages as titles.
     */
    static final String[] MESSAGES = {//短信内容
        "新年到，祝你身体健康，万事如意，阖家幸福，年年有余！",
        "爆竹声声辞旧岁，欢天喜地迎新年。给您拜个早年，祝您福如东海，寿比南山！",
        "一年又一年，朋友情不变。愿新的一年里，你的笑容比烟花灿烂，好运比饺子还多！"
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sms_list);

        ListView list = (ListView)findViewById(R.id.sms_list);
        list.setAdapter(adapter(this, R.layout.sms_list_menu, TITLES, MESSAGES));
    }

    /**
     * One row of the given layout for each title, with its info line below it.
     */
    static SimpleAdapter adapter(Context context, int layout, String[] titles, String[] infos) {
        // Each row is a map with the keys "title" and "info", and SimpleAdapter copies those
        // values into the two TextViews named by the parallel from/to arrays below. Rows follow
        // titles.length: three titles give three rows, a shorter infos array throws
        // ArrayIndexOutOfBoundsException, and extra infos are ignored.
        List<Map<String, String>> data = new ArrayList<Map<String, String>>();
        for (int i = 0; i < titles.length; i++) {
            Map<String, String> item = new HashMap<String, String>();
            item.put("title", titles[i]);
            item.put("info", infos[i]);
            data.add(item);
        }
        // Any layout passed in must contain both welcome_sms_menu_title and welcome_sms_menu_info,
        // because StoryListActivity passes note_list here instead of sms_list_menu.
        return new SimpleAdapter(context, data, layout, new String[] {"title", "info"},
                new int[] {R.id.welcome_sms_menu_title, R.id.welcome_sms_menu_info});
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
}
