/*
 * Shows the customer-service IM number passed in the launching Intent as the activity's only
 * content: a single TextView built in code, with no layout resource.
 */
package com.jalvatia.procurement.activity.chat;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import com.hyphenate.helpdesk.easeui.util.IntentBuilder;

/**
 * 客服聊天
 */
public class ChatActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView textView = new TextView(this);
        textView.setText(getIntent().getStringExtra(IntentBuilder.EXTRA_SERVICE_IM_NUMBER));
        setContentView(textView);
    }
}
