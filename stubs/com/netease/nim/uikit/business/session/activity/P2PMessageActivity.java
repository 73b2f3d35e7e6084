// Stand-in for the NIM UIKit (com.netease.nim.uikit; a source module not served by any registry
// here; the chat service it talks to is outside), written for this project from its callers.
package com.netease.nim.uikit.business.session.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.netease.nim.uikit.business.recent.remark.OnGetUserNameCallback;
import com.netease.nim.uikit.business.recent.remark.RemarkFacade;

/**
 * The one-to-one chat screen, plain: the peer's name as the app cached it (RemarkFacade), its
 * chat account, and a line saying that messages can't be sent here, as the chat service is not
 * to be had.
 */
public class P2PMessageActivity extends Activity {

    public static final String EXTRA_ACCOUNT = "account";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String account = getIntent().getStringExtra(EXTRA_ACCOUNT);
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(padding, padding, padding, padding);
        final TextView name = new TextView(this);
        name.setTextSize(18);
        TextView accountView = new TextView(this);
        accountView.setText(account);
        TextView note = new TextView(this);
        note.setText("Messages can't be sent here: the chat service is not available.");
        note.setPadding(0, padding, 0, 0);
        layout.addView(name);
        layout.addView(accountView);
        layout.addView(note);
        setContentView(layout);
        RemarkFacade.getRemark(this, account, new OnGetUserNameCallback() {
            @Override
            public void onSuccess(String remark) {
                name.setText(remark);
            }
        });
    }
}
