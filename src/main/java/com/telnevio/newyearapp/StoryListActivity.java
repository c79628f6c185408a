/*
 * Lists New Year stories with a one-line blurb each, reusing the sms_list screen and
 * SmsListActivity.adapter, and swaps the whole screen for a story's full text when its row is
 * tapped. TITLES, ABOUT and STORIES are parallel arrays indexed by list position.
 */
package com.telnevio.newyearapp;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.mobclick.android.MobclickAgent;

/**
 * New Year stories: a list of titles with a line about each; tapping one shows its whole text.
 */
public class StoryListActivity extends Activity {
    static final String[] TITLES = {"年兽的传说", "贴春联的由来", "压岁钱的故事"};//标题
    static final String[] ABOUT = {//简介
        "为什么过年要放鞭炮、贴红纸？",
        "门上的春联原来是桃木板。",
        "长辈给孩子压岁钱，是为了保平安。"
    };
    /**
     * Read as STORIES[position] on a tap, so it needs an entry for every title.
     */
    static final String[] STORIES = {//全文
        "相传古时候有一种怪兽叫“年”，每到除夕就出来伤害人畜。有一年，一位老人来到村里，"
            + "他在门上贴了红纸，夜里点起烛火，又燃起噼噼啪啪的竹子。年兽看见红色，听见响声，"
            + "吓得转身逃走了。从此人们每到除夕都贴红纸、放鞭炮、守岁，这就是过年的由来。",
        "很久以前，人们在大门两旁挂上两块桃木板，写上神荼、郁垒两位门神的名字，叫做“桃符”，"
            + "用来驱邪避灾。后来人们在桃符上写起了吉祥的对句，又改用红纸书写，"
            + "桃符就慢慢变成了今天家家户户贴的春联。",
        "传说除夕夜里有一个叫“祟”的小妖，专门去摸熟睡孩子的头，孩子被摸过就会生病。"
            + "有一户人家用红纸包了八枚铜钱放在孩子枕边，祟一伸手，铜钱闪出金光，把它吓跑了。"
            + "人们纷纷学着做，“压祟钱”就成了长辈给孩子的压岁钱。"
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sms_list);

        ListView list = (ListView)findViewById(R.id.sms_list);
        // The rows use note_list, so that layout has to hold the same two TextView ids that
        // adapter fills.
        list.setAdapter(SmsListActivity.adapter(this, R.layout.note_list, TITLES, ABOUT));
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            // Tapping row 1 shows STORIES[1]. setContentView replaces the list inside this same
            // activity rather than starting a new one, so after a tap the list and this listener
            // are no longer on screen.
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // 显示故事全文
                setContentView(R.layout.story_view);
                ((TextView)findViewById(R.id.story_view)).setText(STORIES[position]);
            }
        });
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
